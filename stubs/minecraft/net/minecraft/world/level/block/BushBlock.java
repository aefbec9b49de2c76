// Stand-in for Minecraft's BushBlock (net.minecraft.world.level.block.BushBlock): the block type only.
package net.minecraft.world.level.block;

public class BushBlock extends Block {
}
