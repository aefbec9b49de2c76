// Stand-in for Minecraft's NBT element (net.minecraft.nbt.Tag).
package net.minecraft.nbt;

import java.util.Optional;

public interface Tag {
	/** The string value of a string tag; other tags have none. */
	default Optional<String> asString() {
		return Optional.empty();
	}
}
