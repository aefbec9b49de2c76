// Stand-in for Minecraft's AbstractCauldronBlock (net.minecraft.world.level.block.AbstractCauldronBlock): the block type only.
package net.minecraft.world.level.block;

public class AbstractCauldronBlock extends Block {
}
