// Stand-in for Minecraft's LecternBlock (net.minecraft.world.level.block.LecternBlock): the block type only.
package net.minecraft.world.level.block;

public class LecternBlock extends Block {
}
