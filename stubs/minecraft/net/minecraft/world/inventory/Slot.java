// Stand-in for Minecraft's inventory slot (net.minecraft.world.inventory.Slot): the stack it holds.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
	public ItemStack item = ItemStack.EMPTY;
	/** Position inside the container screen's image. */
	public int x;
	public int y;

	public Slot() {
	}

	public Slot(ItemStack item, int x, int y) {
		this.item = item;
		this.x = x;
		this.y = y;
	}

	public ItemStack getItem() {
		return item;
	}

	public boolean hasItem() {
		return !item.isEmpty();
	}
}
