// Stand-in for Minecraft's AttachedStemBlock (net.minecraft.world.level.block.AttachedStemBlock): the block type only.
package net.minecraft.world.level.block;

public class AttachedStemBlock extends Block {
}
