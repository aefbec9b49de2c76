// Stand-in for Minecraft's StemBlock (net.minecraft.world.level.block.StemBlock): the block type only.
package net.minecraft.world.level.block;

public class StemBlock extends Block {
}
