// Stand-in for Minecraft's NetherWartBlock (net.minecraft.world.level.block.NetherWartBlock): the block type only.
package net.minecraft.world.level.block;

public class NetherWartBlock extends Block {
}
