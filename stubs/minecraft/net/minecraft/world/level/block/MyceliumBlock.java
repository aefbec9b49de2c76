// Stand-in for Minecraft's MyceliumBlock (net.minecraft.world.level.block.MyceliumBlock): the block type only.
package net.minecraft.world.level.block;

public class MyceliumBlock extends SpreadingSnowyBlock {
}
