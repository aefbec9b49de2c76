// Stand-in for Minecraft's BeaconBlock (net.minecraft.world.level.block.BeaconBlock): the block type only.
package net.minecraft.world.level.block;

public class BeaconBlock extends Block {
}
