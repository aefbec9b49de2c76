// Stand-in for Minecraft's DoublePlantBlock (net.minecraft.world.level.block.DoublePlantBlock): the block type only.
package net.minecraft.world.level.block;

public class DoublePlantBlock extends Block {
}
