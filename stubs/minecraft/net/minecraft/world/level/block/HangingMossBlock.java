// Stand-in for Minecraft's HangingMossBlock (net.minecraft.world.level.block.HangingMossBlock): the block type only.
package net.minecraft.world.level.block;

public class HangingMossBlock extends Block {
}
