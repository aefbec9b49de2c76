// Stand-in for Minecraft's AbstractSkullBlock (net.minecraft.world.level.block.AbstractSkullBlock): the block type only.
package net.minecraft.world.level.block;

public class AbstractSkullBlock extends Block {
}
