// Stand-in for Minecraft's chunk source (net.minecraft.world.level.chunk.ChunkSource): gives the level's light engine.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.lighting.LevelLightEngine;

public class ChunkSource {
	private final LevelLightEngine lightEngine;

	public ChunkSource(LevelLightEngine lightEngine) {
		this.lightEngine = lightEngine;
	}

	public LevelLightEngine getLightEngine() {
		return lightEngine;
	}
}
