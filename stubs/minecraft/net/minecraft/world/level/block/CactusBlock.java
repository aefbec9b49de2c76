// Stand-in for Minecraft's CactusBlock (net.minecraft.world.level.block.CactusBlock): the block type only.
package net.minecraft.world.level.block;

public class CactusBlock extends Block {
}
