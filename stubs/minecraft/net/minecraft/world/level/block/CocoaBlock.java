// Stand-in for Minecraft's CocoaBlock (net.minecraft.world.level.block.CocoaBlock): the block type only.
package net.minecraft.world.level.block;

public class CocoaBlock extends Block {
}
