// Stand-in for Minecraft's KelpBlock (net.minecraft.world.level.block.KelpBlock): the block type only.
package net.minecraft.world.level.block;

public class KelpBlock extends Block {
}
