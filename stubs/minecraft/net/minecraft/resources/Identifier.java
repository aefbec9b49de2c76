// Stand-in for Minecraft's namespaced id (net.minecraft.resources.Identifier): namespace and path.
package net.minecraft.resources;

import java.util.Objects;

public final class Identifier implements Comparable<Identifier> {
	public static final String DEFAULT_NAMESPACE = "minecraft";
	private final String namespace;
	private final String path;

	private Identifier(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public static Identifier fromNamespaceAndPath(String namespace, String path) {
		return new Identifier(namespace, path);
	}

	public static Identifier withDefaultNamespace(String path) {
		return new Identifier(DEFAULT_NAMESPACE, path);
	}

	/** "ns:path", or "path" in the minecraft namespace. */
	public static Identifier parse(String id) {
		// Unlike the game, no character check, and ":path" keeps an empty namespace instead of
		// minecraft.
		int colon = id.indexOf(':');
		return colon < 0 ? new Identifier(DEFAULT_NAMESPACE, id) : new Identifier(id.substring(0, colon), id.substring(colon + 1));
	}

	/** As parse, but null when the namespace or path holds characters an id may not have. */
	public static Identifier tryParse(String id) {
		Identifier parsed = parse(id);
		boolean valid = parsed.namespace.chars().allMatch(c -> c == '_' || c == '-' || c == '.' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'))
				&& parsed.path.chars().allMatch(c -> c == '_' || c == '-' || c == '.' || c == '/' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'));
		return valid ? parsed : null;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getPath() {
		return path;
	}

	public Identifier withPrefix(String prefix) {
		return new Identifier(namespace, prefix + path);
	}

	/** The language key without the "minecraft." namespace. */
	public String toShortLanguageKey() {
		return namespace.equals(DEFAULT_NAMESPACE) ? path : namespace + "." + path;
	}

	/** The id without the "minecraft:" namespace. */
	public String toShortString() {
		return namespace.equals(DEFAULT_NAMESPACE) ? path : toString();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Identifier other && namespace.equals(other.namespace) && path.equals(other.path);
	}

	@Override
	public int hashCode() {
		return Objects.hash(namespace, path);
	}

	@Override
	public int compareTo(Identifier other) {
		// The game orders by path, then namespace.
		return toString().compareTo(other.toString());
	}
}
