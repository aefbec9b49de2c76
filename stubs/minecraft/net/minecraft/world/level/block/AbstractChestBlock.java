// Stand-in for Minecraft's AbstractChestBlock (net.minecraft.world.level.block.AbstractChestBlock): the block type only.
package net.minecraft.world.level.block;

public class AbstractChestBlock extends Block {
}
