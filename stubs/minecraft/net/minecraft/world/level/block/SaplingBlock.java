// Stand-in for Minecraft's SaplingBlock (net.minecraft.world.level.block.SaplingBlock): the block type only.
package net.minecraft.world.level.block;

public class SaplingBlock extends Block {
}
