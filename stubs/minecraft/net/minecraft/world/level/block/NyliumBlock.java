// Stand-in for Minecraft's NyliumBlock (net.minecraft.world.level.block.NyliumBlock): the block type only.
package net.minecraft.world.level.block;

public class NyliumBlock extends Block {
}
