/*
 * Checks the mod's HUD, sky, particle and sign tweaks by rendering frames and searching the text
 * of their draw calls. VanillaJob.stateOne and stateTwo set up two game states. Between frames of
 * the same state the tests flip flags under Data.cfg.vanilla, so each frame shows the effect of
 * the flags as they currently stand.
 */
package zenmelia.essentialgui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import example.Host;
import example.VanillaJob;
import zenmelia.essentialgui.config.Data;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The vanilla job: the tweaks of the game's HUD, sky, particles and sign text, each gated by Data.cfg.vanilla. */
class VanillaTweaksTest {
	@BeforeEach
	void reset() {
		Host.reset();
	}

	@AfterAll
	static void resetAfter() {
		Host.reset();
	}

	/** What one frame drew, one call a line. */
	private static String frame() {
		// The calls are joined into one string so that assertHas can match a fragment anywhere in
		// the frame.
		return Host.frame().drawn.stream().map(Object::toString).collect(Collectors.joining("\n"));
	}

	private static void assertHas(String drawn, boolean present, String... parts) {
		// Matching is by substring. When "crosshair" is given as absent, no draw call of the frame
		// may mention it at all. The failure message carries the whole frame.
		for (String part : parts) assertEquals(present, drawn.contains(part), part + " in:\n" + drawn);
	}

	@Test
	void tweaksInTwoStatesAndSwitchedOff() {
		VanillaJob.stateOne();
		String one = frame();
		assertHas(one, true, "sprite @206,112 #FFFFFFFF minecraft:hud/crosshair", "text \"You may not rest now\" @153,160");
		assertHas(one, false, "vignette");
		assertEquals(List.of("minecraft:flame"), VanillaJob.particles());
		assertFalse(VanillaJob.signText().outline());

		VanillaJob.stateTwo();
		String two = frame();
		// #FFFF0000 is the crosshair tinted red; state one draws it in #FFFFFFFF, white.
		assertHas(two, true, "sprite @206,112 #FFFF0000 minecraft:hud/crosshair", "minecraft:mob_effect/regeneration",
				"text \"0:45\" @402,30", "text \"Now playing: C418 - cat\" @144,160", "text \"item.minecraft.bread\" @153,195");
		assertHas(two, false, "vignette", "pumpkinblur", "vehicle_full", "effect_background");
		assertFalse(Host.mc.gui.getBossOverlay().shouldDarkenScreen());
		assertEquals(List.of(), VanillaJob.particles());
		assertFalse(VanillaJob.signText().outline());

		// The switch is flipped without a reset. The next frame must show the game's own HUD, with
		// the now-playing and item-name texts back at their vanilla heights: 168 and 181, against
		// 160 and 195.
		Data.cfg.vanilla.enabled = false;
		String off = frame();
		assertHas(off, true, "sprite @206,112 minecraft:hud/crosshair", "vignette", "pumpkinblur", "vehicle_full",
				"effect_background", "text \"Now playing: C418 - cat\" @144,168", "text \"item.minecraft.bread\" @153,181");
		assertHas(off, false, "mob_effect/regeneration");
		assertTrue(Host.mc.gui.getBossOverlay().shouldDarkenScreen());
		assertEquals(List.of("minecraft:flame"), VanillaJob.particles());
		assertTrue(VanillaJob.signText().outline());
	}

	@Test
	void overlaysHideOnlyWhereTheirRuleSays() {
		VanillaJob.stateOne();
		Host.player.startRiding(Host.cow); // survival: the mount's health stays
		Host.player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.CARVED_PUMPKIN));
		Data.cfg.vanilla.pumpkinOverlay = true;
		Data.cfg.vanilla.crosshair.show = false;
		assertHas(frame(), true, "vehicle_full", "pumpkinblur");
		// While custom is on, show = false hides every crosshair.
		assertHas(frame(), false, "crosshair");
		Data.cfg.vanilla.crosshair.custom = false;
		// Once custom is off, the game's untinted crosshair returns although show is still false,
		// so show governs only the mod's crosshair.
		assertHas(frame(), true, "sprite @206,112 minecraft:hud/crosshair");
	}

	@Test
	void effectsSwitchedOffAndCrosshairAtLowHealth() {
		VanillaJob.stateOne();
		Host.player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 900));
		Data.cfg.vanilla.effects.enabled = false; // neither the custom nor the game's overlay
		Host.player.setHealth(10.4F); // rounds up to 11: not low
		assertHas(frame(), false, "effect");
		assertHas(frame(), true, "#FFFFFFFF minecraft:hud/crosshair");
		Host.player.setHealth(10.0F);
		// 10.0 stays 10 and counts as low, so the low-health limit lies between a rounded 10 and
		// 11.
		assertHas(frame(), true, "#FFFF0000 minecraft:hud/crosshair");
	}
}
