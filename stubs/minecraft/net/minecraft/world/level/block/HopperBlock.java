// Stand-in for Minecraft's HopperBlock (net.minecraft.world.level.block.HopperBlock): the block type only.
package net.minecraft.world.level.block;

public class HopperBlock extends Block {
}
