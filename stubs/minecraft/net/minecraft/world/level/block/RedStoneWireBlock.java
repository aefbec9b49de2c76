// Stand-in for Minecraft's RedStoneWireBlock (net.minecraft.world.level.block.RedStoneWireBlock): the block type only.
package net.minecraft.world.level.block;

public class RedStoneWireBlock extends Block {
}
