// Stand-in for Minecraft's typed entity/block entity data component (net.minecraft.world.item.component.TypedEntityData).
package net.minecraft.world.item.component;

import net.minecraft.nbt.CompoundTag;

public record TypedEntityData<T>(T type, CompoundTag tag) {
	/** The saved data without its "id" entry. */
	public CompoundTag copyTagWithoutId() {
		CompoundTag copy = tag.copy();
		copy.values.remove("id");
		return copy;
	}
}
