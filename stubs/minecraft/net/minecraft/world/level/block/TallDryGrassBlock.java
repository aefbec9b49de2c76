// Stand-in for Minecraft's TallDryGrassBlock (net.minecraft.world.level.block.TallDryGrassBlock): the block type only.
package net.minecraft.world.level.block;

public class TallDryGrassBlock extends Block {
}
