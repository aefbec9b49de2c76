// Stand-in for Minecraft's BrewingStandBlock (net.minecraft.world.level.block.BrewingStandBlock): the block type only.
package net.minecraft.world.level.block;

public class BrewingStandBlock extends Block {
}
