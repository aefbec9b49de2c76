/*
 * Presses shortcut keys through Host and checks game options, player effects, config and the
 * overlay message drawn above the hotbar. Setup resets and lets 60 ticks pass before each test.
 * Teardown resets, ticks once, puts ambient occlusion and gamma back to true and 0.5, and resets
 * again. The defaults the tests assume are smooth lighting on and gamma 0.5.
 */
package zenmelia.essentialgui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import example.Host;
import example.KeysJob;
import zenmelia.essentialgui.config.Data;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The keys job: the shortcuts polled on client ticks (KeyMappings). */
class KeysTest {
	@BeforeEach
	void reset() {
		Host.reset();
		Host.tick(60); // no message left from another test
	}

	@AfterEach
	void resetOptions() {
		Host.reset();
		Host.tick(1); // a click left on a switched-off shortcut is used up now that it is on again
		Host.mc.options.ambientOcclusion().set(true);
		Host.mc.options.gamma().set(0.5);
		Host.reset();
	}

	/** The overlay message the next frame shows above the hotbar, or null. */
	static String message() {
		// Renders one frame and takes the last text drawn within 8 pixels of 80 above the bottom.
		// At guiHeight 240, for example, any text with y from 153 to 167 counts, and when several
		// match, the one drawn latest wins.
		GuiGraphicsExtractor graphics = Host.frame();
		String message = null;
		for (GuiGraphicsExtractor.Drawn drawn : graphics.drawn) {
			if (drawn.text() != null && Math.abs(drawn.y() - (graphics.guiHeight() - 80)) < 8) message = drawn.text();
		}
		return message;
	}

	@Test
	void shortcutsChangeOptionsAndSaveTheOverlay() {
		// F9 turns smooth lighting off from its default of on.
		Host.press(GLFW.GLFW_KEY_F9);
		assertFalse(Host.mc.options.ambientOcclusion().get());
		assertEquals("Smooth Lighting: OFF", message());

		// Each numpad step moves gamma by 0.25: plus takes 0.5 to 0.75, and two minus steps take
		// it to 0.25.
		Host.press(GLFW.GLFW_KEY_KP_ADD);
		assertEquals(0.75, Host.mc.options.gamma().get());
		assertEquals("Gamma: 75%", message());
		Host.press(GLFW.GLFW_KEY_KP_SUBTRACT);
		Host.press(GLFW.GLFW_KEY_KP_SUBTRACT);
		assertEquals(0.25, Host.mc.options.gamma().get());

		// F8 gives night vision of infinite duration; a second press removes it.
		Host.press(GLFW.GLFW_KEY_F8);
		assertTrue(Host.player.getEffect(MobEffects.NIGHT_VISION).isInfiniteDuration());
		assertEquals("Night Vision: ON", message());
		Host.press(GLFW.GLFW_KEY_F8);
		assertNull(Host.player.getEffect(MobEffects.NIGHT_VISION));

		// F7 switches the block light overlay on and saves the config. Whitespace is stripped so
		// the JSON check does not depend on formatting.
		Host.press(GLFW.GLFW_KEY_F7);
		assertTrue(Data.cfg.misc.blockOverlay.enabled);
		assertTrue(Host.configFile().replaceAll("\\s", "").contains("\"blockLightOverlay\":{\"enabled\":true"));
		assertEquals("Block Light Overlay: ON", message());
	}

	@Test
	void gammaStopsAtItsBoundsWithoutMessageOrSave() {
		// A step up from 0.9 would reach 1.15, so gamma is clamped to 1.0 and the message names
		// the maximum.
		Host.mc.options.gamma().set(0.9);
		Host.press(GLFW.GLFW_KEY_KP_ADD);
		assertEquals(1.0, Host.mc.options.gamma().get());
		assertEquals("Gamma: 100% (options.gamma.max)", message());
		// Lets the first message fade. Another press at the bound then changes nothing, saves no
		// options and shows no message.
		Host.tick(60);
		int saves = Host.mc.options.saveCount;
		Host.press(GLFW.GLFW_KEY_KP_ADD);
		assertEquals(1.0, Host.mc.options.gamma().get());
		assertEquals(saves, Host.mc.options.saveCount);
		assertNull(message());
	}

	@Test
	void switchedOffSettingLeavesItsKeyUnused() {
		// With the three per-key switches off, F9, numpad plus and F8 leave options and effects at
		// their defaults.
		Data.cfg.misc.smoothLighting = false;
		Data.cfg.misc.gamma = false;
		Data.cfg.misc.nightVision = false;
		Host.press(GLFW.GLFW_KEY_F9);
		Host.press(GLFW.GLFW_KEY_KP_ADD);
		Host.press(GLFW.GLFW_KEY_F8);
		assertTrue(Host.mc.options.ambientOcclusion().get());
		assertEquals(0.5, Host.mc.options.gamma().get());
		assertNull(Host.player.getEffect(MobEffects.NIGHT_VISION));

		// Misc Features off overrides the block overlay key: F7 neither toggles the setting nor
		// shows a message.
		Data.cfg.misc.enabled = false;
		Host.press(GLFW.GLFW_KEY_F7);
		assertFalse(Data.cfg.misc.blockOverlay.enabled);
		assertNull(message());
	}

	@Test
	void zoomNarrowsTheViewOnlyWhileHeldAndSwitchedOn() {
		// With a base field of view of 70, holding the key divides it by 4 to give 17.5; released,
		// it stays 70.
		assertEquals(List.of(17.5F, 70.0F), List.of(KeysJob.fovWithZoomKey(true, 1), KeysJob.fovWithZoomKey(false, 1)));
		Data.cfg.misc.zoom = false;
		assertEquals(70.0F, KeysJob.fovWithZoomKey(true, 1));
		KeysJob.fovWithZoomKey(false, 1);
	}

	@Test
	void timedNightVisionIsKept() {
		// A 200-tick effect gained elsewhere is left at its duration by F8, and the message
		// reports it as timed instead of toggling it.
		Host.player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 200));
		Host.press(GLFW.GLFW_KEY_F8);
		assertEquals(200, Host.player.getEffect(MobEffects.NIGHT_VISION).getDuration());
		assertEquals("Night Vision: Active (timed effect)", message());
	}
}
