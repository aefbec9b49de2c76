// Stand-in for Minecraft's DirtPathBlock (net.minecraft.world.level.block.DirtPathBlock): the block type only.
package net.minecraft.world.level.block;

public class DirtPathBlock extends Block {
}
