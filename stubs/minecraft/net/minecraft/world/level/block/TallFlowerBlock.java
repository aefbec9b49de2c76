// Stand-in for Minecraft's TallFlowerBlock (net.minecraft.world.level.block.TallFlowerBlock): the block type only.
package net.minecraft.world.level.block;

public class TallFlowerBlock extends DoublePlantBlock {
}
