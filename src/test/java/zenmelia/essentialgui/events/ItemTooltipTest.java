/*
 * Checks the tooltip lines the mod adds to items the game already describes. It builds tooltips
 * for hand-made stacks through ItemStack.getTooltipLines and compares their plain strings. The
 * stacks carry data components or saved block-entity tags, and the helpers register any item or
 * block the level lacks. A test flips fields of Data.cfg.tooltips or holds Shift to change the
 * lines.
 */
package zenmelia.essentialgui.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import example.Host;
import example.TooltipJob;
import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.AbstractFurnaceScreen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.Tag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.animal.fish.TropicalFish;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractFurnaceMenu;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;
import net.minecraft.world.level.block.BeaconBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DecoratedPotBlock;
import net.minecraft.world.level.block.JukeboxBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.PotDecorations;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.MapDecorations;
import net.minecraft.world.item.component.MapPostProcessing;
import net.minecraft.world.item.component.TypedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.SpawnerBlock;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The tooltip job: the lines ItemTooltipCallback adds to the tooltip the game builds, and the flags that switch them. */
class ItemTooltipTest {
	/** Read after the launch, which loads Data.cfg anew. */
	private ConfigData.AdvancedItemTooltips config;

	@BeforeEach
	void reset() {
		Host.reset();
		config = Data.cfg.tooltips;
	}

	@AfterAll
	static void resetAfter() {
		Host.reset();
	}

	private static List<String> lines(ItemStack stack, TooltipFlag flag) {
		// Component.getString flattens styling, so only colour codes written into the text itself
		// (§c, §8 and so on) survive into the compared strings.
		return stack.getTooltipLines(Item.TooltipContext.of(Host.level), Host.player, flag).stream().map(Component::getString).toList();
	}

	private static List<String> lines(ItemStack stack) {
		// NORMAL is the tooltip without advanced details, so no id line is added.
		return lines(stack, TooltipFlag.Default.NORMAL);
	}

	@Test
	void hoveredItemsInAChestGetTheirOwnLines() {
		AbstractContainerScreen<?> chest = TooltipJob.openChest(List.of(TooltipJob.damagedSword(), TooltipJob.salmonBucket()));
		List<String> sword = TooltipJob.hover(chest, 0).stream().map(GuiGraphicsExtractor.Drawn::text).toList();
		List<String> salmon = TooltipJob.hover(chest, 1).stream().map(GuiGraphicsExtractor.Drawn::text).toList();
		// The sword's lines are its name, a blank line, then the durability left out of 2031, with
		// a bracketed part that changes when durabilityPercent and penalty are switched below.
		assertEquals(List.of("item.minecraft.netherite_sword", "", "Durability: 1600/2031 §8(§22/6§8)"), sword);
		assertEquals(List.of("item.minecraft.salmon_bucket", "Health: 3/3", "Variant: Large"), salmon);
	}

	@Test
	void eachFlagSwitchesOffItsLines() {
		// Map.of gives no fixed iteration order, and each switch stays off once thrown. The loop
		// passes in any order only if each flag silences its own item alone.
		Map<String, ItemStack> stacks = Map.of("compass", TooltipJob.lodestoneCompass(), "map", TooltipJob.filledMap(),
				"food", TooltipJob.cookedBeef(), "salmon", TooltipJob.salmonBucket(), "book", TooltipJob.writtenBook(),
				"disc", TooltipJob.musicDisc(), "beehive", TooltipJob.beehive(), "durability", TooltipJob.damagedSword());
		Map<String, Runnable> offs = Map.of("compass", () -> config.lodestoneCompass = false, "map", () -> config.maps = false,
				"food", () -> config.food.enabled = false, "salmon", () -> config.salmonBucket = false, "book", () -> config.books = false,
				"disc", () -> config.discs = false, "beehive", () -> config.nbt.beehive = false, "durability", () -> config.damageables.enabled = false);
		for (String name : stacks.keySet()) {
			ItemStack stack = stacks.get(name);
			// Before its flag goes, each stack must carry at least one line besides its name.
			assertTrue(lines(stack).size() > 1, name);
			offs.get(name).run();
			// getHoverName gives the name line the game adds, so all of the mod's lines must be
			// gone.
			assertEquals(List.of(stack.getHoverName().getString()), lines(stack), name);
		}
		// The master switch turns every item's lines off.
		Host.reset();
		config.enabled = false;
		assertEquals(List.of("item.minecraft.salmon_bucket"), lines(TooltipJob.salmonBucket()));
	}

	@Test
	void durabilityReplacesTheVanillaLineAndPenaltyShowsOnBooks() {
		// Advanced tooltips: the vanilla durability line goes, the mod's goes above the id line.
		List<String> advanced = lines(TooltipJob.damagedSword(), TooltipFlag.Default.ADVANCED);
		assertFalse(advanced.stream().anyMatch(line -> line.startsWith("item.durability")), advanced.toString());
		assertEquals("Durability: 1600/2031 §8(§22/6§8)", advanced.get(2));
		// The id line is second to last, so one more line follows it.
		assertEquals("minecraft:netherite_sword", advanced.get(advanced.size() - 2));

		config.damageables.durabilityPercent = true;
		config.damageables.penalty = false;
		// 1600/2031 is 0.7878, shown as 78%: the percentage is cut, not rounded.
		assertEquals("Durability: 1600/2031 (78%)", lines(TooltipJob.damagedSword()).get(2));
		// An undamaged tool shows nothing unless durabilityAlways is on.
		ItemStack whole = TooltipJob.damagedSword().set(DataComponents.DAMAGE, 0);
		// durabilityAlways is on after the reset, so an undamaged sword still gets its line, at
		// 100%.
		assertEquals("Durability: 2031/2031 (100%)", lines(whole).get(2));
		config.damageables.durabilityAlways = false;
		assertEquals(List.of("item.minecraft.netherite_sword"), lines(whole));

		config.damageables.penalty = true;
		// A repair cost of 7 is the game's anvil cost after three uses (0, 1, 3, 7), and it shows
		// as 3/6.
		assertEquals(List.of("item.minecraft.enchanted_book", "Repair Penalty: §e3/6"), lines(new ItemStack(Items.ENCHANTED_BOOK).set(DataComponents.REPAIR_COST, 7)));
		// With no REPAIR_COST, no penalty line is added.
		assertEquals(List.of("item.minecraft.enchanted_book"), lines(new ItemStack(Items.ENCHANTED_BOOK)));
	}

	@Test
	void compassesAndMaps() {
		// A compass with no extra data keeps the vanilla tooltip.
		assertEquals(List.of("item.minecraft.compass"), lines(new ItemStack(Items.COMPASS)));
		// The recovery compass points at the player's last death; an unknown dimension gets its name from the id.
		Host.player.lastDeathLocation = GlobalPos.of(net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.DIMENSION,
				Identifier.parse("mymod:deep_caves")), new BlockPos(-3, 12, 40));
		// The path deep_caves becomes Deep Caves: underscores turn to spaces and each word is
		// capitalised. The coordinates are coloured §c, §2 and §9 in x, y, z order.
		assertEquals(List.of("item.minecraft.recovery_compass", "§c-3 §212 §940", "§d- Deep Caves -"), lines(new ItemStack(Items.RECOVERY_COMPASS)));
		Host.mc.player = null; // the game builds tooltips before a world is joined too
		assertEquals(List.of("item.minecraft.recovery_compass"), lines(new ItemStack(Items.RECOVERY_COMPASS)));
		// The player is restored so the rest of the test has one again.
		Host.mc.player = Host.player;

		// A scale operation pending: one level more and no id; a marker on the x axis is still shown, one at 0, 0 is not.
		ItemStack map = TooltipJob.filledMap().set(DataComponents.MAP_POST_PROCESSING, MapPostProcessing.SCALE)
				.set(DataComponents.MAP_DECORATIONS, new MapDecorations(Map.of("+", new MapDecorations.Entry(10, 0, 0.0F))));
		List<String> scaled = lines(map);
		// The ratio 1:8 matches zoom 3 of 4, since the ratio is 2 to the power of the zoom level.
		assertEquals(List.of("item.minecraft.filled_map", "Scale: 1:8", "Zoom: 3/4"), scaled.subList(0, 3));
		// A marker at x 10, z 0 is listed as §c10 §90, with x in red and z in blue.
		assertEquals("Structure: §c10 §90", scaled.get(scaled.size() - 1));
		map.set(DataComponents.MAP_DECORATIONS, new MapDecorations(Map.of("+", new MapDecorations.Entry(0, 0, 0.0F))));
		// With the only marker at 0, 0 left out, the last line is the lock state.
		assertEquals("Locked: No", lines(map).get(lines(map).size() - 1));
		// A map the level has no data for keeps the vanilla tooltip.
		assertEquals(List.of("item.minecraft.filled_map"), lines(new ItemStack(Items.FILLED_MAP).set(DataComponents.MAP_ID, new net.minecraft.world.level.saveddata.maps.MapId(99))));
	}

	private static Item item(Item item) {
		// An item the registry lacks may be looked up as air, which the filter treats as absent.
		// So each item is registered once, and later calls get the registered one.
		return BuiltInRegistries.ITEM.getOptional(BuiltInRegistries.ITEM.getKey(item)).filter(i -> i != Items.AIR).orElseGet(() -> Items.register(item));
	}

	/** A block item of the game: the item and its block, registered once. */
	private static Item blockItem(String id, Block block) {
		// The block is registered only if its id is free, so a later call with a new block object
		// keeps the first block.
		if (BuiltInRegistries.BLOCK.getOptional(Identifier.parse(id)).isEmpty()) Blocks.register(id, block);
		// The item is a plain Item with the id, built only when no item has that id.
		return BuiltInRegistries.ITEM.getOptional(Identifier.parse(id)).filter(i -> i != Items.AIR).orElseGet(() -> Items.register(new Item(id)));
	}

	private static ItemStack withBlockEntity(Item item, CompoundTag tag) {
		return new ItemStack(item).set(DataComponents.BLOCK_ENTITY_DATA, new TypedEntityData<BlockEntityType<?>>(null, tag));
	}

	private static CompoundTag tag(Object... keysAndValues) {
		CompoundTag tag = new CompoundTag();
		// Keys and values alternate. An odd count throws on the missing value, and a key that is
		// not a String fails the cast.
		for (int i = 0; i < keysAndValues.length; i += 2) tag.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return tag;
	}

	private static ListTag list(Tag... tags) {
		ListTag list = new ListTag();
		list.addAll(List.of(tags));
		return list;
	}

	@Test
	void blockEntityData() {
		// A lectern's book and a jukebox's record are read back from their saved stacks.
		Item lectern = blockItem("lectern", Blocks.LECTERN);
		CompoundTag content = tag("title", tag("raw", "Journal"), "author", "Alex", "pages", list(StringTag.valueOf("Day 1")), "resolved", true);
		List<String> book = lines(withBlockEntity(lectern, tag("Book", tag("id", "minecraft:written_book", "count", 1, "components", tag("minecraft:written_book_content", content)))));
		assertEquals(List.of("item.minecraft.lectern", "Book: item.minecraft.written_book", "Title: Journal", "Author: Alex"), book.subList(0, 4));
		// A saved book with no written_book_content gives no lines at all, not even the Book line.
		assertEquals(List.of("item.minecraft.lectern"), lines(withBlockEntity(lectern, tag("Book", tag("id", "minecraft:written_book", "count", 1)))));
		Item jukebox = blockItem("jukebox", new JukeboxBlock());
		List<String> playing = lines(withBlockEntity(jukebox, tag("RecordItem", tag("id", "minecraft:music_disc_cat", "count", 1), "ticks_since_song_started", 1200L)));
		assertEquals(List.of("Title: cat", "Composer: C418"), playing.subList(1, 3));
		// 1200 ticks at 20 per second is 60 s, shown as 01:00.
		assertEquals("Playing: Yes (01:00)", playing.get(playing.size() - 1));
		// Without ticks_since_song_started the record counts as not playing.
		assertEquals("Playing: No", lines(withBlockEntity(jukebox, tag("RecordItem", tag("id", "minecraft:music_disc_cat")))).get(5));


		Item sign = blockItem("oak_sign", new SignBlock());
		CompoundTag signData = tag("front_text", tag("messages", list(StringTag.valueOf("Hello"), tag("text", "World", "color", "red"))),
				"back_text", tag("messages", list(StringTag.valueOf("Back"))), "is_waxed", true);
		List<String> front = lines(withBlockEntity(sign, signData));
		// A sign always lists four lines per side. Plain strings and text objects are both read,
		// and missing lines come out empty.
		assertEquals(List.of("#1: Hello", "#2: World", "#3: ", "#4: "), front.subList(1, 5));
		Host.mc.getWindow().heldKeys.add(GLFW.GLFW_KEY_LEFT_SHIFT);
		// With left Shift held, the back side is listed instead of the front.
		assertEquals("#1: Back", lines(withBlockEntity(sign, signData)).get(1));
		List<String> spawner = lines(withBlockEntity(blockItem("spawner", new SpawnerBlock()), tag("SpawnData", tag("entity", tag("id", "minecraft:zombie")),
				"SpawnCount", (short) 4, "SpawnPotentials", list(tag("weight", 3, "data", tag("entity", tag("id", "minecraft:zombie"))),
						tag("weight", 1, "data", tag("entity", tag("id", "minecraft:cow")))))));
		// Weights 3 and 1 give 3/4 = 75.0% and 1/4 = 25.0%. String.format uses the default locale,
		// so the expected decimal separator follows the machine's setting.
		assertTrue(spawner.stream().anyMatch(line -> line.contains("entity.minecraft.zombie") && line.contains(String.format("%.1f%%", 75.0))), spawner.toString());
		assertTrue(spawner.stream().anyMatch(line -> line.contains("entity.minecraft.cow") && line.contains(String.format("%.1f%%", 25.0))), spawner.toString());
		assertTrue(spawner.stream().anyMatch(line -> line.endsWith(": 4")), spawner.toString());
		// A spawner with no mob set keeps its vanilla lines.
		assertEquals(List.of("item.minecraft.spawner"), lines(withBlockEntity(blockItem("spawner", new SpawnerBlock()), tag("SpawnData", tag("entity", tag())))));
		// Shift is cleared so it does not carry over into the beacon checks.
		Host.mc.getWindow().heldKeys.clear();

		// The secondary effect is listed from pyramid level 4, with " II" except for regeneration.
		Item beacon = blockItem("beacon", new BeaconBlock());
		List<String> three = lines(withBlockEntity(beacon, tag("Levels", 3, "primary_effect", "minecraft:strength", "secondary_effect", "minecraft:strength")));
		assertEquals(List.of("item.minecraft.beacon", "Pyramid Level: 3/4"), three.subList(0, 2));
		// There are four lines in all at level 3, because the secondary effect, which needs level
		// 4, is not listed.
		assertEquals(4, three.size());
		List<String> four = lines(withBlockEntity(beacon, tag("Levels", 4, "primary_effect", "minecraft:strength", "secondary_effect", "minecraft:regeneration")));
		assertEquals(List.of("#1: " + name("effect.minecraft.strength"), "#2: " + name("effect.minecraft.regeneration")), four.subList(3, 5));
		// An id that names no effect becomes "! Invalid ID" instead of failing. The #2 line keeps
		// its index even with no primary effect set.
		assertEquals("#2: ! Invalid ID", lines(withBlockEntity(beacon, tag("Levels", 4, "secondary_effect", "minecraft:nothing"))).get(4));
		// No block entity data: the vanilla tooltip stays.
		assertEquals(List.of("item.minecraft.beacon"), lines(new ItemStack(beacon)));
	}

	private static String name(String key) {
		// Translates the key the same way the tooltip does, so the test does not fix the text of
		// the effect names.
		return Component.translatable(key).getString();
	}

	@Test
	void bannerPatternsAndDecoratedPots() {
		Item banner = item(new BannerItem("red_banner", new Block()));
		Item shield = item(new ShieldItem("shield"));
		Holder<BannerPattern> creeper = Holder.direct(new BannerPattern(Identifier.parse("minecraft:creeper"), "block.minecraft.banner.creeper"));
		List<BannerPatternLayers.Layer> layers = new ArrayList<>();
		for (int i = 0; i < 7; i++) layers.add(new BannerPatternLayers.Layer(creeper, DyeColor.RED));
		BannerPatternLayers patterns = new BannerPatternLayers(layers);
		List<String> internal = lines(new ItemStack(banner).set(DataComponents.BANNER_PATTERNS, patterns));
		assertEquals(7, internal.size()); // at most six layers
		// With internal names on, the pattern id's path creeper becomes Creeper, preceded by ■.
		assertEquals("#1: ■ Creeper", internal.get(1));
		config.patterns.internalNames = false;
		// With internal names off, the line shows the translation key with the layer's colour
		// appended, .red here; #6 is the last line kept.
		assertEquals("#6: ■ block.minecraft.banner.creeper.red", lines(new ItemStack(banner).set(DataComponents.BANNER_PATTERNS, patterns)).get(6));
		// A shield carrying the same patterns gets no lines.
		assertEquals(List.of("item.minecraft.shield"), lines(new ItemStack(shield).set(DataComponents.BANNER_PATTERNS, patterns)));

		Item pot = blockItem("decorated_pot", new DecoratedPotBlock());
		Item angler = item(new Item("angler_pottery_sherd"));
		ItemStack decorated = new ItemStack(pot).set(DataComponents.POT_DECORATIONS, new PotDecorations(Optional.empty(), Optional.empty(), Optional.empty(), Optional.of(angler)))
				.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(List.of(new ItemStack(Host.BREAD, 16))));
		// The sherd set as the last of the four sides is listed first. Sides left empty show as
		// Brick, and the stored stack shows as its name and count.
		assertEquals(List.of("item.minecraft.decorated_pot", "#1: Angler Pottery Sherd", "#2: Brick", "#3: Brick", "#4: Brick", "Item: item.minecraft.bread (x16)"), lines(decorated));
		ItemStack plain = new ItemStack(pot).set(DataComponents.POT_DECORATIONS, PotDecorations.EMPTY).set(DataComponents.CONTAINER, ItemContainerContents.fromItems(List.of()));
		// Empty decorations and an empty container give no lines.
		assertEquals(List.of("item.minecraft.decorated_pot"), lines(plain));
	}

	@Test
	void foodBucketsAndFuel() {
		ItemStack berries = new ItemStack(TooltipJob.COOKED_BEEF).set(DataComponents.FOOD, new FoodProperties(2, 1.2F, false)).set(DataComponents.CONSUMABLE,
				new Consumable(List.of(new ApplyStatusEffectsConsumeEffect(List.of(new MobEffectInstance(MobEffects.STRENGTH, 600)), 0.3F))));
		config.food.playerHunger = true;
		List<String> food = lines(berries);
		// With 2 nutrition and a saturation of 1.2, the stack is rated Low.
		assertEquals("Nourishment: Low", food.get(3));
		// The strength effect's 0.3 chance shows as [30%].
		assertTrue(food.get(5).endsWith("[30%]"), food.toString());
		// The last line is the one that playerHunger adds.
		assertEquals("Hunger: 17/20 Saturation: (5.0)", food.get(food.size() - 1));
		// The simple style is drawn by the container screen, so the callback adds no food lines.
		config.food.simpleStyle = true;
		assertEquals(List.of("item.minecraft.cooked_beef"), lines(berries));

		CompoundTag baby = tag("Age", -24000, "Health", 13.6F);
		ItemStack axolotl = new ItemStack(Items.AXOLOTL_BUCKET).set(DataComponents.BUCKET_ENTITY_DATA, CustomData.of(baby)).set(DataComponents.AXOLOTL_VARIANT, Axolotl.Variant.values()[0]);
		// Age -24000 is below zero, so the axolotl is a Baby. Health 13.6 is rounded to 14, not
		// cut to 13.
		assertEquals(List.of("Health: 14/14", "Age: Baby"), lines(axolotl).subList(1, 3));
		TropicalFish.Variant clownfish = TropicalFish.COMMON_VARIANTS.get(5);
		ItemStack fish = new ItemStack(Items.TROPICAL_FISH_BUCKET).set(DataComponents.BUCKET_ENTITY_DATA, CustomData.of(tag("Health", 3.0F)))
				.set(DataComponents.TROPICAL_FISH_PATTERN, clownfish.pattern()).set(DataComponents.TROPICAL_FISH_BASE_COLOR, clownfish.baseColor())
				.set(DataComponents.TROPICAL_FISH_PATTERN_COLOR, clownfish.patternColor());
		// Common variant 5 is named by its predefined translation key with the same index, 5.
		assertEquals("Name: " + name("entity.minecraft.tropical_fish.predefined.5"), lines(fish).get(1));
		config.tropicalFishBucket = false;
		assertEquals(1, lines(fish).size());

		// Fuel lines only while a furnace screen is open; a tool used as fuel is cut down to its name.
		Host.level.fuelValues.values.put(TooltipJob.NETHERITE_SWORD, 200);
		assertEquals(List.of("item.minecraft.netherite_sword"), lines(new ItemStack(TooltipJob.NETHERITE_SWORD)));
		Host.mc.setScreen(new AbstractFurnaceScreen<>(new AbstractFurnaceMenu(RecipeBookType.FURNACE), Component.literal("Furnace")));
		// 200 ticks is 10 s, shown as 0:00:10, and 200 ticks smelt one item at the game's 200
		// ticks per item.
		assertEquals(List.of("item.minecraft.netherite_sword", "Burn Time: 0:00:10", "Smelts: 1"), lines(TooltipJob.damagedSword()));
	}
}
