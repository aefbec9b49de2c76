// Stand-in for Minecraft's CampfireBlock (net.minecraft.world.level.block.CampfireBlock): the block type only.
package net.minecraft.world.level.block;

public class CampfireBlock extends Block {
}
