// Stand-in for Minecraft's registry (net.minecraft.core.Registry): plain id <-> value maps.
package net.minecraft.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

public class Registry<T> {
	private final Map<Identifier, T> byId = new LinkedHashMap<>();
	private final Map<T, Identifier> byValue = new LinkedHashMap<>();
	/** Returned by getValue for an unknown id (the "defaulted" registries); null if none. */
	public T defaultValue;
	/** Which values each tag holds, set by the host. */
	public final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

	public <V extends T> V register(Identifier id, V value) {
		byId.put(id, value);
		byValue.put(value, id);
		return value;
	}

	public Identifier getKey(T value) {
		return byValue.get(value);
	}

	public T getValue(Identifier id) {
		return byId.getOrDefault(id, defaultValue);
	}

	public Optional<T> getOptional(Identifier id) {
		return Optional.ofNullable(byId.get(id));
	}

	public boolean containsKey(Identifier id) {
		return byId.containsKey(id);
	}

	public Collection<T> values() {
		return byId.values();
	}

	/** Whether the host put the value in the tag. */
	public boolean isInTag(TagKey<T> tag, T value) {
		return tags.getOrDefault(tag, Set.of()).contains(value);
	}
}
