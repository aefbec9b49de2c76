// Stand-in for Minecraft's BigDripleafBlock (net.minecraft.world.level.block.BigDripleafBlock): the block type only.
package net.minecraft.world.level.block;

public class BigDripleafBlock extends Block {
}
