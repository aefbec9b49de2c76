// Stand-in for Minecraft's PoweredBlock (net.minecraft.world.level.block.PoweredBlock): the block type only.
package net.minecraft.world.level.block;

public class PoweredBlock extends Block {
}
