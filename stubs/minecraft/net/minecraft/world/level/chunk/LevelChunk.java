// Stand-in for Minecraft's chunk (net.minecraft.world.level.chunk.LevelChunk): a 16x16 column of its level, by chunk coordinates.
package net.minecraft.world.level.chunk;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class LevelChunk {
	private final Level level;
	public final int chunkX;
	public final int chunkZ;

	public LevelChunk(Level level, int chunkX, int chunkZ) {
		this.level = level;
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
	}

	/** The level's block entities that lie in this chunk. */
	public Map<BlockPos, BlockEntity> getBlockEntities() {
		// A filtered copy, unlike Minecraft's live per-chunk map.
		Map<BlockPos, BlockEntity> inChunk = new LinkedHashMap<>();
		level.blockEntities.forEach((pos, blockEntity) -> {
			if (pos.getX() >> 4 == chunkX && pos.getZ() >> 4 == chunkZ) inChunk.put(pos, blockEntity);
		});
		return inChunk;
	}
}
