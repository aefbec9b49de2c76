// Stand-in for Minecraft's FrostedIceBlock (net.minecraft.world.level.block.FrostedIceBlock): the block type only.
package net.minecraft.world.level.block;

public class FrostedIceBlock extends IceBlock {
}
