// Stand-in for Minecraft's SnowyBlock (net.minecraft.world.level.block.SnowyBlock): the block type only.
package net.minecraft.world.level.block;

public class SnowyBlock extends Block {
}
