// Stand-in for Minecraft's first-person hands renderer (net.minecraft.client.renderer.ItemInHandRenderer): the held-map part, each hand and map drawn recorded with the pose it was drawn at.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;

import org.joml.Vector3f;

public class ItemInHandRenderer {
	private final Minecraft minecraft;
	private ItemStack mainHandItem = ItemStack.EMPTY;
	private ItemStack offHandItem = ItemStack.EMPTY;
	/** What each frame drew, in order: "map hand RIGHT", "map", "one-handed map RIGHT", with the pose's translation and scale. */
	public final List<String> drawn = new ArrayList<>();

	public ItemInHandRenderer(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** The player's hands for one frame; as the game, a map in the main hand with a free off hand is held in both. */
	public void renderHandsWithItems(float frameInterp, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, LocalPlayer player, int lightCoords) {
		mainHandItem = player.getMainHandItem();
		offHandItem = player.getOffhandItem();
		float xRot = player.getXRot();
		if (mainHandItem.has(DataComponents.MAP_ID)) {
			poseStack.pushPose();
			// Swing and equip progress are always 0 here, unlike the game, and only a map in the
			// main hand is drawn.
			if (offHandItem.isEmpty()) renderTwoHandedMap(poseStack, submitNodeCollector, lightCoords, xRot, 0.0F, 0.0F);
			else renderOneHandedMap(poseStack, submitNodeCollector, lightCoords, 0.0F, player.getMainArm(), 0.0F, mainHandItem);
			poseStack.popPose();
		}
	}

	private void renderTwoHandedMap(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, float xRot, float inverseArmHeight, float attackValue) {
		float sqrtAttackValue = Mth.sqrt(attackValue);
		float ySwingPosition = -0.2F * Mth.sin(attackValue * (float) Math.PI);
		float zSwingPosition = -0.4F * Mth.sin(sqrtAttackValue * (float) Math.PI);
		poseStack.translate(0.0F, -ySwingPosition / 2.0F, zSwingPosition);
		float mapTilt = calculateMapTilt(xRot);
		poseStack.translate(0.0F, 0.04F + inverseArmHeight * -1.2F + mapTilt * -0.5F, -0.72F);
		poseStack.mulPose(Axis.XP.rotationDegrees(mapTilt * -85.0F));
		if (!minecraft.player.isInvisible()) {
			poseStack.pushPose();
			poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			renderMapHand(poseStack, submitNodeCollector, lightCoords, HumanoidArm.RIGHT);
			renderMapHand(poseStack, submitNodeCollector, lightCoords, HumanoidArm.LEFT);
			poseStack.popPose();
		}
		float xzSwingRotation = Mth.sin(sqrtAttackValue * (float) Math.PI);
		poseStack.mulPose(Axis.XP.rotationDegrees(xzSwingRotation * 20.0F));
		poseStack.scale(2.0F, 2.0F, 2.0F);
		renderMap(poseStack, submitNodeCollector, lightCoords, mainHandItem);
	}

	/** The map tilts up as the player looks down (0 at 45 degrees up or more, 1 looking straight down). */
	private float calculateMapTilt(float xRot) {
		float tilt = Mth.clamp(1.0F - xRot / 45.0F + 0.1F, 0.0F, 1.0F);
		return -Mth.cos(tilt * (float) Math.PI) * 0.5F + 0.5F;
	}

	private void renderOneHandedMap(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, float equipProgress, HumanoidArm arm, float attackValue, ItemStack map) {
		// Only records; the game also positions and draws the arm and the map here.
		record(poseStack, "one-handed map " + arm);
	}

	private void renderMapHand(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, HumanoidArm arm) {
		record(poseStack, "map hand " + arm);
	}

	private void renderMap(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, ItemStack map) {
		record(poseStack, "map");
	}

	private void record(PoseStack poseStack, String what) {
		Vector3f at = poseStack.last().pose().getTranslation(new Vector3f());
		Vector3f scale = poseStack.last().pose().getScale(new Vector3f());
		drawn.add(String.format("%s at (%.2f, %.2f, %.2f) scale %.1f", what, at.x, at.y, at.z, scale.x));
	}
}
