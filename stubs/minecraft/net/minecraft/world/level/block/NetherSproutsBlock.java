// Stand-in for Minecraft's NetherSproutsBlock (net.minecraft.world.level.block.NetherSproutsBlock): the block type only.
package net.minecraft.world.level.block;

public class NetherSproutsBlock extends Block {
}
