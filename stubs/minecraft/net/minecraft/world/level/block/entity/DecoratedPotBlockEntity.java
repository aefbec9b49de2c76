// Stand-in for Minecraft's decorated pot block entity (net.minecraft.world.level.block.entity.DecoratedPotBlockEntity): its item and sherds.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.item.ItemStack;

public class DecoratedPotBlockEntity extends BlockEntity {
	public ItemStack item = ItemStack.EMPTY;
	public PotDecorations decorations = PotDecorations.EMPTY;

	public ItemStack getTheItem() {
		return item;
	}

	public PotDecorations getDecorations() {
		return decorations;
	}
}
