// Stand-in for Minecraft's WeepingVinesBlock (net.minecraft.world.level.block.WeepingVinesBlock): the block type only.
package net.minecraft.world.level.block;

public class WeepingVinesBlock extends Block {
}
