// Stand-in for Minecraft's FarmlandBlock (net.minecraft.world.level.block.FarmlandBlock): the block type only.
package net.minecraft.world.level.block;

public class FarmlandBlock extends Block {
}
