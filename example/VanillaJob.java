package example;

import java.util.List;
import java.util.UUID;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmelia.essentialgui.config.Data;

import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.client.renderer.blockentity.state.SignRenderState;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;

/**
 * The vanilla job: the mod's tweaks of the game's own HUD (MixinInGameHud), the wither's sky darkening
 * (MixinBossBarHud), particles (MixinParticleEngine) and glowing sign text (MixinSignRenderer), in two
 * states of the game, then with Data.cfg.vanilla.enabled off, where the game's own drawing comes back.
 */
public final class VanillaJob {
	/** The sign the game renders in front of the player. */
	public static SignRenderState sign;

	private VanillaJob() {
	}

	/**
	 * The order matters. stateTwo() changes what stateOne() set up, including the sign that
	 * stateOne() creates.
	 */
	static void run() {
		stateOne();
		System.out.println("== State 1: survival, healthy, holding the sword, an action-bar message, plain sign text");
		show();
		stateTwo();
		System.out.println("== State 2: creative, 3 hearts, riding the cow, a pumpkin on the head, two effects, holding bread,"
				+ " a record playing, the wither's boss bar, glowing sign text; wither darkening, particles and sign outline switched off");
		show();
		System.out.println("== State 2 with Data.cfg.vanilla.enabled = false");
		// Switched back afterwards so the jobs that follow see the tweaks on.
		Data.cfg.vanilla.enabled = false;
		show();
		Data.cfg.vanilla.enabled = true;
	}

	public static void stateOne() {
		Host.world();
		// Only the game's own HUD layers are of interest here.
		Data.cfg.client.enabled = Data.cfg.warning.enabled = Data.cfg.equipment.enabled = false;
		Data.cfg.block.enabled = Data.cfg.entity.enabled = Data.cfg.biome.enabled = false;
		// False gives the plain action-bar message. State two passes true for the record line.
		Host.mc.gui.setOverlayMessage(Component.literal("You may not rest now"), false);
		Host.mc.particleEngine.add("minecraft:flame");
		Host.tick(5);
		sign = new SignRenderState();
		sign.frontText.setMessage(0, Component.literal("Welcome"));
	}

	public static void stateTwo() {
		Host.mc.gameMode.setLocalMode(GameType.CREATIVE);
		// Both the local game mode and the player's own mode are set, so every reader sees
		// creative.
		Host.player.gameMode = GameType.CREATIVE;
		// 6 health is 3 hearts.
		Host.player.setHealth(6.0F);
		Host.player.startRiding(Host.cow);
		Host.player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.CARVED_PUMPKIN));
		// 900 ticks is 45 seconds. Amplifier 1 is level II.
		Host.player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 900, 1));
		Host.player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60));
		Host.player.getInventory().setSelectedSlot(1);
		Host.mc.gui.setOverlayMessage(Component.literal("Now playing: C418 - cat"), true);
		// setDarkenScreen returns the base event type, so the result is cast back for update().
		Host.mc.gui.getBossOverlay().update((LerpingBossEvent) new LerpingBossEvent(UUID.randomUUID(), Component.literal("Wither"), 1.0F).setDarkenScreen(true));
		sign.frontText.setHasGlowingText(true);
		// As the vanilla tweaks screen switches them: no wither darkening, no particles, no outline on glowing text.
		Data.cfg.vanilla.witherDarkenSky = Data.cfg.vanilla.otherParticles = Data.cfg.vanilla.signTextOutline = false;
		Host.tick(5);
	}

	/** One frame of the HUD, the sky, the particles and the sign, as the game's renderers take them. */
	private static void show() {
		HudJob.print(Host.frame().drawn, "  (nothing)");
		System.out.println("  sky darkened by the boss bars: " + Host.mc.gui.getBossOverlay().shouldDarkenScreen());
		System.out.println("  particles extracted: " + particles());
		System.out.println("  sign text: " + signText());
	}

	/** What the particle engine hands to the renderer this frame. */
	public static List<String> particles() {
		// Cleared first so the list holds only this frame's particles.
		Host.mc.particleEngine.extracted = List.of(); // each frame's particles start empty
		Host.mc.particleEngine.extract(1.0F);
		return Host.mc.particleEngine.extracted;
	}

	/** The sign's first line as the sign renderer submits it. */
	public static SubmitNodeCollector.SubmittedText signText() {
		SubmitNodeCollector collector = new SubmitNodeCollector();
		new SignRenderer().submit(sign, new PoseStack(), collector);
		// The first submitted text is the first line. This throws if the renderer submitted no
		// text.
		return collector.texts.get(0);
	}
}
