// Stand-in for Minecraft's DecoratedPotBlock (net.minecraft.world.level.block.DecoratedPotBlock): the block type only.
package net.minecraft.world.level.block;

public class DecoratedPotBlock extends Block {
}
