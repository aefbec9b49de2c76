/*
 * Prints what the mod left behind at launch: the config file and whether it holds the defaults,
 * the mod's key mappings, the built-in resource packs and each ModMenu config screen. run reads
 * everything through Host, Fabric and the game's own lists, and changes nothing.
 */
package example;

import java.nio.file.Path;

import com.terraformersmc.modmenu.api.ModMenuApi;

import zenmelia.essentialgui.config.ConfigData;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import com.google.gson.Gson;

/** The start job: what the mod's launch left behind (the init log line is printed by the launch itself). */
public final class StartJob {
	private StartJob() {
	}

	static void run() {
		Host.world();
		Path config = Path.of("config/essentialgui.json").toAbsolutePath();
		String json = Host.configFile();
		Gson gson = new Gson();
		// Both sides go through Gson, so key order and formatting in the file don't matter; keys
		// absent from the file keep the values a new ConfigData gets.
		boolean defaults = gson.toJson(gson.fromJson(json, ConfigData.class)).equals(gson.toJson(new ConfigData()));
		System.out.println("Config file: " + config + " (" + json.lines().count() + " lines, "
				+ (defaults ? "the defaults" : "not the defaults") + ")");

		System.out.println("Key mappings:");
		for (KeyMapping mapping : Host.mc.options.keyMappings) {
			// Only mappings whose name starts with the mod's key prefix are listed.
			if (!mapping.getName().startsWith("key.essentialgui.")) continue;
			System.out.println("  " + Component.translatable(mapping.getName()).getString() + " [" + mapping.getName() + "] = "
					+ key(mapping));
		}

		for (ResourceLoader.BuiltinPack pack : ResourceLoader.getBuiltinPacks()) {
			System.out.println("Built-in pack: " + pack.id() + " \"" + pack.displayName().getString() + "\" of "
					+ pack.container().getMetadata().getId() + ", " + pack.activationType());
		}

		for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
			// The factory is given null as the parent screen.
			Screen screen = api.getModConfigScreenFactory().create(null);
			System.out.println("ModMenu config screen: " + screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\"");
		}
	}

	private static String key(KeyMapping mapping) {
		// Prints the bound key's GLFW code, then its translated name in brackets.
		return KeyBindingHelper.getBoundKeyOf(mapping).value() + " (" + mapping.getTranslatedKeyMessage().getString() + ")";
	}
}
