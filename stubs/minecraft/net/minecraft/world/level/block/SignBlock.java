// Stand-in for Minecraft's SignBlock (net.minecraft.world.level.block.SignBlock): the block type only.
package net.minecraft.world.level.block;

public class SignBlock extends Block {
}
