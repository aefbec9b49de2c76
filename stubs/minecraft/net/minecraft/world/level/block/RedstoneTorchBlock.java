// Stand-in for Minecraft's RedstoneTorchBlock (net.minecraft.world.level.block.RedstoneTorchBlock): the block type only.
package net.minecraft.world.level.block;

public class RedstoneTorchBlock extends Block {
}
