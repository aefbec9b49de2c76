// Stand-in for Fabric Loader's API (net.fabricmc.loader.api.FabricLoader): directories, the mods found on the class path and their entrypoints.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.loader.api.metadata.ModMetadata;

/**
 * The loader: the game directory is the working directory, the config directory is
 * {@code <game dir>/config}, and a mod is each {@code fabric.mod.json} on the class path (plus the
 * game itself, "minecraft", as the real loader's game provider adds it).
 */
public final class FabricLoader {
	private static FabricLoader instance;

	private final Path gameDir = Path.of("").toAbsolutePath();
	private final Map<String, ModContainer> mods = new LinkedHashMap<>();
	private final Map<String, List<Object>> entrypoints = new HashMap<>();

	public static synchronized FabricLoader getInstance() {
		if (instance == null) instance = new FabricLoader();
		return instance;
	}

	private FabricLoader() {
		// The game's version is fixed here; the real loader reads it from the game jar.
		addMod(new ModMetadata("minecraft", "Minecraft", "26.1", Map.of(), List.of()));
		try {
			for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
				try (InputStream in = url.openStream()) {
					addMod(ModMetadata.read(in, url.toString()));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException("Reading the fabric.mod.json files failed", e);
		}
	}

	private void addMod(ModMetadata metadata) {
		if (mods.putIfAbsent(metadata.getId(), new ModContainer(metadata)) != null) {
			throw new IllegalStateException("Two mods have the id " + metadata.getId());
		}
	}

	public Path getGameDir() {
		return gameDir;
	}

	/** Created when missing, as the real loader does. */
	public Path getConfigDir() {
		Path dir = gameDir.resolve("config");
		try {
			Files.createDirectories(dir);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return dir;
	}

	public Optional<ModContainer> getModContainer(String id) {
		return Optional.ofNullable(mods.get(id));
	}

	public Collection<ModContainer> getAllMods() {
		return Collections.unmodifiableCollection(mods.values());
	}

	/**
	 * The instances of every mod's entrypoints under {@code key}, in mod order, each made once. A class
	 * that is missing, can't be made or is not a {@code type} fails the call, naming the mod and class.
	 */
	public synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<Object> instances = entrypoints.get(key);
		if (instances == null) {
			instances = new ArrayList<>();
			for (ModContainer mod : mods.values()) {
				for (String className : mod.getMetadata().getEntrypoints(key)) {
					instances.add(create(mod, key, className));
				}
			}
			entrypoints.put(key, instances);
		}
		List<T> result = new ArrayList<>();
		for (Object instance : instances) {
			if (!type.isInstance(instance)) {
				throw new IllegalStateException("The '" + key + "' entrypoint " + instance.getClass().getName() + " is not a " + type.getName());
			}
			result.add(type.cast(instance));
		}
		return result;
	}

	private static Object create(ModContainer mod, String key, String className) {
		try {
			// Only the no-argument constructor is used; the real default adapter also accepts
			// Class::field and Class::method references.
			return Class.forName(className, true, FabricLoader.class.getClassLoader()).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException | LinkageError e) {
			throw new IllegalStateException("Mod " + mod.getMetadata().getId() + ": the '" + key + "' entrypoint " + className + " could not be created (" + e + ")", e);
		}
	}
}
