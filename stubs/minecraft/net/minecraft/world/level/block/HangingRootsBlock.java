// Stand-in for Minecraft's HangingRootsBlock (net.minecraft.world.level.block.HangingRootsBlock): the block type only.
package net.minecraft.world.level.block;

public class HangingRootsBlock extends Block {
}
