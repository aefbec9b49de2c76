// Stand-in for Minecraft's player inventory (net.minecraft.world.entity.player.Inventory): 36 slots (0-8 the hotbar) and the selected slot.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final Player player;
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	/** The selected hotbar slot (0-8). */
	public int selected;

	public Inventory(Player player) {
		this.player = player;
	}

	/**
	 * Gives 36 here; Minecraft's also counts armor and offhand.
	 */
	public int getContainerSize() {
		return items.size();
	}

	public ItemStack getItem(int slot) {
		return items.get(slot);
	}

	public void setItem(int slot, ItemStack stack) {
		items.set(slot, stack);
	}

	public ItemStack getSelectedItem() {
		return items.get(selected);
	}

	public int getSelectedSlot() {
		return selected;
	}

	public void setSelectedSlot(int slot) {
		this.selected = slot;
	}
}
