// Stand-in for Minecraft's FrogspawnBlock (net.minecraft.world.level.block.FrogspawnBlock): the block type only.
package net.minecraft.world.level.block;

public class FrogspawnBlock extends Block {
}
