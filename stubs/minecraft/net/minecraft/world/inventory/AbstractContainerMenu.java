// Stand-in for Minecraft's container menu (net.minecraft.world.inventory.AbstractContainerMenu).
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the game's menu, this stub only appends the slot and assigns no slot index.
 */
public class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();

	public Slot addSlot(Slot slot) {
		slots.add(slot);
		return slot;
	}
}
