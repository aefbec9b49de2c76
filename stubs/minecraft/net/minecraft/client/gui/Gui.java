// Stand-in for Minecraft's in-game HUD (net.minecraft.client.gui.Gui): extracts its layers in the game's order, recording the draws.
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.BossHealthOverlay;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ARGB;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.Nullable;

public class Gui {
	public static final Identifier CROSSHAIR_SPRITE = Identifier.withDefaultNamespace("hud/crosshair");
	public static final Identifier HOTBAR_SPRITE = Identifier.withDefaultNamespace("hud/hotbar");
	public static final Identifier EFFECT_BACKGROUND_SPRITE = Identifier.withDefaultNamespace("hud/effect_background");
	public static final Identifier HEART_VEHICLE_FULL_SPRITE = Identifier.withDefaultNamespace("hud/heart/vehicle_full");
	public static final Identifier PUMPKIN_BLUR_LOCATION = Identifier.withDefaultNamespace("textures/misc/pumpkinblur.png");
	public static final Identifier VIGNETTE_LOCATION = Identifier.withDefaultNamespace("textures/misc/vignette.png");

	private Minecraft minecraft;
	@Nullable
	private Component overlayMessageString;
	private int overlayMessageTime;
	private boolean animateOverlayMessageColor;
	private ItemStack lastToolHighlight = ItemStack.EMPTY;
	private int toolHighlightTimer;
	private BossHealthOverlay bossOverlay;

	public Gui(Minecraft minecraft) {
		this.minecraft = minecraft;
		this.bossOverlay = new BossHealthOverlay(minecraft);
	}

	public BossHealthOverlay getBossOverlay() {
		return bossOverlay;
	}

	/** Shows a message above the hotbar for 60 ticks, as the game does for action-bar text. */
	public void setOverlayMessage(Component message, boolean animateColor) {
		this.overlayMessageString = message;
		this.overlayMessageTime = 60;
		this.animateOverlayMessageColor = animateColor;
	}

	/** Counts the message and held-item name timers down; a newly selected item shows its name for 40 ticks. */
	public void tick() {
		if (overlayMessageTime > 0) overlayMessageTime--;
		LocalPlayer player = minecraft.player;
		if (player == null) return;
		ItemStack selected = player.getMainHandItem();
		if (selected.isEmpty()) {
			toolHighlightTimer = 0;
		} else if (!lastToolHighlight.isEmpty() && selected.is(lastToolHighlight.getItem())
				&& selected.getHoverName().getString().equals(lastToolHighlight.getHoverName().getString())) {
			if (toolHighlightTimer > 0) toolHighlightTimer--;
		} else {
			// Fixed at 40 here; the game multiplies 40 by the notification display time option.
			toolHighlightTimer = 40;
		}
		lastToolHighlight = selected;
	}

	public void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
		if (minecraft.options.hideGui) return;
		// Only these layers are drawn; the game adds experience, scoreboard, title, chat and
		// tab-list layers.
		extractCameraOverlays(graphics, deltaTracker);
		extractCrosshair(graphics, deltaTracker);
		extractHotbarAndDecorations(graphics, deltaTracker);
		extractEffects(graphics, deltaTracker);
		bossOverlay.extractRenderState(graphics);
		extractOverlayMessage(graphics, deltaTracker);
	}

	private void extractCameraOverlays(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
		extractVignette(graphics, minecraft.getCameraEntity());
		ItemStack head = minecraft.player.getItemBySlot(EquipmentSlot.HEAD);
		if (head.is(Blocks.CARVED_PUMPKIN.asItem())) {
			extractTextureOverlay(graphics, PUMPKIN_BLUR_LOCATION, 1.0F);
		}
	}

	private void extractVignette(GuiGraphicsExtractor graphics, @Nullable Entity camera) {
		// Plain white here; the game tints the vignette by the camera entity's light level and the
		// world border.
		graphics.blit(RenderPipelines.GUI_TEXTURED, VIGNETTE_LOCATION, 0, 0, 0.0F, 0.0F, graphics.guiWidth(), graphics.guiHeight(),
				graphics.guiWidth(), graphics.guiHeight(), -1);
	}

	private void extractTextureOverlay(GuiGraphicsExtractor graphics, Identifier texture, float opacity) {
		graphics.blit(RenderPipelines.GUI_TEXTURED, texture, 0, 0, 0.0F, 0.0F, graphics.guiWidth(), graphics.guiHeight(),
				graphics.guiWidth(), graphics.guiHeight(), ARGB.white(opacity));
	}

	private void extractCrosshair(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
		graphics.blitSprite(RenderPipelines.CROSSHAIR, CROSSHAIR_SPRITE, (graphics.guiWidth() - 15) / 2, (graphics.guiHeight() - 15) / 2, 15, 15);
	}

	private void extractHotbarAndDecorations(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
		LocalPlayer player = minecraft.player;
		int x = graphics.guiWidth() / 2 - 91;
		int y = graphics.guiHeight() - 22;
		graphics.blitSprite(RenderPipelines.GUI_TEXTURED, HOTBAR_SPRITE, x, y, 182, 22);
		for (int i = 0; i < 9; i++) {
			ItemStack stack = player.getInventory().getItem(i);
			if (!stack.isEmpty()) graphics.item(stack, x + 3 + i * 20, y + 3);
		}
		extractVehicleHealth(graphics);
		if (!player.isSpectator()) extractSelectedItemName(graphics);
	}

	private void extractVehicleHealth(GuiGraphicsExtractor graphics) {
		if (!(minecraft.player.getVehicle() instanceof LivingEntity mount)) return;
		int hearts = (int) (mount.getMaxHealth() + 0.5F) / 2;
		int right = graphics.guiWidth() / 2 + 91;
		// Full hearts for the maximum health in one row; the game fills by current health in up to
		// three rows.
		for (int i = 0; i < Math.min(hearts, 10); i++) {
			graphics.blitSprite(RenderPipelines.GUI_TEXTURED, HEART_VEHICLE_FULL_SPRITE, right - i * 8 - 9, graphics.guiHeight() - 39, 9, 9);
		}
	}

	private void extractSelectedItemName(GuiGraphicsExtractor graphics) {
		if (toolHighlightTimer <= 0 || lastToolHighlight.isEmpty()) return;
		Component name = lastToolHighlight.getHoverName();
		int width = minecraft.font.width(name);
		int x = (graphics.guiWidth() - width) / 2;
		// The game moves the name 14 px lower when the player cannot be hurt.
		int y = graphics.guiHeight() - 59;
		int alpha = Math.min(255, (int) (toolHighlightTimer * 256.0F / 10.0F));
		if (alpha > 0) graphics.text(minecraft.font, name, x, y, ARGB.white(alpha));
	}

	private void extractEffects(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
		int i = 0;
		for (MobEffectInstance effect : minecraft.player.getActiveEffects()) {
			i++;
			// Backgrounds only, in one row; the game adds each effect's icon and puts harmful
			// effects on a second row.
			graphics.blitSprite(RenderPipelines.GUI_TEXTURED, EFFECT_BACKGROUND_SPRITE, graphics.guiWidth() - 25 * i, 1, 24, 24);
		}
	}

	private void extractOverlayMessage(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
		if (overlayMessageString == null || overlayMessageTime <= 0) return;
		int alpha = Math.min(255, (int) (overlayMessageTime * 255.0F / 20.0F));
		if (alpha <= 8) return;
		int width = minecraft.font.width(overlayMessageString);
		// Fixed pink here; the game cycles the hue over time.
		int color = animateOverlayMessageColor ? ARGB.color(alpha, 0xFF55FF) : ARGB.white(alpha);
		graphics.text(minecraft.font, overlayMessageString, (graphics.guiWidth() - width) / 2, graphics.guiHeight() - 72, color);
	}

	/** The HUD sprite of an effect: "mob_effect/<path>". */
	public static Identifier getMobEffectSprite(net.minecraft.core.Holder<net.minecraft.world.effect.MobEffect> effect) {
		// The game falls back to the missing-texture sprite instead.
		return effect.unwrapKey().map(key -> key.identifier().withPrefix("mob_effect/")).orElse(Identifier.withDefaultNamespace("mob_effect/unknown"));
	}
}
