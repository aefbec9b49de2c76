// Stand-in for Minecraft's GrassBlock (net.minecraft.world.level.block.GrassBlock): the block type only.
package net.minecraft.world.level.block;

public class GrassBlock extends SpreadingSnowyBlock {
}
