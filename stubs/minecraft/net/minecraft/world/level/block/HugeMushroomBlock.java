// Stand-in for Minecraft's HugeMushroomBlock (net.minecraft.world.level.block.HugeMushroomBlock): the block type only.
package net.minecraft.world.level.block;

public class HugeMushroomBlock extends Block {
}
