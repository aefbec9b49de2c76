// Stand-in for Minecraft's SimpleWaterloggedBlock interface (net.minecraft.world.level.block.SimpleWaterloggedBlock): a marker for block types.
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}
