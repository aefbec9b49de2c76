// Stand-in for Minecraft's sniffer egg block type (net.minecraft.world.level.block.SnifferEggBlock): the hatch boost check.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;

public class SnifferEggBlock extends Block {
	/** As the game: the egg hatches faster on a block of the hatch-boost tag (moss). */
	public static boolean hatchBoost(Level level, BlockPos pos) {
		return level.getBlockState(pos.below()).is(BlockTags.SNIFFER_EGG_HATCH_BOOST);
	}
}
