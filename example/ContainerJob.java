/*
 * Prints the tooltips and screens that the mod draws in container screens. Each pass opens a chest
 * of the same stacks (a diamond chestplate, cooked beef and a named shulker box), hovers each slot
 * in turn and prints the non-fill drawing calls. This is done once with the default settings, once
 * after switching options in the Advanced Tooltips screen, and once for the chestplate with left
 * Shift held. It then prints a lit furnace with coal hovered, first with Furnace Stats switched on
 * and then with Misc Features switched off, and finally a loom. The static block must run before
 * any of this, and run calls Host.world first because wearChainmail and openFurnace write into the
 * level and player that it builds.
 */
package example;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.AbstractFurnaceScreen;
import net.minecraft.client.gui.screens.inventory.LoomScreen;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.inventory.AbstractFurnaceMenu;
import net.minecraft.world.inventory.LoomMenu;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ShulkerBoxBlock;

import org.lwjgl.glfw.GLFW;

/**
 * The container job: in a chest screen the mod draws its own tooltips (MixinHandledScreen): the
 * better tooltip of a tool or armour piece, the comparison with the equipped piece while Shift is
 * held, the simple food tooltip and a shulker box's contents. The settings are switched in the
 * mod's Advanced Tooltips screen (F12, then its button).
 */
public final class ContainerJob {
	/**
	 * These are resolved through TooltipJob.item when the class loads, above the static block, so
	 * the chestplate items already exist when armour gives them their components.
	 */
	public static final Item DIAMOND_CHESTPLATE = TooltipJob.item("diamond_chestplate");
	public static final Item CHAINMAIL_CHESTPLATE = TooltipJob.item("chainmail_chestplate");
	public static final Item SHULKER_BOX = TooltipJob.item("shulker_box");
	public static final Item COAL = TooltipJob.item("coal");
	public static final Item RED_DYE = TooltipJob.item("red_dye");

	static {
		// This runs once, on the first use of ContainerJob, so the block exists before shulkerBox
		// builds a stack of the matching item.
		Blocks.register("shulker_box", new ShulkerBoxBlock(null));
		// Chainmail gets 240 durability, 5 armour and 0 toughness, so it carries only an ARMOR
		// modifier. Diamond gets 528, 8 and 2, so it also gets an ARMOR_TOUGHNESS entry.
		armour(CHAINMAIL_CHESTPLATE, 240, 5.0, 0.0);
		armour(DIAMOND_CHESTPLATE, 528, 8.0, 2.0);
	}

	private ContainerJob() {
	}

	/**
	 * Host.world builds a fresh level, and the iron chestplate it puts on the player is then
	 * replaced by the damaged chainmail one, which the Shift comparison is made against.
	 */
	static void run() {
		Host.world();
		wearChainmail();
		// The order of this list is the slot order, so show hovers index i for stacks.get(i).
		List<ItemStack> stacks = List.of(new ItemStack(DIAMOND_CHESTPLATE), TooltipJob.cookedBeef(), shulkerBox());
		System.out.println("Default settings:");
		show(stacks, false);

		System.out.println("Better tooltip and simple food style switched on in the Advanced Tooltips screen:");
		Host.press(GLFW.GLFW_KEY_F12);
		MenuJob.click(MenuJob.button("Advanced Tooltips"));
		System.out.println("  " + MenuJob.title());
		MenuJob.click(MenuJob.row("Damageable Items", "Better Tooltip", 0));
		MenuJob.click(MenuJob.row("Food", "Simple Style", 0));
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		// Closes any screen left open after Escape, so show starts with no screen open.
		Host.mc.setScreen(null);
		show(stacks, false);

		System.out.println("Diamond chestplate with Shift held (compared with the worn chainmail chestplate):");
		// Only the chestplate is hovered here, because the comparison with the worn piece is what
		// Shift adds.
		show(List.of(stacks.get(0)), true);

		System.out.println("Furnace Stats switched on in the Misc Features screen, then a lit furnace with coal, the coal hovered:");
		Host.press(GLFW.GLFW_KEY_F12);
		MenuJob.click(MenuJob.button("Misc Features"));
		MenuJob.click(MenuJob.button("Furnace Stats"));
		// The button is looked up again after the click, so its label shows the state the click
		// set.
		System.out.println("  " + MenuJob.button("Furnace Stats").getMessage().getString());
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		Host.mc.setScreen(null);
		TooltipJob.hover(openFurnace(), 0);
		printScreen();
		System.out.println("Misc Features switched off in the main menu, the furnace again (no stats panel):");
		Host.press(GLFW.GLFW_KEY_F12);
		// This turns off the whole Misc Features group from the main menu, while the Furnace Stats
		// button keeps the state it was given.
		MenuJob.click(MenuJob.toggleOf("Misc Features"));
		// No setScreen(null) is needed here, because openFurnace replaces whatever screen is open.
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		TooltipJob.hover(openFurnace(), 0);
		printScreen();

		System.out.println("A loom with the Creeper pattern selected and red dye:");
		openLoom();
		// Host.frame passes these coordinates to the open screen, so the loom is printed with the
		// mouse at the top-left corner instead of where the last hover left it.
		Host.mouseX = Host.mouseY = 0;
		printScreen();
		Host.mc.setScreen(null);
	}

	/** Puts a worn chainmail chestplate (40 damage taken) on the player. */
	public static void wearChainmail() {
		// With 40 of the 240 durability points used up, 200 remain, and that worn state is what
		// the diamond chestplate is compared with.
		Host.player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(CHAINMAIL_CHESTPLATE).set(DataComponents.DAMAGE, 40));
	}

	/** Opens a lit furnace burning 8 coal, as the game does when the player opens one. */
	public static AbstractFurnaceScreen<AbstractFurnaceMenu> openFurnace() {
		// Each coal is given 1600 burn ticks in the level's fuel table, so the 8 coal put in the
		// fuel slot add up to 12800 ticks.
		Host.level.fuelValues.values.put(COAL, 1600);
		AbstractFurnaceMenu menu = new AbstractFurnaceMenu(RecipeBookType.FURNACE);
		// Index 1 is the fuel slot of a furnace, and the Slot added at (56, 53) is built from that
		// same item, matching the game's fuel slot position.
		menu.items.set(1, new ItemStack(COAL, 8));
		menu.addSlot(new Slot(menu.items.get(1), 56, 53));
		menu.lit = true;
		menu.litProgress = 0.5F;
		menu.burnProgress = 0.25F;
		// The menu becomes the player's open container before the screen is set, as when the game
		// opens one.
		Host.player.containerMenu = menu;
		AbstractFurnaceScreen<AbstractFurnaceMenu> screen = new AbstractFurnaceScreen<>(menu, Component.translatable("container.furnace"));
		Host.mc.setScreen(screen);
		return screen;
	}

	/** Opens a loom with the Creeper pattern selected and red dye in its dye slot. */
	public static LoomScreen openLoom() {
		LoomMenu menu = new LoomMenu();
		Identifier creeper = Identifier.withDefaultNamespace("creeper");
		// The pattern is the only selectable one, so index 0 on the next line selects it.
		menu.selectablePatterns.add(new Holder<>(new BannerPattern(creeper, "block.minecraft.banner.creeper"), ResourceKey.create(Registries.BANNER_PATTERN, creeper)));
		menu.selectedBannerPatternIndex = 0;
		// The dye colour is set as a DYE component on the stack, not inferred from the item.
		menu.dyeSlot.item = new ItemStack(RED_DYE).set(DataComponents.DYE, DyeColor.RED);
		Host.player.containerMenu = menu;
		LoomScreen screen = new LoomScreen(menu, Component.translatable("container.loom"));
		Host.mc.setScreen(screen);
		return screen;
	}

	/** Extracts a frame and prints what the open screen drew over its darkened background (the HUD left out). */
	private static void printScreen() {
		List<GuiGraphicsExtractor.Drawn> drawn = Host.frame().drawn;
		int from = 0;
		for (int i = 0; i < drawn.size(); i++) {
			// The loop keeps the last full-screen gradient at (0, 0), which is the darkened
			// background, so from points past everything drawn under it. If none is found, from
			// stays 0 and the HUD is printed too.
			if (drawn.get(i).kind().equals("gradient") && drawn.get(i).x() == 0 && drawn.get(i).y() == 0) from = i + 1;
		}
		print(drawn.subList(from, drawn.size()));
	}

	private static void print(List<GuiGraphicsExtractor.Drawn> drawn) {
		// Fills are dropped; text draws are printed quoted, and any other kind is printed by its
		// id.
		for (GuiGraphicsExtractor.Drawn d : drawn) if (!d.kind().equals("fill")) System.out.println("    " + d.kind() + " " + (d.text() != null ? "\"" + d.text() + "\"" : d.id()));
	}

	/** Hovers each stack in a chest and prints the tooltip drawn. */
	private static void show(List<ItemStack> stacks, boolean shift) {
		AbstractContainerScreen<AbstractContainerMenu> chest = TooltipJob.openChest(stacks);
		long window = Host.mc.getWindow().handle();
		// Shift is sent through the keyboard handler as the game would send it, and it is released
		// after the loop so that later hovers and jobs do not see it held.
		if (shift) Host.mc.keyboardHandler.keyPress(window, GLFW.GLFW_PRESS, new net.minecraft.client.input.KeyEvent(GLFW.GLFW_KEY_LEFT_SHIFT, 0, 0));
		for (int i = 0; i < stacks.size(); i++) {
			System.out.println("  Hover " + stacks.get(i).getItem() + ":");
			// TooltipJob.hover returns the calls drawn while slot i is hovered, and print filters
			// them.
			print(TooltipJob.hover(chest, i));
		}
		if (shift) Host.mc.keyboardHandler.keyPress(window, GLFW.GLFW_RELEASE, new net.minecraft.client.input.KeyEvent(GLFW.GLFW_KEY_LEFT_SHIFT, 0, 0));
		Host.mc.setScreen(null);
	}

	/** The game's armour piece: worn on the chest, damageable, with its armour and toughness. */
	private static void armour(Item item, int durability, double armor, double toughness) {
		TooltipJob.tag(ItemTags.CHEST_ARMOR, item);
		List<ItemAttributeModifiers.Entry> modifiers = new ArrayList<>();
		modifiers.add(new ItemAttributeModifiers.Entry(Attributes.ARMOR, new AttributeModifier(Identifier.parse("armor.chestplate"), armor, AttributeModifier.Operation.ADD_VALUE)));
		// A toughness of 0 adds no entry, so chainmail ends up with one modifier and diamond with
		// two, both using the id armor.chestplate.
		if (toughness > 0) modifiers.add(new ItemAttributeModifiers.Entry(Attributes.ARMOR_TOUGHNESS, new AttributeModifier(Identifier.parse("armor.chestplate"), toughness, AttributeModifier.Operation.ADD_VALUE)));
		// These values go into the item's own component map, so every new ItemStack of it starts
		// equippable, undamaged and with these modifiers. Stacks can still override them, as
		// wearChainmail does for DAMAGE.
		item.components().values.put(DataComponents.EQUIPPABLE, new Equippable(EquipmentSlot.CHEST));
		item.components().values.put(DataComponents.MAX_DAMAGE, durability);
		item.components().values.put(DataComponents.DAMAGE, 0);
		item.components().values.put(DataComponents.ATTRIBUTE_MODIFIERS, new ItemAttributeModifiers(modifiers));
	}

	/** A shulker box holding a few stacks in its 27 slots. */
	public static ItemStack shulkerBox() {
		List<ItemStack> items = new ArrayList<>();
		// The list is filled to all 27 slots with EMPTY first, so the set calls below can place
		// stacks by slot index.
		for (int i = 0; i < 27; i++) items.add(ItemStack.EMPTY);
		items.set(0, new ItemStack(Host.BREAD, 16));
		items.set(4, new ItemStack(Host.DIAMOND_SWORD));
		// Index 4 is the middle of the top row, and index 13 (9 + 4) is the middle of the second
		// row in the 9-wide grid.
		items.set(13, new ItemStack(TooltipJob.COOKED_BEEF, 32));
		return new ItemStack(SHULKER_BOX).set(DataComponents.CONTAINER, ItemContainerContents.fromItems(items))
				.set(DataComponents.CUSTOM_NAME, Component.literal("Supplies"));
	}
}
