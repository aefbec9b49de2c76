// Stand-in for Minecraft's game renderer (net.minecraft.client.renderer.GameRenderer): holds the main camera, works out the field of view and renders the world frame.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;

public class GameRenderer {
	private final Camera mainCamera = new Camera();
	/** The field of view (degrees) the last world frame was projected with. */
	public float renderedFov;

	public Camera getMainCamera() {
		return mainCamera;
	}

	/** The field of view: the options' value, or the game's default of 70 when the setting is not used. */
	private float getFov(Camera camera, float partialTick, boolean useFovSetting) {
		// Camera and tick are ignored; the game also alters the angle underwater and on death.
		return useFovSetting ? Minecraft.getInstance().options.fov().get() : 70.0F;
	}

	/** Renders one world frame: the projection from the field of view, then the level from the main camera. */
	public void renderLevel(DeltaTracker deltaTracker) {
		renderedFov = getFov(mainCamera, deltaTracker.getGameTimeDeltaPartialTick(true), true);
		Minecraft.getInstance().levelRenderer.renderLevel(deltaTracker, mainCamera);
	}
}
