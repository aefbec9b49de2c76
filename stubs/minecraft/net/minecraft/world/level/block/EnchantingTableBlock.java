// Stand-in for Minecraft's enchanting table block type (net.minecraft.world.level.block.EnchantingTableBlock): the bookshelf check.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;

public class EnchantingTableBlock extends Block {
	/** The ring two blocks out, on the table's level and the one above. */
	public static final List<BlockPos> BOOKSHELF_OFFSETS = bookshelfOffsets();

	private static List<BlockPos> bookshelfOffsets() {
		List<BlockPos> offsets = new ArrayList<>();
		for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(-2, 0, -2), new BlockPos(2, 1, 2))) {
			if (Math.abs(pos.getX()) == 2 || Math.abs(pos.getZ()) == 2) offsets.add(pos);
		}
		return List.copyOf(offsets);
	}

	/** As the game: a power provider at the offset, and a transmitter (e.g. air) between it and the table. */
	public static boolean isValidBookShelf(Level level, BlockPos pos, BlockPos offset) {
		return level.getBlockState(pos.offset(offset)).is(BlockTags.ENCHANTMENT_POWER_PROVIDER)
				&& level.getBlockState(pos.offset(offset.getX() / 2, offset.getY(), offset.getZ() / 2)).is(BlockTags.ENCHANTMENT_POWER_TRANSMITTER);
	}
}
