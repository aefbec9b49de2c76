/*
 * Intercepts ItemInHandRenderer.renderTwoHandedMap at its start and, when both the vanilla switch
 * and the enhanced-map switch are on, cancels it and passes the work to
 * DrawMixins.drawTwoHandedMap. The shadowed fields and methods reach the renderer's own drawing.
 * They are wrapped in four lambdas: the one-handed map, the right hand, the left hand and the map
 * itself. The helper then picks which pieces to draw and in what order, without copying vanilla
 * code.
 */
package zenmelia.essentialgui.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.util.DrawMixins;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hands the two-handed map to DrawMixins.drawTwoHandedMap while vanilla tweaks and enhanced map
 * handling are on.
 */
@Mixin(ItemInHandRenderer.class)
public abstract class MixinItemInHandRenderer {
	@Shadow @Final private Minecraft minecraft;
	/**
	 * Read when each lambda runs, not when the lambda is built, so the helper always draws the
	 * item held at that moment.
	 */
	@Shadow private ItemStack mainHandItem;

	@Shadow
	protected abstract void renderOneHandedMap(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, float equipProgress, HumanoidArm arm, float attackValue, ItemStack map);

	@Shadow
	protected abstract void renderMapHand(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, HumanoidArm arm);

	@Shadow
	protected abstract void renderMap(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, ItemStack map);

	@Inject(method = "renderTwoHandedMap", at = @At("HEAD"), cancellable = true)
	private void renderTwoHandedMap(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, float xRot, float inverseArmHeight, float attackValue, CallbackInfo ci) {
		var config = Data.cfg.vanilla;
		if (!config.enabled || !config.map.enhanced) return;
		// Cancelling at HEAD skips the game's two-handed map entirely. When either switch is off,
		// the method has already returned above and the vanilla drawing runs unchanged.
		ci.cancel();
		// The one-handed fallback passes inverseArmHeight as its equip progress and the player's
		// main arm. It dereferences minecraft.player, so a player must exist whenever the helper
		// runs it.
		DrawMixins.drawTwoHandedMap(poseStack, submitNodeCollector, lightCoords, xRot, inverseArmHeight, attackValue,
				() -> renderOneHandedMap(poseStack, submitNodeCollector, lightCoords, inverseArmHeight, minecraft.player.getMainArm(), attackValue, mainHandItem),
				() -> renderMapHand(poseStack, submitNodeCollector, lightCoords, HumanoidArm.RIGHT),
				() -> renderMapHand(poseStack, submitNodeCollector, lightCoords, HumanoidArm.LEFT),
				() -> renderMap(poseStack, submitNodeCollector, lightCoords, mainHandItem));
	}
}
