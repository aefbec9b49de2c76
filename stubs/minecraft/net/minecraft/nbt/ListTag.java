// Stand-in for Minecraft's NBT list (net.minecraft.nbt.ListTag): a plain list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.Optional;

public class ListTag extends ArrayList<Tag> implements Tag {
	public Optional<CompoundTag> getCompound(int index) {
		return index >= 0 && index < size() && get(index) instanceof CompoundTag tag ? Optional.of(tag) : Optional.empty();
	}
}
