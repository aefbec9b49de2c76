// Stand-in for Minecraft's registry holder (net.minecraft.core.Holder): a value, its key (if registered) and its tags.
package net.minecraft.core;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class Holder<T> {
	private final T value;
	private final ResourceKey<T> key;
	/** Tags the host puts this element in. */
	public final Set<TagKey<T>> tags = new HashSet<>();

	public Holder(T value, ResourceKey<T> key) {
		this.value = value;
		this.key = key;
	}

	public static <T> Holder<T> direct(T value) {
		return new Holder<>(value, null);
	}

	public T value() {
		return value;
	}

	public Optional<ResourceKey<T>> unwrapKey() {
		return Optional.ofNullable(key);
	}

	public boolean is(TagKey<T> tag) {
		return tags.contains(tag);
	}

	public boolean is(ResourceKey<T> other) {
		return other.equals(key);
	}
}
