/*
 * Checks what the mod draws itself in container screens. In hovered tooltips this covers the
 * better armour comparison, the simple food style and the shulker box preview; on screen it covers
 * the furnace stats and the loom pattern name. Every test wears a chainmail chestplate to compare
 * against. The draw calls of a hover or frame are turned into kind-and-text strings for
 * comparison.
 */
package zenmelia.essentialgui.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import example.ContainerJob;
import example.Host;
import example.TooltipJob;
import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;

import net.minecraft.client.gui.GuiGraphicsExtractor.Drawn;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The container job (a test class may not sit in the mixin package): the tooltips MixinHandledScreen draws in container screens, and the furnace and loom hooks. */
class ContainerTooltipTest {
	private ConfigData.AdvancedItemTooltips config;

	@BeforeEach
	void reset() {
		Host.reset();
		config = Data.cfg.tooltips;
		// The chestplate is put on after the reset, so each test compares hovered armour against
		// chainmail.
		ContainerJob.wearChainmail();
	}

	@AfterAll
	static void resetAfter() {
		Host.reset();
	}

	private static List<String> texts(List<Drawn> drawn) {
		// Text draws give their text and other draws their id, so icons and item stacks can be
		// matched too.
		return drawn.stream().map(d -> d.kind() + " " + (d.text() != null ? d.text() : d.id())).toList();
	}

	/**
	 * Each call opens a fresh chest holding just this stack and hovers its slot 0.
	 */
	private static List<String> hover(ItemStack stack) {
		AbstractContainerScreen<?> chest = TooltipJob.openChest(List.of(stack));
		return texts(TooltipJob.hover(chest, 0));
	}

	@Test
	void betterComparisonFoodAndShulkerTooltips() {
		config.damageables.betterTooltip = true;
		config.food.simpleStyle = true;
		Host.mc.getWindow().heldKeys.add(GLFW.GLFW_KEY_LEFT_SHIFT);
		List<String> chestplate = hover(new ItemStack(ContainerJob.DIAMOND_CHESTPLATE));
		// The hovered diamond piece's lines come first and the worn chainmail's follow, both
		// indented behind §7→.
		assertEquals(List.of("text item.minecraft.diamond_chestplate", "text    §7→ §9+8.0", "text    §7→ §9+2.0", "text    §7→ 528/528"), chestplate.subList(0, 4));
		assertEquals(List.of("text item.minecraft.chainmail_chestplate", "text    §7→ §9+5.0", "text    §7→ 200/240"),
				chestplate.stream().filter(line -> line.startsWith("text")).toList().subList(4, 7));

		List<String> food = hover(TooltipJob.cookedBeef());
		assertEquals(List.of("text item.minecraft.cooked_beef", "text  §7→ ", "text  §7(§a8§7)"), food.stream().filter(line -> line.startsWith("text")).toList());
		assertEquals(5, food.stream().filter(line -> line.endsWith("hunger_full.png")).count(), food.toString()); // the label icon and 4 for 8 points

		List<String> shulker = hover(ContainerJob.shulkerBox());
		// The box's custom name heads the preview; a count text follows the bread and the beef but
		// not the sword.
		assertEquals(List.of("text Supplies", "item minecraft:bread", "text 16", "item minecraft:diamond_sword", "item minecraft:cooked_beef", "text 32"),
				shulker.stream().filter(line -> line.startsWith("text") || line.startsWith("item")).toList());
	}

	@Test
	void vanillaTooltipStaysWhereTheModDrawsNothing() {
		// Without Shift there is no comparison; the better tooltip is off by default.
		assertEquals("tooltip Hold Shift to compare with your equipment", hover(new ItemStack(ContainerJob.DIAMOND_CHESTPLATE)).get(4));
		// With Shift and no better tooltip, the equipped piece's own tooltip is drawn beside the hovered one's.
		Host.mc.getWindow().heldKeys.add(GLFW.GLFW_KEY_LEFT_SHIFT);
		List<String> compared = hover(new ItemStack(ContainerJob.DIAMOND_CHESTPLATE));
		assertTrue(compared.contains("text item.minecraft.chainmail_chestplate") && compared.contains("text Durability: 200/240"), compared.toString());
		// Bread is nothing to compare.
		assertEquals(List.of("tooltip item.minecraft.bread"), hover(new ItemStack(Host.BREAD)));
		Host.mc.getWindow().heldKeys.clear();

		ItemStack emptyBox = ContainerJob.shulkerBox().set(DataComponents.CONTAINER, ItemContainerContents.fromItems(List.of()));
		// A box with nothing in it gets no preview, only its vanilla tooltip.
		assertEquals(List.of("tooltip Supplies"), hover(emptyBox));
		config.nbt.containerItems = false;
		assertEquals(List.of("tooltip Supplies"), hover(ContainerJob.shulkerBox()));
		config.nbt.containerItems = true;
		config.enabled = false;
		// The master switch hides the preview even with containerItems on.
		assertEquals(List.of("tooltip Supplies"), hover(ContainerJob.shulkerBox()));
	}

	@Test
	void furnaceStatsAndLoomPatternNameFollowTheirSettings() {
		ContainerJob.openFurnace();
		assertTrue(texts(Host.frame().drawn).stream().noneMatch(line -> line.equals("text Fuel Stats")));
		Data.cfg.misc.furnaceStats.enabled = true;
		List<String> furnace = texts(Host.frame().drawn);
		// 0:10:40 is 640 s, which matches the 64 items at the game's 10 s per item.
		assertTrue(furnace.containsAll(List.of("text Fuel Stats", "text 0:10:40", "text 64 items", "text 50%", "text 25%")), furnace.toString());
		Data.cfg.misc.enabled = false; // Misc Features off hides every misc feature
		assertTrue(texts(Host.frame().drawn).stream().noneMatch(line -> line.equals("text Fuel Stats")));

		ContainerJob.openLoom();
		// Internal names give Creeper; with them off, the key plus the colour is shown, as in the
		// item tooltip.
		assertTrue(texts(Host.frame().drawn).contains("text Pattern: Creeper"));
		config.patterns.internalNames = false;
		assertTrue(texts(Host.frame().drawn).contains("text Pattern: block.minecraft.banner.creeper.red"));
		config.patterns.enabled = false;
		// Turning patterns.enabled off removes the line altogether.
		assertTrue(texts(Host.frame().drawn).stream().noneMatch(line -> line.startsWith("text Pattern")));
	}
}
