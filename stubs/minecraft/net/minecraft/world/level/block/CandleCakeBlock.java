// Stand-in for Minecraft's CandleCakeBlock (net.minecraft.world.level.block.CandleCakeBlock): the block type only.
package net.minecraft.world.level.block;

public class CandleCakeBlock extends Block {
}
