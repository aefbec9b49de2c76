// Stand-in for Minecraft's NetherPortalBlock (net.minecraft.world.level.block.NetherPortalBlock): the block type only.
package net.minecraft.world.level.block;

public class NetherPortalBlock extends Block {
}
