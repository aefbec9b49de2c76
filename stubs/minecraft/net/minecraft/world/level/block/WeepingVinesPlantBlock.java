// Stand-in for Minecraft's WeepingVinesPlantBlock (net.minecraft.world.level.block.WeepingVinesPlantBlock): the block type only.
package net.minecraft.world.level.block;

public class WeepingVinesPlantBlock extends Block {
}
