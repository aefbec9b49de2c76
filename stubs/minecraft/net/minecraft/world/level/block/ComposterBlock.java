// Stand-in for Minecraft's ComposterBlock (net.minecraft.world.level.block.ComposterBlock): the block type only.
package net.minecraft.world.level.block;

public class ComposterBlock extends Block {
}
