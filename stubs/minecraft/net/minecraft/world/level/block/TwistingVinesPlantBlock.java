// Stand-in for Minecraft's TwistingVinesPlantBlock (net.minecraft.world.level.block.TwistingVinesPlantBlock): the block type only.
package net.minecraft.world.level.block;

public class TwistingVinesPlantBlock extends Block {
}
