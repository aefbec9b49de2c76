package example;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.fabric.api.tag.convention.v2.ConventionalItemTags;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.Filterable;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.animal.fish.Salmon;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.component.Bees;
import net.minecraft.world.item.component.BlockItemStateProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.JukeboxPlayable;
import net.minecraft.world.item.component.LodestoneTracker;
import net.minecraft.world.item.component.MapDecorations;
import net.minecraft.world.item.component.WrittenBookContent;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

import org.lwjgl.glfw.GLFW;

/**
 * The tooltip job: the player opens a chest and hovers each item in it; the game builds the item's
 * tooltip (ItemStack.getTooltipLines) and the mod's ItemTooltipCallback adds its lines.
 * The stacks are the game's items with the components the game gives them.
 */
public final class TooltipJob {
	/**
	 * Each item is the registered one when the id exists, and a newly registered one otherwise.
	 */
	public static final Item COOKED_BEEF = item("cooked_beef");
	public static final Item MUSIC_DISC_CAT = item("music_disc_cat");
	public static final Item BEEHIVE = item("beehive");
	public static final Item NETHERITE_SWORD = item("netherite_sword");

	static {
		// Runs once, when the class loads, so before run() builds any stack.
		Blocks.register("beehive", new BeehiveBlock());
		// Adds the sword to the conventional melee weapon tag, so tag checks on it find it.
		tag(ConventionalItemTags.MELEE_WEAPON_TOOLS, NETHERITE_SWORD);
		JukeboxSong cat = new JukeboxSong(Component.literal("C418 - cat"), 185.0F, 2);
		// Put into the item's own default components, so every new disc stack carries the song.
		// musicDisc() sets nothing itself.
		MUSIC_DISC_CAT.components().values.put(DataComponents.JUKEBOX_PLAYABLE, new JukeboxPlayable(Holder.direct(cat)));
	}

	private TooltipJob() {
	}

	static void run() {
		Host.world();
		// List order is slot order and print order. Eight stacks fill part of the first row.
		List<ItemStack> stacks = List.of(damagedSword(), lodestoneCompass(), filledMap(), cookedBeef(), salmonBucket(), writtenBook(), musicDisc(), beehive());
		AbstractContainerScreen<?> chest = openChest(stacks);
		for (int i = 0; i < stacks.size(); i++) {
			System.out.println("Hover " + stacks.get(i).getItem() + ":");
			for (GuiGraphicsExtractor.Drawn drawn : hover(chest, i)) System.out.println("  " + drawn.text());
		}
		Host.mc.setScreen(null);

		System.out.println("Maps switched off in the Advanced Tooltips screen (F12, then its button), the map hovered again:");
		Host.press(GLFW.GLFW_KEY_F12);
		MenuJob.click(MenuJob.button("Advanced Tooltips"));
		MenuJob.click(MenuJob.row("Tooltips", "Maps", 0));
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		Host.mc.setScreen(null);
		// A new chest holding only the map, so that the map is slot 0.
		chest = openChest(List.of(filledMap()));
		for (GuiGraphicsExtractor.Drawn drawn : hover(chest, 0)) System.out.println("  " + drawn.text());
		Host.mc.setScreen(null);
	}

	// The game's items and their components.

	static Item item(String id) {
		// Reading Items.AIR loads Items, so the game's items are registered before the lookup. A
		// result equal to air counts as not found, and the id is then registered anew.
		Item air = Items.AIR; // Items registers its own first
		return BuiltInRegistries.ITEM.getOptional(net.minecraft.resources.Identifier.parse(id)).filter(i -> i != air).orElseGet(() -> Items.register(new Item(id)));
	}

	static void tag(TagKey<Item> tag, Item item) {
		// The set is created on first use, and adding the same item twice has no effect.
		BuiltInRegistries.ITEM.tags.computeIfAbsent(tag, t -> new HashSet<>()).add(item);
	}

	/** A netherite sword with 431 damage taken, repaired twice on an anvil (repair cost 3). */
	public static ItemStack damagedSword() {
		// 2031 max damage minus 431 taken leaves 1600 durability.
		return new ItemStack(NETHERITE_SWORD).set(DataComponents.MAX_DAMAGE, 2031).set(DataComponents.DAMAGE, 431).set(DataComponents.REPAIR_COST, 3);
	}

	/** A compass bound to a lodestone in the Nether. */
	public static ItemStack lodestoneCompass() {
		GlobalPos target = GlobalPos.of(Level.NETHER, new BlockPos(120, 70, -45));
		return new ItemStack(Items.COMPASS).set(DataComponents.LODESTONE_TRACKER, new LodestoneTracker(Optional.of(target), true));
	}

	/** Map #7 of the level, zoomed out twice, with a structure marker. */
	public static ItemStack filledMap() {
		// The level has to hold the map's data under the same id 7, or the stack refers to
		// nothing. Each call replaces the entry.
		Host.level.maps.put(new MapId(7), new MapItemSavedData((byte) 2, false));
		return new ItemStack(Items.FILLED_MAP).set(DataComponents.MAP_ID, new MapId(7))
				.set(DataComponents.MAP_DECORATIONS, new MapDecorations(Map.of("+", new MapDecorations.Entry(512, -256, 180.0F))));
	}

	public static ItemStack cookedBeef() {
		// A count of 5 draws a count label, and hover() skips that label.
		return new ItemStack(COOKED_BEEF, 5).set(DataComponents.FOOD, new FoodProperties(8, 12.8F, false)).set(DataComponents.CONSUMABLE, new Consumable(List.of()));
	}

	/** A bucket of a large salmon with full health. */
	public static ItemStack salmonBucket() {
		CompoundTag entity = new CompoundTag();
		entity.putFloat("Health", 3.0F);
		return new ItemStack(Items.SALMON_BUCKET).set(DataComponents.BUCKET_ENTITY_DATA, CustomData.of(entity)).set(DataComponents.SALMON_SIZE, Salmon.Variant.LARGE);
	}

	public static ItemStack writtenBook() {
		List<Filterable<Component>> pages = List.of(Filterable.passThrough(Component.literal("Day 1")), Filterable.passThrough(Component.literal("Day 2")));
		return new ItemStack(Items.WRITTEN_BOOK).set(DataComponents.WRITTEN_BOOK_CONTENT, new WrittenBookContent(Filterable.passThrough("Journal"), "Alex", 1, pages, true));
	}

	/** The disc plays its song wherever it is (the item's own component). */
	public static ItemStack musicDisc() {
		return new ItemStack(MUSIC_DISC_CAT);
	}

	/** A beehive picked up with two bees and honey level 3. */
	public static ItemStack beehive() {
		// Two empty entries count as two bees.
		return new ItemStack(BEEHIVE).set(DataComponents.BEES, new Bees(List.of(CustomData.EMPTY, CustomData.EMPTY)))
				.set(DataComponents.BLOCK_STATE, new BlockItemStateProperties(Map.of("honey_level", "3")));
	}

	// The chest screen.

	/** Opens a chest holding the stacks (one per slot, 9 a row) as the game does when the player opens one. */
	public static AbstractContainerScreen<AbstractContainerMenu> openChest(List<ItemStack> stacks) {
		AbstractContainerMenu menu = new AbstractContainerMenu();
		// Slot i sits at x = 8 + (i % 9) * 18, y = 18 + (i / 9) * 18. For example, slot 10 is at
		// (26, 36).
		for (int i = 0; i < stacks.size(); i++) menu.addSlot(new Slot(stacks.get(i), 8 + i % 9 * 18, 18 + i / 9 * 18));
		AbstractContainerScreen<AbstractContainerMenu> screen = new AbstractContainerScreen<>(menu, Component.translatable("container.chest"));
		// The player is given the same menu that the screen shows.
		Host.player.containerMenu = menu;
		Host.mc.setScreen(screen);
		return screen;
	}

	/** Moves the mouse over the slot, extracts a frame and returns what the frame drew after the slots (the tooltip). */
	public static List<GuiGraphicsExtractor.Drawn> hover(AbstractContainerScreen<?> screen, int slot) {
		// The chest panel is 176 x 166 and centred. For example, a width of 320 gives left = 72.
		int left = (screen.width - 176) / 2;
		int top = (screen.height - 166) / 2;
		List<Slot> slots = screen.getMenu().slots;
		// Adding 8 puts the mouse on the middle of the 16 px slot.
		Host.mouseX = left + slots.get(slot).x + 8;
		Host.mouseY = top + slots.get(slot).y + 8;
		List<GuiGraphicsExtractor.Drawn> drawn = Host.frame().drawn;
		Slot last = slots.get(slots.size() - 1);
		int from = 0;
		for (int i = 0; i < drawn.size(); i++) {
			GuiGraphicsExtractor.Drawn d = drawn.get(i);
			// The tooltip starts after the last slot's item. A count other than 1 draws one more
			// entry (the count), so 2 entries are skipped. If there is no match, from stays 0 and
			// the whole frame is returned.
			if (d.kind().equals("item") && d.x() == left + last.x && d.y() == top + last.y) from = i + (last.getItem().getCount() != 1 ? 2 : 1);
		}
		// A copy, so the result does not depend on the frame's list.
		return new ArrayList<>(drawn.subList(from, drawn.size()));
	}
}
