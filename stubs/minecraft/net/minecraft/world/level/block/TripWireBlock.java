// Stand-in for Minecraft's TripWireBlock (net.minecraft.world.level.block.TripWireBlock): the block type only.
package net.minecraft.world.level.block;

public class TripWireBlock extends Block {
}
