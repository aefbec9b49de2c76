// Stand-in for Minecraft's BeehiveBlock (net.minecraft.world.level.block.BeehiveBlock): the block type only.
package net.minecraft.world.level.block;

public class BeehiveBlock extends Block {
}
