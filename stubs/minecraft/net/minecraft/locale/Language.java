// Stand-in for Minecraft's language table (net.minecraft.locale.Language): reads every assets/*/lang/en_us.json on the classpath, once.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class Language {
	private static Language instance;
	private final Map<String, String> table = new HashMap<>();

	public static Language getInstance() {
		if (instance == null) {
			// Only en_us files on the classpath are read, and once; an error stops reading the
			// rest and is only printed.
			instance = new Language();
			instance.load();
		}
		return instance;
	}

	public String getOrDefault(String key) {
		return table.getOrDefault(key, key);
	}

	public boolean has(String key) {
		return table.containsKey(key);
	}

	private void load() {
		try {
			Enumeration<URL> roots = Language.class.getClassLoader().getResources("assets");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				if ("file".equals(root.getProtocol())) {
					try (Stream<Path> namespaces = Files.list(Paths.get(root.toURI()))) {
						for (Path ns : (Iterable<Path>) namespaces::iterator) {
							Path lang = ns.resolve("lang/en_us.json");
							if (Files.isRegularFile(lang)) {
								try (InputStream in = Files.newInputStream(lang)) {
									read(in);
								}
							}
						}
					}
				} else if ("jar".equals(root.getProtocol())) {
					JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
					var entries = jar.entries();
					while (entries.hasMoreElements()) {
						String name = entries.nextElement().getName();
						if (name.matches("assets/[^/]+/lang/en_us\\.json")) {
							try (InputStream in = jar.getInputStream(jar.getEntry(name))) {
								read(in);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			System.err.println("[stand-in Language] could not read language files: " + e);
		}
	}

	private void read(InputStream in) throws IOException {
		JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		json.entrySet().forEach(e -> table.put(e.getKey(), e.getValue().getAsString()));
	}
}
