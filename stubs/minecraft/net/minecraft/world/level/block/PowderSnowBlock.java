// Stand-in for Minecraft's PowderSnowBlock (net.minecraft.world.level.block.PowderSnowBlock): the block type only.
package net.minecraft.world.level.block;

public class PowderSnowBlock extends Block {
}
