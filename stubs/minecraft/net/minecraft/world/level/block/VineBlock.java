// Stand-in for Minecraft's VineBlock (net.minecraft.world.level.block.VineBlock): the block type only.
package net.minecraft.world.level.block;

public class VineBlock extends Block {
}
