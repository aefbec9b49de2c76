// Stand-in for Minecraft's NBT compound (net.minecraft.nbt.CompoundTag): a plain map; numbers are kept as boxed values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class CompoundTag implements Tag {
	/** Values: a Tag (compound, list, string) or a boxed number/boolean. */
	public final Map<String, Object> values = new LinkedHashMap<>();

	public CompoundTag put(String key, Object value) {
		// Strings are wrapped as StringTag, but any other value is stored as given, boxed numbers
		// included; the game's compound holds only Tag values.
		values.put(key, value instanceof String s ? StringTag.valueOf(s) : value);
		return this;
	}

	public void putString(String key, String value) { put(key, value); }
	public void putInt(String key, int value) { put(key, value); }
	public void putShort(String key, short value) { put(key, value); }
	public void putLong(String key, long value) { put(key, value); }
	public void putFloat(String key, float value) { put(key, value); }
	public void putBoolean(String key, boolean value) { put(key, value); }

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}

	public Set<String> keySet() {
		return values.keySet();
	}

	public CompoundTag copy() {
		// This copy is shallow, so nested compounds and lists are shared with the original; the
		// game's copy copies them as well.
		CompoundTag copy = new CompoundTag();
		copy.values.putAll(values);
		return copy;
	}

	private Optional<Number> number(String key) {
		return values.get(key) instanceof Number n ? Optional.of(n) : Optional.empty();
	}

	public Optional<Integer> getInt(String key) { return number(key).map(Number::intValue); }
	public Optional<Short> getShort(String key) { return number(key).map(Number::shortValue); }
	public Optional<Long> getLong(String key) { return number(key).map(Number::longValue); }
	public Optional<Float> getFloat(String key) { return number(key).map(Number::floatValue); }

	public Optional<Boolean> getBoolean(String key) {
		Object value = values.get(key);
		if (value instanceof Boolean b) return Optional.of(b);
		return number(key).map(n -> n.intValue() != 0);
	}

	public Optional<String> getString(String key) {
		return values.get(key) instanceof StringTag s ? Optional.of(s.value()) : Optional.empty();
	}

	public Optional<CompoundTag> getCompound(String key) {
		return values.get(key) instanceof CompoundTag tag ? Optional.of(tag) : Optional.empty();
	}

	public Optional<ListTag> getList(String key) {
		return values.get(key) instanceof ListTag list ? Optional.of(list) : Optional.empty();
	}
}
