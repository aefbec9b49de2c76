// Stand-in for Minecraft's SculkSensorBlock (net.minecraft.world.level.block.SculkSensorBlock): the block type only.
package net.minecraft.world.level.block;

public class SculkSensorBlock extends Block {
}
