// Stand-in for Minecraft's CakeBlock (net.minecraft.world.level.block.CakeBlock): the block type only.
package net.minecraft.world.level.block;

public class CakeBlock extends Block {
}
