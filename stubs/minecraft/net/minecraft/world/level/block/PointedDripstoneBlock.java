// Stand-in for Minecraft's PointedDripstoneBlock (net.minecraft.world.level.block.PointedDripstoneBlock): the block type only.
package net.minecraft.world.level.block;

public class PointedDripstoneBlock extends Block {
}
