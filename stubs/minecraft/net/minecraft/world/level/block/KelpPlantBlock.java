// Stand-in for Minecraft's KelpPlantBlock (net.minecraft.world.level.block.KelpPlantBlock): the block type only.
package net.minecraft.world.level.block;

public class KelpPlantBlock extends Block {
}
