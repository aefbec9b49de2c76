package zenmelia.essentialgui.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmelia.essentialgui.events.BlockLightOverlay;
import zenmelia.essentialgui.events.CropsReadyIndicator;
import zenmelia.essentialgui.events.EntitiesHealthPlate;

import net.minecraft.client.renderer.LevelRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Draws the world overlays at the end of each world frame; each overlay returns at once while its
 * setting is off.
 */
@Mixin(LevelRenderer.class)
public abstract class MixinLevelRenderer {
	/**
	 * TAIL runs after the world is drawn, so the overlays sit on top of it.
	 */
	@Inject(method = "renderLevel", at = @At("TAIL"))
	private void renderWorldOverlays(CallbackInfo ci) {
		// The overlays place everything relative to the camera, so they start from a fresh pose.
		PoseStack poseStack = new PoseStack();
		// All three overlays share one pose stack, so each must leave it as it found it, or the
		// next overlay is shifted.
		BlockLightOverlay.INSTANCE.render(poseStack);
		CropsReadyIndicator.INSTANCE.render(poseStack);
		EntitiesHealthPlate.INSTANCE.render(poseStack);
	}
}
