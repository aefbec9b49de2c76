// Stand-in for Minecraft's SculkCatalystBlock (net.minecraft.world.level.block.SculkCatalystBlock): the block type only.
package net.minecraft.world.level.block;

public class SculkCatalystBlock extends Block {
}
