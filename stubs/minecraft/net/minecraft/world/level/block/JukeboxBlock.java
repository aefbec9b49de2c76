// Stand-in for Minecraft's JukeboxBlock (net.minecraft.world.level.block.JukeboxBlock): the block type only.
package net.minecraft.world.level.block;

public class JukeboxBlock extends Block {
}
