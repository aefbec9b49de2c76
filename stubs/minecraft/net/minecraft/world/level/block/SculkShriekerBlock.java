// Stand-in for Minecraft's SculkShriekerBlock (net.minecraft.world.level.block.SculkShriekerBlock): the block type only.
package net.minecraft.world.level.block;

public class SculkShriekerBlock extends Block {
}
