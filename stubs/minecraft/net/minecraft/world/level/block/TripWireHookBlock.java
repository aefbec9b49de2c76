// Stand-in for Minecraft's TripWireHookBlock (net.minecraft.world.level.block.TripWireHookBlock): the block type only.
package net.minecraft.world.level.block;

public class TripWireHookBlock extends Block {
}
