// Stand-in for Minecraft's AmethystBlock (net.minecraft.world.level.block.AmethystBlock): the block type only.
package net.minecraft.world.level.block;

public class AmethystBlock extends Block {
}
