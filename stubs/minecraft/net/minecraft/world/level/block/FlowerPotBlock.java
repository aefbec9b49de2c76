// Stand-in for Minecraft's FlowerPotBlock (net.minecraft.world.level.block.FlowerPotBlock): the block type only.
package net.minecraft.world.level.block;

public class FlowerPotBlock extends Block {
}
