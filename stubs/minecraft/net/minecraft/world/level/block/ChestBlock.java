// Stand-in for Minecraft's chest block type (net.minecraft.world.level.block.ChestBlock).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class ChestBlock extends AbstractChestBlock {
	/** As the game, for the block above (a cat sitting on the chest, which also blocks it, is not modelled). */
	public static boolean isChestBlockedAt(Level level, BlockPos pos) {
		BlockPos above = pos.above();
		return level.getBlockState(above).isRedstoneConductor(level, above);
	}
}
