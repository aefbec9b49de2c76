// Stand-in for Minecraft's HeavyCoreBlock (net.minecraft.world.level.block.HeavyCoreBlock): the block type only.
package net.minecraft.world.level.block;

public class HeavyCoreBlock extends Block {
}
