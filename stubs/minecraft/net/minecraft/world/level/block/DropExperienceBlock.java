// Stand-in for Minecraft's DropExperienceBlock (net.minecraft.world.level.block.DropExperienceBlock): the block type only.
package net.minecraft.world.level.block;

public class DropExperienceBlock extends Block {
}
