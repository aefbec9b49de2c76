// Stand-in for Minecraft's ButtonBlock (net.minecraft.world.level.block.ButtonBlock): the block type only.
package net.minecraft.world.level.block;

public class ButtonBlock extends Block {
}
