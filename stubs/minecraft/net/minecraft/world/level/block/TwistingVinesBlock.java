// Stand-in for Minecraft's TwistingVinesBlock (net.minecraft.world.level.block.TwistingVinesBlock): the block type only.
package net.minecraft.world.level.block;

public class TwistingVinesBlock extends Block {
}
