// Stand-in for Fabric Loader's mod metadata (net.fabricmc.loader.api.metadata.ModMetadata): what a fabric.mod.json says.
package net.fabricmc.loader.api.metadata;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class ModMetadata {
	private final String id;
	private final String name;
	private final String version;
	private final Map<String, List<String>> entrypoints;
	private final List<String> mixinConfigs;

	public ModMetadata(String id, String name, String version, Map<String, List<String>> entrypoints, List<String> mixinConfigs) {
		this.id = id;
		this.name = name;
		this.version = version;
		this.entrypoints = entrypoints;
		this.mixinConfigs = mixinConfigs;
	}

	/** Reads id, name (the id when absent), version, entrypoints (class names) and mixins (config names). */
	public static ModMetadata read(InputStream in, String source) {
		JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		if (!json.has("id")) throw new IllegalStateException(source + " has no id");
		String id = json.get("id").getAsString();
		Map<String, List<String>> entrypoints = new LinkedHashMap<>();
		if (json.has("entrypoints")) {
			for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("entrypoints").entrySet()) {
				List<String> classes = new ArrayList<>();
				for (JsonElement element : entry.getValue().getAsJsonArray()) {
					classes.add(element.isJsonObject() ? element.getAsJsonObject().get("value").getAsString() : element.getAsString());
				}
				entrypoints.put(entry.getKey(), classes);
			}
		}
		List<String> mixins = new ArrayList<>();
		if (json.has("mixins")) {
			for (JsonElement element : json.getAsJsonArray("mixins")) {
				mixins.add(element.isJsonObject() ? element.getAsJsonObject().get("config").getAsString() : element.getAsString());
			}
		}
		String name = json.has("name") ? json.get("name").getAsString() : id;
		// A missing version gives an empty string here; the real loader rejects such a
		// fabric.mod.json.
		String version = json.has("version") ? json.get("version").getAsString() : "";
		return new ModMetadata(id, name, version, entrypoints, mixins);
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * This returns the raw string; the real getVersion returns a Version object.
	 */
	public String getVersion() {
		return version;
	}

	/** The class names listed under an entrypoint key (loader side, as in the real LoaderModMetadata). */
	public List<String> getEntrypoints(String key) {
		return entrypoints.getOrDefault(key, List.of());
	}

	/** The mixin config files the mod names (loader side, as in the real LoaderModMetadata). */
	public List<String> getMixinConfigs() {
		return mixinConfigs;
	}
}
