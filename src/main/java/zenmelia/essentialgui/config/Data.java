/*
 * Keeps the one live settings object and moves it between memory and a JSON file under the working
 * directory's config folder using Gson. load replaces it from disk, or writes the current settings
 * when the file is missing or does not parse. toggleMod switches the listed sections off and on as
 * one switch, and while they are off, save writes their recorded flags instead of the off state.
 */
package zenmelia.essentialgui.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class Data {
	
	private static final Path CONFIG_PATH = Paths.get("config/essentialgui.json");
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	/**
	 * Replaced wholesale by load, so code that holds an older reference keeps stale values.
	 */
	public static ConfigData cfg = new ConfigData();

	public static void load() {
		if (Files.exists(CONFIG_PATH)) {
			try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
				ConfigData loaded = GSON.fromJson(reader, ConfigData.class);
				// An empty file makes Gson return null, and the settings in memory are kept.
				if (loaded != null) cfg = loaded;
				// The loaded flags replace any record, and a mod saved as turned off starts off again.
				originalState = null;
				if (!cfg.global.enabled) toggleMod();
			} catch (IOException e) {
				System.out.println("[EssentialGUI] Error while loading config file: " + e.getMessage());
			} catch (Exception e) {
				System.out.println("[EssentialGUI] Invalid config file, resetting to default.");
				save();
			}
		} else save();
	}

	public static void save() {
		try {
			// Creates the config folder on first run; an existing folder raises no error.
			Files.createDirectories(CONFIG_PATH.getParent());
			try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
				if (originalState == null) {
					GSON.toJson(cfg, writer);
				} else {
					// Sections turned off by toggleMod() are written with their recorded flags.
					Map<String, Boolean> current = new HashMap<>();
					for (SectionToggle toggle : toggles) {
						current.put(toggle.name, toggle.getter.get());
						// Example: client on and warning off when toggled, both off in memory;
						// this writes client on and warning off, and the finally block sets both
						// off again.
						toggle.setter.accept(originalState.get(toggle.name));
					}
					try {
						GSON.toJson(cfg, writer);
					} finally {
						for (SectionToggle toggle : toggles) toggle.setter.accept(current.get(toggle.name));
					}
				}
			}
		} catch (IOException e) {
			System.out.println("[EssentialGUI] Error while saving config file: " + e.getMessage());
		}
	}

	private static Map<String, Boolean> originalState = null;
	/**
	 * The first call records each listed section's enabled flag and turns them all off. The next
	 * call restores those flags. The record is kept only in memory; while it is held, save() writes
	 * the recorded flags to disk, and load() takes them up again.
	 */
	public static void toggleMod() {
		if (originalState == null) {
			originalState = new HashMap<>();
			for (SectionToggle toggle : toggles) {
				originalState.put(toggle.name, toggle.getter.get());
				toggle.setter.accept(false);
			}
		} else {
			for (SectionToggle toggle : toggles) {
				toggle.setter.accept(originalState.get(toggle.name));
			}
			originalState = null;
		}
		save();
	}

	public static class SectionToggle {
		public final String name;
		public final Supplier<Boolean> getter;
		public final Consumer<Boolean> setter;

		public SectionToggle(String name, Supplier<Boolean> getter, Consumer<Boolean> setter) {
			this.name = name;
			this.getter = getter;
			this.setter = setter;
		}
	}

	/**
	 * Each lambda reads the static cfg at call time, so it follows the object load puts in place.
	 * A new section must be listed here before toggleMod will switch it.
	 */
	private static final List<SectionToggle> toggles = List.of(
		new SectionToggle("client",
			() -> cfg.client.enabled,
			v -> cfg.client.enabled = v),
		new SectionToggle("warning",
			() -> cfg.warning.enabled,
			v -> cfg.warning.enabled = v),
		new SectionToggle("block",
			() -> cfg.block.enabled,
			v -> cfg.block.enabled = v),
		new SectionToggle("entity",
			() -> cfg.entity.enabled,
			v -> cfg.entity.enabled = v),
		new SectionToggle("equipment",
			() -> cfg.equipment.enabled,
			v -> cfg.equipment.enabled = v),
		new SectionToggle("biome",
			() -> cfg.biome.enabled,
			v -> cfg.biome.enabled = v),
		new SectionToggle("tooltips",
			() -> cfg.tooltips.enabled,
			v -> cfg.tooltips.enabled = v),
		new SectionToggle("vanilla",
			() -> cfg.vanilla.enabled,
			v -> cfg.vanilla.enabled = v),
		new SectionToggle("misc",
			() -> cfg.misc.enabled,
			v -> cfg.misc.enabled = v)
	);

}
