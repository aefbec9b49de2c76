// Stand-in for Minecraft's shulker box block (net.minecraft.world.level.block.ShulkerBoxBlock): its dye colour, null when undyed.
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;

public class ShulkerBoxBlock extends Block {
	private final DyeColor color;

	public ShulkerBoxBlock(DyeColor color) {
		this.color = color;
	}

	public DyeColor getColor() {
		return color;
	}
}
