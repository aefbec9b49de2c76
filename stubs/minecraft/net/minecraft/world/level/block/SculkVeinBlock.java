// Stand-in for Minecraft's SculkVeinBlock (net.minecraft.world.level.block.SculkVeinBlock): the block type only.
package net.minecraft.world.level.block;

public class SculkVeinBlock extends Block {
}
