// Stand-in for Minecraft's light engine (net.minecraft.world.level.lighting.LevelLightEngine): reads the light the host set in the level.
package net.minecraft.world.level.lighting;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;

public class LevelLightEngine {
	private final Level level;

	public LevelLightEngine(Level level) {
		this.level = level;
	}

	/** As the game: the larger of the sky light less the darkening amount and the block light. */
	public int getRawBrightness(BlockPos pos, int amount) {
		return Math.max(level.getBrightness(LightLayer.SKY, pos) - amount, level.getBrightness(LightLayer.BLOCK, pos));
	}
}
