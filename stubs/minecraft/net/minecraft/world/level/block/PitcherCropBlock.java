// Stand-in for Minecraft's PitcherCropBlock (net.minecraft.world.level.block.PitcherCropBlock): the block type only.
package net.minecraft.world.level.block;

public class PitcherCropBlock extends DoublePlantBlock {
}
