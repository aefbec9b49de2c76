// Stand-in for Minecraft's EndPortalBlock (net.minecraft.world.level.block.EndPortalBlock): the block type only.
package net.minecraft.world.level.block;

public class EndPortalBlock extends Block {
}
