// Stand-in for Fabric API's resource loader (net.fabricmc.fabric.api.resource.v1.ResourceLoader): records the mods' built-in packs.
package net.fabricmc.fabric.api.resource.v1;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.fabric.api.resource.v1.pack.PackActivationType;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public final class ResourceLoader {
	private static final List<BuiltinPack> BUILTIN_PACKS = new ArrayList<>();

	private ResourceLoader() {
	}

	/**
	 * Registers the pack in the mod's {@code resourcepacks/<id path>} folder, as the real API does.
	 * Returns false, registering nothing, when the mod has no such folder.
	 */
	public static boolean registerBuiltinPack(Identifier id, ModContainer container, Component displayName, PackActivationType activationType) {
		// This ignores the container and searches the class path; Fabric looks in the mod's own
		// files.
		URL folder = ResourceLoader.class.getClassLoader().getResource("resourcepacks/" + id.getPath());
		if (folder == null) return false;
		synchronized (BUILTIN_PACKS) {
			BUILTIN_PACKS.add(new BuiltinPack(id, container, displayName, activationType, folder));
		}
		return true;
	}

	/** The packs registered so far (the stand-in's view of the pack list the game would show). */
	public static List<BuiltinPack> getBuiltinPacks() {
		synchronized (BUILTIN_PACKS) {
			return Collections.unmodifiableList(new ArrayList<>(BUILTIN_PACKS));
		}
	}

	public record BuiltinPack(Identifier id, ModContainer container, Component displayName, PackActivationType activationType, URL folder) {
	}
}
