// Stand-in for Minecraft's LeavesBlock (net.minecraft.world.level.block.LeavesBlock): the block type only.
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
}
