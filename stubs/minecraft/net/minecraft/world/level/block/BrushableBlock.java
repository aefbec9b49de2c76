// Stand-in for Minecraft's BrushableBlock (net.minecraft.world.level.block.BrushableBlock): the block type only.
package net.minecraft.world.level.block;

public class BrushableBlock extends Block {
}
