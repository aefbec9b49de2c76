// Stand-in for Minecraft's SweetBerryBushBlock (net.minecraft.world.level.block.SweetBerryBushBlock): the block type only.
package net.minecraft.world.level.block;

public class SweetBerryBushBlock extends Block {
}
