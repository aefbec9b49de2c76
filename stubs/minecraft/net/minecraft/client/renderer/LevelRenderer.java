// Stand-in for Minecraft's world renderer (net.minecraft.client.renderer.LevelRenderer): light packing and a count of full rebuilds.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;

public class LevelRenderer {
	/** How often all chunks were asked to rebuild. */
	public int allChangedCount;

	public void allChanged() {
		allChangedCount++;
	}

	/** Packed light as the game packs it: sky light << 20 | block light << 4. */
	public static int getLightCoords(Level level, BlockPos pos) {
		return level.getBrightness(LightLayer.SKY, pos) << 20 | level.getBrightness(LightLayer.BLOCK, pos) << 4;
	}
}
