// Stand-in for Minecraft's SugarCaneBlock (net.minecraft.world.level.block.SugarCaneBlock): the block type only.
package net.minecraft.world.level.block;

public class SugarCaneBlock extends Block {
}
