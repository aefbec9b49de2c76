// Stand-in for Minecraft's TintedGlassBlock (net.minecraft.world.level.block.TintedGlassBlock): the block type only.
package net.minecraft.world.level.block;

public class TintedGlassBlock extends Block {
}
