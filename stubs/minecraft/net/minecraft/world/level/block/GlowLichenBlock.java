// Stand-in for Minecraft's GlowLichenBlock (net.minecraft.world.level.block.GlowLichenBlock): the block type only.
package net.minecraft.world.level.block;

public class GlowLichenBlock extends Block {
}
