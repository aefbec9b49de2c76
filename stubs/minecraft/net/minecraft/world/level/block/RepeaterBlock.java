// Stand-in for Minecraft's RepeaterBlock (net.minecraft.world.level.block.RepeaterBlock): the block type only.
package net.minecraft.world.level.block;

public class RepeaterBlock extends Block {
}
