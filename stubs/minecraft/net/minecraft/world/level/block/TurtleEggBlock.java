// Stand-in for Minecraft's TurtleEggBlock (net.minecraft.world.level.block.TurtleEggBlock): the block type only.
package net.minecraft.world.level.block;

public class TurtleEggBlock extends Block {
}
