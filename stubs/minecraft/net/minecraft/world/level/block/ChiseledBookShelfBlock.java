// Stand-in for Minecraft's ChiseledBookShelfBlock (net.minecraft.world.level.block.ChiseledBookShelfBlock): the block type only.
package net.minecraft.world.level.block;

public class ChiseledBookShelfBlock extends Block {
}
