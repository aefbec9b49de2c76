// Stand-in for Minecraft's world renderer (net.minecraft.client.renderer.LevelRenderer): light packing, a count of full rebuilds and the frame the mod hooks into.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;

public class LevelRenderer {
	/** How often all chunks were asked to rebuild. */
	public int allChangedCount;

	/**
	 * Draws the world for one frame from the camera. The stand-in draws no terrain or entities: the
	 * buffers (Minecraft.renderBuffers) only record what hooks into this method put in them.
	 */
	public void renderLevel(net.minecraft.client.DeltaTracker deltaTracker, net.minecraft.client.Camera camera) {
	}

	public void allChanged() {
		// Only counts the call; Minecraft's allChanged also rebuilds every chunk section.
		allChangedCount++;
	}

	/** Packed light as the game packs it: sky light << 20 | block light << 4. */
	public static int getLightCoords(Level level, BlockPos pos) {
		return level.getBrightness(LightLayer.SKY, pos) << 20 | level.getBrightness(LightLayer.BLOCK, pos) << 4;
	}
}
