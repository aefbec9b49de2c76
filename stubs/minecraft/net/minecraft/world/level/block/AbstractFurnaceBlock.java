// Stand-in for Minecraft's AbstractFurnaceBlock (net.minecraft.world.level.block.AbstractFurnaceBlock): the block type only.
package net.minecraft.world.level.block;

public class AbstractFurnaceBlock extends Block {
}
