// Stand-in for Minecraft's SeagrassBlock (net.minecraft.world.level.block.SeagrassBlock): the block type only.
package net.minecraft.world.level.block;

public class SeagrassBlock extends Block {
}
