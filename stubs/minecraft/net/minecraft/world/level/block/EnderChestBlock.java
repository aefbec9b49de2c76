// Stand-in for Minecraft's EnderChestBlock (net.minecraft.world.level.block.EnderChestBlock): the block type only.
package net.minecraft.world.level.block;

public class EnderChestBlock extends AbstractChestBlock {
}
