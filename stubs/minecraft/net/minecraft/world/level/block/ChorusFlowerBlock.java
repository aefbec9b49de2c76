// Stand-in for Minecraft's ChorusFlowerBlock (net.minecraft.world.level.block.ChorusFlowerBlock): the block type only.
package net.minecraft.world.level.block;

public class ChorusFlowerBlock extends Block {
}
