// Stand-in for Minecraft's DryVegetationBlock (net.minecraft.world.level.block.DryVegetationBlock): the block type only.
package net.minecraft.world.level.block;

public class DryVegetationBlock extends Block {
}
