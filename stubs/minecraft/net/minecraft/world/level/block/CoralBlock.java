// Stand-in for Minecraft's CoralBlock (net.minecraft.world.level.block.CoralBlock): the block type only.
package net.minecraft.world.level.block;

public class CoralBlock extends Block {
}
