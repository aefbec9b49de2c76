// Stand-in for Minecraft's IceBlock (net.minecraft.world.level.block.IceBlock): the block type only.
package net.minecraft.world.level.block;

public class IceBlock extends Block {
}
