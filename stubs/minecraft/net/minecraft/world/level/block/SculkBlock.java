// Stand-in for Minecraft's SculkBlock (net.minecraft.world.level.block.SculkBlock): the block type only.
package net.minecraft.world.level.block;

public class SculkBlock extends Block {
}
