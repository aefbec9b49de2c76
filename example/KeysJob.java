/*
 * Presses the mod's shortcut keys in game through Host and prints what each press changed. run
 * starts a world, then sends each key through press. press reads a state with a supplier, reads
 * the message from the next frame, and runs 60 ticks before the next press. Some Data.cfg.misc
 * flags are switched off around a press and set back to true afterwards. Zoom is read another way:
 * fovWithZoomKey holds or releases Z, runs ticks, renders one world frame and reads the field of
 * view it used.
 */
package example;

import zenmelia.essentialgui.config.Data;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

import org.lwjgl.glfw.GLFW;

/** The keys job: the mod's shortcuts pressed in game (F9, keypad + and -, F8, F7, Z), and what each changed. */
public final class KeysJob {
	private KeysJob() {
	}

	static void run() {
		Host.world();
		System.out.println("Smooth lighting (F9):");
		// F9 goes twice, so the second line shows the option after a second toggle; the counters
		// printed next are read after both presses.
		press("F9", GLFW.GLFW_KEY_F9, () -> "ambientOcclusion = " + Host.mc.options.ambientOcclusion().get());
		press("F9", GLFW.GLFW_KEY_F9, () -> "ambientOcclusion = " + Host.mc.options.ambientOcclusion().get());
		System.out.println("  chunk rebuilds: " + Host.mc.levelRenderer.allChangedCount + ", options saved: " + Host.mc.options.saveCount);

		System.out.println("Gamma (keypad + / -), from " + Host.mc.options.gamma().get() + ":");
		press("+", GLFW.GLFW_KEY_KP_ADD, KeysJob::gamma);
		press("+", GLFW.GLFW_KEY_KP_ADD, KeysJob::gamma);
		press("+", GLFW.GLFW_KEY_KP_ADD, KeysJob::gamma);
		press("-", GLFW.GLFW_KEY_KP_SUBTRACT, KeysJob::gamma);
		// Setting gamma directly puts it near the low end, so the next keypad minus shows what
		// happens there.
		Host.mc.options.gamma().set(0.1);
		System.out.println("  set to 0.1:");
		press("-", GLFW.GLFW_KEY_KP_SUBTRACT, KeysJob::gamma);
		Data.cfg.misc.gamma = false;
		System.out.println("  with miscFeatures.gamma off:");
		press("+", GLFW.GLFW_KEY_KP_ADD, KeysJob::gamma);
		Data.cfg.misc.gamma = true;

		System.out.println("Night vision (F8):");
		press("F8", GLFW.GLFW_KEY_F8, KeysJob::nightVision);
		press("F8", GLFW.GLFW_KEY_F8, KeysJob::nightVision);
		// The third F8 press then meets a player who already has a 200-tick night vision effect.
		Host.player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 200));
		System.out.println("  with a timed effect of 200 ticks:");
		press("F8", GLFW.GLFW_KEY_F8, KeysJob::nightVision);

		System.out.println("Block light overlay (F7):");
		press("F7", GLFW.GLFW_KEY_F7, KeysJob::blockOverlay);
		press("F7", GLFW.GLFW_KEY_F7, KeysJob::blockOverlay);
		Data.cfg.misc.enabled = false;
		System.out.println("  with miscFeatures.enabled off:");
		press("F7", GLFW.GLFW_KEY_F7, KeysJob::blockOverlay);
		Data.cfg.misc.enabled = true;

		System.out.println("Zoom (Z held for 40 ticks), the field of view of each world frame, from " + Host.mc.options.fov().get() + ":");
		zoom("Z held", true);
		zoom("Z released", false);
		Data.cfg.misc.zoom = false;
		System.out.println("  with miscFeatures.zoom off:");
		zoom("Z held", true);
		zoom("Z released", false);
		Data.cfg.misc.zoom = true;
	}

	private static void zoom(String name, boolean held) {
		// Held runs 40 ticks before the frame, released only 1, so the released line shows the
		// field of view one tick after letting go.
		System.out.println("  " + name + " -> fov " + fovWithZoomKey(held, held ? 40 : 1));
	}

	/** Holds or lets go the Zoom key (Z), runs the ticks, and returns the field of view of the next world frame. */
	public static float fovWithZoomKey(boolean held, int ticks) {
		Host.hold(GLFW.GLFW_KEY_Z, held);
		Host.tick(ticks);
		// renderedFov is read after renderLevel, so the frame must come after the ticks for the
		// value to follow them.
		Host.mc.gameRenderer.renderLevel(DeltaTracker.ONE);
		return Host.mc.gameRenderer.renderedFov;
	}

	private static String gamma() {
		return "gamma = " + Host.mc.options.gamma().get();
	}

	private static String nightVision() {
		MobEffectInstance effect = Host.player.getEffect(MobEffects.NIGHT_VISION);
		// Three outcomes: no effect, an infinite one, or the ticks left.
		return "night vision = " + (effect == null ? "none" : effect.isInfiniteDuration() ? "infinite" : effect.getDuration() + " ticks");
	}

	private static String blockOverlay() {
		String json = Host.configFile();
		// The substring runs from the key to the next comma, with whitespace collapsed, so one
		// line shows how the section starts in the saved file.
		int section = json.indexOf("\"blockLightOverlay\"");
		return "blockOverlay.enabled = " + Data.cfg.misc.blockOverlay.enabled + ", in the file: "
				+ json.substring(section, json.indexOf(',', section)).replaceAll("\\s+", " ");
	}

	/** Presses the key, then prints the state and the overlay message the next frame shows (above the hotbar). */
	private static void press(String name, int key, java.util.function.Supplier<String> state) {
		Host.press(key);
		System.out.println("  " + name + " -> " + state.get() + ", message " + message());
		Host.tick(60); // the message fades out
	}

	/** The overlay message the next frame shows above the hotbar, quoted, or "(none)". */
	static String message() {
		GuiGraphicsExtractor graphics = Host.frame();
		String message = "(none)";
		for (GuiGraphicsExtractor.Drawn drawn : graphics.drawn) {
			// A text counts as the message when its y is within 8 of guiHeight less 80; with
			// guiHeight 240, y 153 to 167 match. The last match in the list is kept.
			if (drawn.text() != null && Math.abs(drawn.y() - (graphics.guiHeight() - 80)) < 8) message = "\"" + drawn.text() + "\"";
		}
		return message;
	}
}
