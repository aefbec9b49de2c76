// Stand-in for Minecraft's TallSeagrassBlock (net.minecraft.world.level.block.TallSeagrassBlock): the block type only.
package net.minecraft.world.level.block;

public class TallSeagrassBlock extends Block {
}
