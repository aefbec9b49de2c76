/*
 * Registers the mod's key bindings and polls them once per client tick. registerKeyBindings
 * creates each binding through register and stores it in a public static field. Only after that
 * does it hook handleKeyPresses into the end-of-tick event, so every field is set before the first
 * poll. handleKeyPresses opens screens or calls the private helpers. Those helpers change game
 * options, the player's night vision effect or the block light overlay flag, and report the new
 * state to the player as an overlay message.
 */
package zenmelia.essentialgui.events;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.HudPositionScreen;
import zenmelia.essentialgui.gui.screen.LoadedEntitiesScreen;
import zenmelia.essentialgui.gui.screen.MainMenuScreen;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.util.TextUtils;
import zenmelia.essentialgui.util.Utils;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_5250;
import net.minecraft.class_7172;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;

public class KeyBindings {
	/**
	 * Captured once when the class loads; every handler reads the misc feature flags through this
	 * one reference.
	 */
	private static final ConfigData.MiscFeatures config = Data.cfg.misc;
	/**
	 * One shared category built from the id "essentialgui" and passed to every binding that
	 * register creates.
	 */
	private static final class_304.class_11900 CATEGORY = class_304.class_11900.method_74698(class_2960.method_60654("essentialgui"));
	/**
	 * These stay null until registerKeyBindings runs.
	 */
	public static class_304 configurationMenu, debugEntitiesLoaded, toggleLighting, increaseGamma, decreaseGamma, zoomIn, contextualMenu, toggleNightVision, toggleBlockLightOverlay;

	public static void registerKeyBindings() {
		configurationMenu = register("main_menu", GLFW.GLFW_KEY_F12);
		debugEntitiesLoaded = register("debug_entities", GLFW.GLFW_KEY_F10);

		toggleLighting = register("toggle_lighting", GLFW.GLFW_KEY_F9);
		increaseGamma = register("increase_gamma", GLFW.GLFW_KEY_KP_ADD);
		decreaseGamma = register("decrease_gamma", GLFW.GLFW_KEY_KP_SUBTRACT);

		zoomIn = register("zoom_in", GLFW.GLFW_KEY_Z);
		contextualMenu = register("contextual_menu", GLFW.GLFW_KEY_LEFT_ALT);

		toggleNightVision = register("toggle_night_vision", GLFW.GLFW_KEY_F8);
		toggleBlockLightOverlay = register("toggle_block_light_overlay", GLFW.GLFW_KEY_F7);

		// This comes last so that every binding field above is assigned before any tick can call
		// handleKeyPresses.
		ClientTickEvents.END_CLIENT_TICK.register(KeyBindings::handleKeyPresses);
	}

	/**
	 * Builds a keyboard binding whose translation key is "key.essentialgui." plus the name, so
	 * "main_menu" gives "key.essentialgui.main_menu", and registers it through Fabric's helper.
	 */
	private static class_304 register(String name, int key) {
		return KeyBindingHelper.registerKeyBinding(new class_304(
			"key.essentialgui." + name,
			 class_3675.class_307.field_1668, key, CATEGORY
		 ));
	}

	private static void handleKeyPresses(class_310 client) {
		// Each while loop keeps handling presses until the key reports none left, so several quick
		// presses in one tick are all acted on. The menu key is checked before the enabled test,
		// so it works even with the misc features off. Holding Control opens the HUD position
		// screen instead of the main menu.
		while (configurationMenu.method_1436()) {
			boolean ctrl = Utils.isControlDown();
			client.method_1507(ctrl ? new HudPositionScreen(null) : new MainMenuScreen(null));
		}
		// Every binding below is ignored while the misc features are disabled; all but the block
		// light overlay key also need their own feature flag.
		if (!config.enabled) return;
		if (config.debugEntities.enabled) while (debugEntitiesLoaded.method_1436()) client.method_1507(new LoadedEntitiesScreen(null));
		if (config.smoothLighting) while (toggleLighting.method_1436()) toggleSmoothLighting(client);
		// Each press moves gamma by a quarter step, and changeGamma clamps the result.
		if (config.gamma) {
			while (increaseGamma.method_1436()) changeGamma(client, 0.25d);
			while (decreaseGamma.method_1436()) changeGamma(client, -0.25d);
		}
		if (config.nightVision) while (toggleNightVision.method_1436()) toggleNightVision(client.field_1724);
		while (toggleBlockLightOverlay.method_1436()) toggleBlockLight(client.field_1724);
	}

	/**
	 * Flips the smooth lighting option and shows the new state to the player. It then saves the
	 * options and calls the world renderer's reload so the change shows.
	 */
	private static void toggleSmoothLighting(class_310 client) {
		class_7172<Boolean> aoOption = client.field_1690.method_41792();
		boolean enabled = aoOption.method_41753();
		aoOption.method_41748(!enabled);
		// enabled still holds the old value, so true here means the option was just switched off
		// and OFF_TEXT is shown.
		client.field_1724.method_7353(TextUtils.translate("options.smooth_lightning").method_10852(enabled ? ScreenBase.OFF_TEXT : ScreenBase.ON_TEXT), true);
		client.field_1690.method_1640();
		client.field_1769.method_3279();
	}

	/**
	 * Adds delta and clamps the result to 0..1, so 0.9 + 0.25 = 1.15 becomes 1. When clamping
	 * leaves the value unchanged, such as pressing increase at 1, nothing is set, shown or saved.
	 */
	private static void changeGamma(class_310 client, double delta) {
		class_7172<Double> gamma = client.field_1690.method_42473();
		double current = gamma.method_41753();
		double newValue = Math.max(0, Math.min(1, current + delta));

		if (newValue != current) {
			gamma.method_41748(newValue);
			String percent = String.format("%.0f%%", newValue * 100);
			// Rounding to a whole percent picks the label. 0, 50 and 100 add the min, default and
			// max names in parentheses, and any other value adds empty text, so 0.75 shows "75%"
			// alone.
			class_5250 label = switch ((int) Math.round(newValue * 100)) {
				case 0   -> TextUtils.write(" (").method_10852(TextUtils.translate("options.gamma.min").method_27693(")"));
				case 50  -> TextUtils.write(" (").method_10852(TextUtils.translate("options.gamma.default").method_27693(")"));
				case 100 -> TextUtils.write(" (").method_10852(TextUtils.translate("options.gamma.max").method_27693(")"));
				default  -> class_2561.method_43473();
			};
			client.field_1724.method_7353(TextUtils.translate("options.gamma_level").method_27693(percent).method_10852(label).method_27692(class_124.field_1060), true);
			client.field_1690.method_1640();
		}
	}

	/**
	 * When the player has no night vision, adds it with duration -1 and reports ON. An existing
	 * effect is removed only when its method_48559 check passes; otherwise it is kept and the
	 * message reports it as active instead of OFF.
	 */
	private static void toggleNightVision(class_746 player) {
		class_1293 nightVisionEffect = player.method_6112(class_1294.field_5925);
		class_5250 statusText;
		if (nightVisionEffect != null) {
			if (nightVisionEffect.method_48559()) {
				player.method_6016(class_1294.field_5925);
				statusText = ScreenBase.OFF_TEXT.method_27661();
			} else {
				statusText = TextUtils.translate("options.night_vision.active");
			}
		} else {
			player.method_6092(new class_1293(class_1294.field_5925, -1));
			statusText = ScreenBase.ON_TEXT.method_27661();
		}
		player.method_7353(TextUtils.translate("options.night_vision").method_10852(statusText), true);
	}

	/**
	 * Flips the overlay flag directly on the shared config object, so any later read of that field
	 * sees the new state, then reports it to the player.
	 */
	private static void toggleBlockLight(class_746 player) {
		boolean newState = !config.blockOverlay.enabled;
		config.blockOverlay.enabled = newState;
		class_2561 statusText = newState ? ScreenBase.ON_TEXT : ScreenBase.OFF_TEXT;
		class_2561 message = TextUtils.translate("options.block_light_overlay").method_10852(statusText);
		player.method_7353(message, true);
	}
}
