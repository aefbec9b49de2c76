// Stand-in for Minecraft's LeverBlock (net.minecraft.world.level.block.LeverBlock): the block type only.
package net.minecraft.world.level.block;

public class LeverBlock extends Block {
}
