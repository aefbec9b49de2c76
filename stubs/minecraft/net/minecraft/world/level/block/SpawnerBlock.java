// Stand-in for Minecraft's SpawnerBlock (net.minecraft.world.level.block.SpawnerBlock): the block type only.
package net.minecraft.world.level.block;

public class SpawnerBlock extends Block {
}
