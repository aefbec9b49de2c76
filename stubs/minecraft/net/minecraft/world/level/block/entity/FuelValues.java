// Stand-in for Minecraft's furnace fuel table (net.minecraft.world.level.block.entity.FuelValues): burn ticks per item, set by the host.
package net.minecraft.world.level.block.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FuelValues {
	public final Map<Item, Integer> values = new HashMap<>();

	public boolean isFuel(ItemStack stack) {
		return values.containsKey(stack.getItem());
	}

	/** Burn ticks of one item of the stack (0 when it is no fuel). */
	public int burnDuration(ItemStack stack) {
		return stack.isEmpty() ? 0 : values.getOrDefault(stack.getItem(), 0);
	}
}
