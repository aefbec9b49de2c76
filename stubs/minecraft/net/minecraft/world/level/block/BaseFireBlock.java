// Stand-in for Minecraft's BaseFireBlock (net.minecraft.world.level.block.BaseFireBlock): the block type only.
package net.minecraft.world.level.block;

public class BaseFireBlock extends Block {
}
