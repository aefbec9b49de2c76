// Stand-in for Minecraft's WebBlock (net.minecraft.world.level.block.WebBlock): the block type only.
package net.minecraft.world.level.block;

public class WebBlock extends Block {
}
