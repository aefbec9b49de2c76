// Stand-in for Minecraft's SporeBlossomBlock (net.minecraft.world.level.block.SporeBlossomBlock): the block type only.
package net.minecraft.world.level.block;

public class SporeBlossomBlock extends Block {
}
