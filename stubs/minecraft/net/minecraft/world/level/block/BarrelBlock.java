// Stand-in for Minecraft's BarrelBlock (net.minecraft.world.level.block.BarrelBlock): the block type only.
package net.minecraft.world.level.block;

public class BarrelBlock extends Block {
}
