// Stand-in for Minecraft's DispenserBlock (net.minecraft.world.level.block.DispenserBlock): the block type only.
package net.minecraft.world.level.block;

public class DispenserBlock extends Block {
}
