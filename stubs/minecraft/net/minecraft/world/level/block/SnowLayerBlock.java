// Stand-in for Minecraft's SnowLayerBlock (net.minecraft.world.level.block.SnowLayerBlock): the block type only.
package net.minecraft.world.level.block;

public class SnowLayerBlock extends Block {
}
