// Stand-in for Minecraft's AmethystClusterBlock (net.minecraft.world.level.block.AmethystClusterBlock): the block type only.
package net.minecraft.world.level.block;

public class AmethystClusterBlock extends Block {
}
