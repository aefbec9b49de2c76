// Stand-in for Minecraft's TallGrassBlock (net.minecraft.world.level.block.TallGrassBlock): the block type only.
package net.minecraft.world.level.block;

public class TallGrassBlock extends Block {
}
