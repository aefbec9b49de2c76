// Stand-in for Minecraft's TrialSpawnerBlock (net.minecraft.world.level.block.TrialSpawnerBlock): the block type only.
package net.minecraft.world.level.block;

public class TrialSpawnerBlock extends Block {
}
