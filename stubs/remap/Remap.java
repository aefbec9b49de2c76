// Build step, standing in for Fabric's remapping of intermediary names: copies the sources with
// every intermediary name replaced by the name that the stand-ins and the newest code use.
// Usage: java Remap.java <source dir> <output dir> <mappings.tsv> [excluded path...]
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class Remap {
	private static final Pattern INTERNAL = Pattern.compile("net/minecraft/(class_\\d+(?:\\$class_\\d+)*)");
	/**
	 * Works on source text by pattern, not on compiled symbols as Fabric's remapper does, so
	 * matching class_ chains are also rewritten inside comments and string literals.
	 */
	private static final Pattern CHAIN = Pattern.compile("(?:\\bnet\\.minecraft\\.)?\\b(class_\\d+(?:\\.class_\\d+)*)\\b");
	private static final Pattern MEMBER = Pattern.compile("\\b(?:method|field)_\\d+\\b");

	private static final Map<String, String> names = new HashMap<>();

	public static void main(String[] args) throws IOException {
		Path source = Path.of(args[0]);
		Path output = Path.of(args[1]);
		for (String line : Files.readAllLines(Path.of(args[2]))) {
			String[] row = line.split("\t");
			if (row.length >= 2 && !line.startsWith("#")) names.put(row[0].trim(), row[1].trim());
		}
		Set<String> excluded = new HashSet<>(List.of(args).subList(3, args.length));
		if (Files.exists(output)) {
			try (Stream<Path> old = Files.walk(output)) {
				old.sorted((a, b) -> b.compareTo(a)).forEach(path -> path.toFile().delete());
			}
		}
		try (Stream<Path> files = Files.walk(source)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				String relative = source.relativize(file).toString().replace('\\', '/');
				if (!Files.isRegularFile(file) || excluded.contains(relative)) continue;
				Path target = output.resolve(relative);
				Files.createDirectories(target.getParent());
				Files.writeString(target, remap(Files.readString(file)));
			}
		}
	}

	static String remap(String text) {
		text = replace(INTERNAL, text, m -> {
			StringBuilder name = new StringBuilder();
			for (String part : m.group(1).split("\\$")) {
				String mapped = names.get(part);
				if (mapped == null) return m.group();
				name.append(name.length() == 0 ? mapped.replace('.', '/') : "$" + simpleName(mapped));
			}
			return name.toString();
		});
		text = replace(CHAIN, text, m -> {
			StringBuilder name = new StringBuilder();
			for (String part : m.group(1).split("\\.")) {
				String mapped = names.get(part);
				if (mapped == null) return m.group();
				name.append(name.length() == 0 ? mapped.replace('$', '.') : "." + simpleName(mapped));
			}
			return name.toString();
		});
		// Members are looked up by bare name, without the owner class and descriptor that Fabric's
		// mapping entries carry.
		return replace(MEMBER, text, m -> names.getOrDefault(m.group(), m.group()));
	}

	private static String simpleName(String mapped) {
		return mapped.substring(Math.max(mapped.lastIndexOf('.'), mapped.lastIndexOf('$')) + 1);
	}

	private static String replace(Pattern pattern, String text, java.util.function.Function<Matcher, String> with) {
		Matcher m = pattern.matcher(text);
		StringBuilder out = new StringBuilder();
		while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(with.apply(m)));
		m.appendTail(out);
		return out.toString();
	}
}
