// Stand-in for Minecraft's BambooStalkBlock (net.minecraft.world.level.block.BambooStalkBlock): the block type only.
package net.minecraft.world.level.block;

public class BambooStalkBlock extends Block {
}
