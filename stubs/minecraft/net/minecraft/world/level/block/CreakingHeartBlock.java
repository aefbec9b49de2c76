// Stand-in for Minecraft's CreakingHeartBlock (net.minecraft.world.level.block.CreakingHeartBlock): the block type only.
package net.minecraft.world.level.block;

public class CreakingHeartBlock extends Block {
}
