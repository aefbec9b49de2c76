/*
 * Drives the HUD through Host and HudJob and checks what each of the six sections draws: texts
 * with their § colour codes, item ids and texture blits. Each test starts from Host.reset, which
 * rebuilds the world and copies the default settings back into Data.cfg, and then changes the
 * player, level, hit result or settings. It reads a section through drawn, which flattens the
 * recorded calls to one line each so that assertions can look for substrings. Ticks are run where
 * the values come from per-tick updaters, such as frame rate, latency and awake days; other checks
 * draw straight after changing state.
 */
package zenmelia.essentialgui.gui.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import example.HudJob;
import example.Host;
import zenmelia.essentialgui.config.Data;

import net.minecraft.client.gui.GuiGraphicsExtractor.Drawn;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ServerboundClientCommandPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.stats.Stats;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.cow.Cow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DecoratedPotBlock;
import net.minecraft.world.level.block.entity.DecoratedPotBlockEntity;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The hud job: what MixinInGameHud's six sections draw, fed by UpdatePerfStrings and UpdateAwakeDays. */
class HudSectionsTest {
	/**
	 * Indices handed to HudJob.section; the names tie each index to the section the assertions
	 * below expect it to draw.
	 */
	private static final int CLIENT = 0, WARNING = 1, EQUIPMENT = 2, BLOCK = 3, ENTITY = 4, BIOME = 5;

	/**
	 * Every test starts from Host's world: 18 health, 17 food, the sword selected, noon of day 0,
	 * 60 fps, and the crosshair on ripe wheat at WHEAT_POS.
	 */
	@BeforeEach
	void reset() {
		Host.reset();
	}

	/**
	 * Tests change Data.cfg and write config/essentialgui.json, so a last reset leaves both at the
	 * defaults for whatever runs next in the same launch.
	 */
	@AfterAll
	static void resetAfter() {
		Host.reset();
	}

	/** The texts, items and blits ("id uv u,v") a section drew, one a line. */
	private static String drawn(int section, Integer heldKey) {
		// A record that has text gives that text, a blit gives "id uv u,v" and an item gives its
		// id; joined by newlines, so "diamond_sword\n§a6" checks an icon followed directly by its
		// number. heldKey goes to HudJob.section unchanged; null means no key is held.
		return HudJob.section(section, heldKey).stream()
				.filter(d -> d.kind().equals("text") || d.kind().equals("blit") || d.kind().equals("item"))
				.map(d -> d.text() != null ? d.text() : d.kind().equals("blit") ? d.id() + " uv " + d.u() + "," + d.v() : d.id())
				.collect(Collectors.joining("\n"));
	}

	/**
	 * Substring checks; the failure message carries the whole drawing, so a mismatch shows what
	 * was drawn instead.
	 */
	private static void assertHas(String drawn, String... parts) {
		for (String part : parts) assertTrue(drawn.contains(part), "missing " + part + " in:\n" + drawn);
	}

	@Test
	void sectionsShowTwoGameStatesWhereTheEditorPutsThem() {
		// Twenty ticks make one second, enough for the once-per-second performance strings to be
		// filled before CLIENT is read.
		Host.tick(20);
		// From Host.world: 60 fps, block position 0 64 0 for (0.5, 64, 0.5), yaw 0 facing +Z, and
		// game time 6000 shown as 12:00 on day 0.
		assertHas(drawn(CLIENT, null), "§260 fps", "§c0 §264 §90", "§3+Z", "§e12:00 §7(§r0§7)");
		// At 18 health the half-heart warning is not drawn.
		assertFalse(drawn(WARNING, null).contains("heart_half"));
		// Wheat at AGE_7 = 7 is ripe, so it gets the check mark.
		assertHas(drawn(BLOCK, null), "§2block.minecraft.wheat§a ✔");
		assertHas(drawn(ENTITY, null), "§2entity.minecraft.cow");
		assertHas(drawn(BIOME, null), "biomes/plains.png", "icons.png uv 0,32", "icons.png uv 16,32");

		// HudJob.stateTwo switches the client to a second game state whose values the assertions
		// below spell out; twenty more ticks refresh the per-second lines for it.
		HudJob.stateTwo();
		Host.tick(20);
		assertHas(drawn(CLIENT, null), "§c24 fps", "§242 ms", "12 §c↑§r 37 §2↓§r", "§c-21 §270 §937", "§c-3 §94 §8(Nether)",
				"North-West §8/ §3-Z", "§e135.0 §8/ §e30.0", "§822:00 §7(§r3§7)");
		// Awake 2 days, 6 health, 4 food, 5 s of air, frozen 3 s; the sword has 6 uses left.
		assertHas(drawn(WARNING, null), "red_bed\n§a2", "heart_half.png uv 0,0\n§a6", "hunger_half.png uv 0,0\n§a4",
				"oxygen.png uv 0,0\n§a5", "§a3/7", "diamond_sword\n§a6");
		assertHas(drawn(EQUIPMENT, null), "§65", "diamond_sword\n6");
		// With Left Alt held the block section adds detail: the wheat is unripe at age 3/7 and the
		// breaking progress reads 45%.
		assertHas(drawn(BLOCK, GLFW.GLFW_KEY_LEFT_ALT), "§2block.minecraft.wheat§c ❌", "45%", "§c3/7");
		assertHas(drawn(ENTITY, GLFW.GLFW_KEY_LEFT_ALT), "§2entity.minecraft.zombie", "9/20", "carved_pumpkin");
		// Day 3: the fourth moon phase; thunder; the time line.
		assertHas(drawn(BIOME, null), "biomes/desert.png", "icons.png uv 112,32", "icons.png uv 48,32", "§822:00");

		// Stone is put into the pickaxe tag, and the crosshair is moved to the floor block at (0,
		// 63, 1), so the block line names a wooden pickaxe as the tool.
		BuiltInRegistries.BLOCK.tags.computeIfAbsent(BlockTags.MINEABLE_WITH_PICKAXE, tag -> new HashSet<>()).add(Blocks.STONE);
		Host.mc.hitResult = new BlockHitResult(new Vec3(0.5, 64, 1.5), Direction.UP, new BlockPos(0, 63, 1), false);
		assertHas(drawn(BLOCK, null), "§2block.minecraft.stone [item/wooden_pickaxe@items]");

		// The section reads Data.cfg directly; no save is needed for it to stop drawing.
		Data.cfg.biome.enabled = false;
		assertTrue(HudJob.section(BIOME, null).isEmpty());

		// Control+F12 opens the position editor; HudJob.drag moves the client section and Escape
		// closes the editor, which writes the new x into the config file.
		Host.press(GLFW.GLFW_KEY_F12, GLFW.GLFW_MOD_CONTROL);
		HudJob.drag(20, 20, 120, 80);
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		Drawn first = HudJob.section(CLIENT, null).stream().filter(d -> d.kind().equals("text")).findFirst().orElseThrow();
		assertEquals(List.of(105, 89), List.of(first.x(), first.y()));
		assertTrue(Host.configFile().contains("\"x\": " + Data.cfg.client.x));
	}

	@Test
	void dimensionCoordinatesAndFacing() {
		// Block x -1 and z 15 are floor-divided by 8 to the Nether's -1 and 1; once the level is
		// the Nether, they are multiplied by 8 to the Overworld's -8 and 120.
		Data.cfg.client.position.coordsDim = Data.cfg.client.position.facing = true;
		Host.player.setPos(-0.5, 64, 15.5);
		Host.player.setYRot(-30.0F);
		assertHas(drawn(CLIENT, null), "§c-1 §91 §8(Nether)", "§6South-East");
		Host.level.dimension = Level.NETHER;
		Host.level.dimensionType.hasSkyLight = false;
		assertHas(drawn(CLIENT, null), "§c-8 §9120 §8(Overworld)");
	}

	@Test
	void warningsAtTheirThresholds() {
		Host.player.setHealth(10.4F); // shown rounded up: 11 is above the threshold
		ItemStack sword = Host.player.getMainHandItem();
		sword.set(DataComponents.MAX_DAMAGE, 20);
		sword.set(DataComponents.DAMAGE, 9); // 11 uses left
		// 24000 ticks since rest is one full day.
		Host.player.getStats().setValue(Stats.CUSTOM.get(Stats.TIME_SINCE_REST), 24000);
		Host.level.dimensionType.hasSkyLight = false;
		// One tick lets the per-tick updaters see the new stat before the warnings are read.
		Host.tick(1);
		// Only the saturation mark: no rest warning without sky light.
		assertEquals("essentialgui:textures/gui/sprites/plus.png uv 0,0", drawn(WARNING, null));
		// At exactly 10 health and 10 uses left both warnings appear, so the thresholds include
		// 10; with sky light back, one day awake shows as 1.
		Host.player.setHealth(10.0F);
		sword.set(DataComponents.DAMAGE, 10);
		Host.level.dimensionType.hasSkyLight = true;
		assertHas(drawn(WARNING, null), "red_bed\n§a1", "heart_half.png uv 0,0\n§a10", "diamond_sword\n§a10");
	}

	@Test
	void perfLinesUpdateOncePerSecondOnlyInAConnectedWorld() {
		// Latency is off by default and must be turned on to appear in the client section.
		Data.cfg.client.performance.latency = true;
		PlayerInfo info = new PlayerInfo();
		info.latency = 180;
		Host.tick(40); // no connection yet: nothing is updated
		assertFalse(drawn(CLIENT, null).contains("§2180 ms"));
		// The latency is looked up through the connection's entry for the player's own UUID.
		Host.player.connection = new ClientPacketListener();
		Host.player.connection.playerInfos.put(Host.player.getUUID(), info);
		// One second after connecting, 180 ms is drawn in red; at 179 it turns green, so the
		// colour boundary lies between the two.
		Host.tick(20);
		assertHas(drawn(CLIENT, null), "§c180 ms");
		info.latency = 179;
		Host.tick(20);
		assertHas(drawn(CLIENT, null), "§2179 ms");
	}

	@Test
	void awakeDaysRequestStatsOnceIn1201Ticks() {
		// A connection must exist for the stats request to have somewhere to go.
		Host.player.connection = new ClientPacketListener();
		// 71999 ticks is just under 3 × 24000, so the warning shows 2 days awake.
		Host.player.getStats().setValue(Stats.CUSTOM.get(Stats.TIME_SINCE_REST), 71999);
		// The list equality fails on a second request, so exactly one REQUEST_STATS must be sent
		// in 1201 ticks.
		Host.tick(1201);
		assertEquals(List.of(ServerboundClientCommandPacket.Action.REQUEST_STATS), Host.player.connection.sent.stream()
				.map(packet -> ((ServerboundClientCommandPacket) packet).getAction()).toList());
		assertHas(drawn(WARNING, null), "red_bed\n§a2");
	}

	@Test
	void pointedBlockRipenessAndBreakingBar() {
		// The breaking bar's percentage only shows with its values option on.
		Data.cfg.block.breakingBar.values = true;
		// At age 6 the wheat is unripe, and the fresh game mode breaks nothing, so no percentage
		// is drawn.
		Host.level.blockStates.put(Host.WHEAT_POS, Blocks.WHEAT.defaultBlockState().setValue(BlockStateProperties.AGE_7, 6));
		String young = drawn(BLOCK, null);
		assertHas(young, "§c ❌");
		assertFalse(young.contains("%"));
		Host.mc.gameMode.destroyProgress = 1.0F;
		assertHas(drawn(BLOCK, null), "100%");
	}

	@Test
	void pointedBlockGivesWayToTheTabListOnAServerButNotInSingleplayer() {
		// Host.world leaves singleplayerServer null, so the world counts as a server's, and
		// holding Tab hides the block section entirely.
		assertEquals("", drawn(BLOCK, GLFW.GLFW_KEY_TAB));
		Host.mc.singleplayerServer = new IntegratedServer(null);
		assertHas(drawn(BLOCK, GLFW.GLFW_KEY_TAB), "block.minecraft.wheat");
	}

	@Test
	void statsOverlayCountsTheHeldSwordAndStrengthOnce() {
		// The sword adds 6 attack damage in the main hand, and Strength is active on top.
		Host.player.getMainHandItem().set(DataComponents.ATTRIBUTE_MODIFIERS, new ItemAttributeModifiers(List.of(new ItemAttributeModifiers.Entry(
				Attributes.ATTACK_DAMAGE, new AttributeModifier(Identifier.parse("base_attack_damage"), 6.0, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND))));
		Host.player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 600));
		Host.player.attributeValues.put(Attributes.ATTACK_DAMAGE, 10.0); // the game's value: base 1, the sword's 6, Strength's 3
		Host.mc.hitResult = BlockHitResult.miss(new Vec3(0.5, 70, 0.5), Direction.UP, new BlockPos(0, 70, 0));
		// 10.0 is the attribute value as set; counting the sword's 6 or Strength's 3 a second time
		// would give 16.0 or 13.0.
		assertHas(drawn(EQUIPMENT, GLFW.GLFW_KEY_LEFT_ALT), "§a10.0");
	}

	@Test
	void pointedThingsOfAnUnloadedModShowTheirNamespaceAndAnEmptyPotKeepsItsIcons() {
		// With modid on, a pointed thing whose namespace belongs to no loaded mod shows that
		// namespace in italics.
		Data.cfg.entity.modid = Data.cfg.block.modid = true;
		Host.cow = new Cow(new EntityType<>("moremobs:moose"), Host.level);
		assertHas(drawn(ENTITY, null), "§omoremobs");
		Host.level.blockStates.put(Host.WHEAT_POS, Blocks.register("moreblocks:marble", new Block()).defaultBlockState());
		assertHas(drawn(BLOCK, null), "§omoreblocks");

		// Reuses a block already registered under decorated_pot and registers one only if none
		// exists.
		Block pot = BuiltInRegistries.BLOCK.getOptional(Identifier.parse("decorated_pot")).orElseGet(() -> Blocks.register("decorated_pot", new DecoratedPotBlock()));
		Host.level.blockStates.put(Host.WHEAT_POS, pot.defaultBlockState());
		// An empty pot entity: with Left Alt held, the section still draws its icon at uv 0,64.
		Host.level.blockEntities.put(Host.WHEAT_POS, new DecoratedPotBlockEntity());
		assertHas(drawn(BLOCK, GLFW.GLFW_KEY_LEFT_ALT), "icons.png uv 0,64");
	}

	@Test
	void biomePanelMovesBelowBossBars() {
		// Rain makes the biome section draw the weather icon at uv 32,32, which is looked up
		// below.
		Host.level.raining = true;
		Data.cfg.biome.x = 400; // over the boss bars' column
		// One boss bar is enough: the panel, placed over the bars' column, is drawn at y 24
		// instead of its usual place.
		Host.mc.gui.getBossOverlay().update(new LerpingBossEvent(java.util.UUID.randomUUID(), Component.literal("Wither"), 1.0F));
		List<Drawn> drawn = HudJob.section(BIOME, null);
		Drawn weather = drawn.stream().filter(d -> d.u() == 32 && d.v() == 32).findFirst().orElseThrow();
		assertEquals(List.of(213, 24), List.of(weather.x(), weather.y()));
	}
}
