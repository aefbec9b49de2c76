// Stand-in for Minecraft's CaveVines interface (net.minecraft.world.level.block.CaveVines): a marker for block types.
package net.minecraft.world.level.block;

public interface CaveVines {
}
