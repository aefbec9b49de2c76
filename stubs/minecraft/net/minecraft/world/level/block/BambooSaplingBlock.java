// Stand-in for Minecraft's BambooSaplingBlock (net.minecraft.world.level.block.BambooSaplingBlock): the block type only.
package net.minecraft.world.level.block;

public class BambooSaplingBlock extends Block {
}
