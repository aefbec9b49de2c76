// Stand-in for Minecraft's NBT string (net.minecraft.nbt.StringTag).
package net.minecraft.nbt;

import java.util.Optional;

public record StringTag(String value) implements Tag {
	public static StringTag valueOf(String value) {
		return new StringTag(value);
	}

	@Override
	public Optional<String> asString() {
		return Optional.of(value);
	}
}
