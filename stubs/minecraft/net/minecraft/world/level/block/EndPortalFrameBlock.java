// Stand-in for Minecraft's EndPortalFrameBlock (net.minecraft.world.level.block.EndPortalFrameBlock): the block type only.
package net.minecraft.world.level.block;

public class EndPortalFrameBlock extends Block {
}
