// Stand-in for Minecraft's MultifaceBlock (net.minecraft.world.level.block.MultifaceBlock): the block type only.
package net.minecraft.world.level.block;

public class MultifaceBlock extends Block {
}
