// Stand-in for Minecraft's SmallDripleafBlock (net.minecraft.world.level.block.SmallDripleafBlock): the block type only.
package net.minecraft.world.level.block;

public class SmallDripleafBlock extends Block {
}
