// Stand-in for Minecraft's ComparatorBlock (net.minecraft.world.level.block.ComparatorBlock): the block type only.
package net.minecraft.world.level.block;

public class ComparatorBlock extends Block {
}
