// Stand-in for Minecraft's SpreadingSnowyBlock (net.minecraft.world.level.block.SpreadingSnowyBlock): the block type only.
package net.minecraft.world.level.block;

public class SpreadingSnowyBlock extends SnowyBlock {
}
