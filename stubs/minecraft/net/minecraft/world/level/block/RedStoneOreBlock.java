// Stand-in for Minecraft's RedStoneOreBlock (net.minecraft.world.level.block.RedStoneOreBlock): the block type only.
package net.minecraft.world.level.block;

public class RedStoneOreBlock extends Block {
}
