// Stand-in for Minecraft's item constants (net.minecraft.world.item.Items): plain instances, registered by id.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

public class Items {
	public static final Item AIR = register(new Item("air"));
	public static final Item COMPASS = register(new Item("compass"));
	public static final Item RECOVERY_COMPASS = register(new Item("recovery_compass"));
	public static final Item WRITABLE_BOOK = register(new WritableBookItem("writable_book"));
	public static final Item WRITTEN_BOOK = register(new WrittenBookItem("written_book"));
	/**
	 * The game gives this book and the totem uncommon rarity; here both start with the plain item
	 * default of common.
	 */
	public static final Item ENCHANTED_BOOK = register(new Item("enchanted_book"));
	public static final Item MILK_BUCKET = register(new Item("milk_bucket"));
	/**
	 * In the game this helmet has a max damage; here it gets only the plain item defaults, so its
	 * stacks are never damageable.
	 */
	public static final Item TURTLE_HELMET = register(new Item("turtle_helmet"));
	public static final Item FILLED_MAP = register(new MapItem("filled_map"));
	public static final Item SALMON_BUCKET = register(new Item("salmon_bucket"));
	public static final Item AXOLOTL_BUCKET = register(new Item("axolotl_bucket"));
	public static final Item TROPICAL_FISH_BUCKET = register(new Item("tropical_fish_bucket"));
	public static final Item SUSPICIOUS_STEW = register(new Item("suspicious_stew"));
	public static final Item WHITE_DYE = register(new Item("white_dye"));
	public static final Item ORANGE_DYE = register(new Item("orange_dye"));
	public static final Item MAGENTA_DYE = register(new Item("magenta_dye"));
	public static final Item LIGHT_BLUE_DYE = register(new Item("light_blue_dye"));
	public static final Item YELLOW_DYE = register(new Item("yellow_dye"));
	public static final Item LIME_DYE = register(new Item("lime_dye"));
	public static final Item PINK_DYE = register(new Item("pink_dye"));
	public static final Item GRAY_DYE = register(new Item("gray_dye"));
	public static final Item LIGHT_GRAY_DYE = register(new Item("light_gray_dye"));
	public static final Item CYAN_DYE = register(new Item("cyan_dye"));
	public static final Item BLUE_DYE = register(new Item("blue_dye"));
	public static final Item BROWN_DYE = register(new Item("brown_dye"));
	public static final Item GREEN_DYE = register(new Item("green_dye"));
	public static final Item RED_DYE = register(new Item("red_dye"));
	public static final Item BLACK_DYE = register(new Item("black_dye"));
	/**
	 * The air, log, sign, bed, banner, chest, grass block, crafting table, bookshelf, carved
	 * pumpkin and leaves are block items in the game but plain Items here, so their description
	 * ids start with "item." rather than "block.".
	 */
	public static final Item OAK_LOG = register(new Item("oak_log"));
	public static final Item BUNDLE = register(new BundleItem("bundle"));
	public static final Item NAME_TAG = register(new Item("name_tag"));
	public static final Item BOOKSHELF = register(new Item("bookshelf"));
	public static final Item OAK_SIGN = register(new Item("oak_sign"));
	public static final Item OAK_HANGING_SIGN = register(new Item("oak_hanging_sign"));
	public static final Item ARMOR_STAND = register(new Item("armor_stand"));
	public static final Item CLOCK = register(new Item("clock"));
	public static final Item PAINTING = register(new Item("painting"));
	public static final Item TOTEM_OF_UNDYING = register(new Item("totem_of_undying"));
	public static final Item ARROW = register(new Item("arrow"));
	public static final Item CARVED_PUMPKIN = register(new Item("carved_pumpkin"));
	public static final Item RED_BED = register(new Item("red_bed"));
	public static final Item DIAMOND_HORSE_ARMOR = register(new Item("diamond_horse_armor"));
	public static final Item GOLDEN_HORSE_ARMOR = register(new Item("golden_horse_armor"));
	public static final Item IRON_HORSE_ARMOR = register(new Item("iron_horse_armor"));
	public static final Item LEATHER_HORSE_ARMOR = register(new Item("leather_horse_armor"));
	public static final Item WOLF_ARMOR = register(new Item("wolf_armor"));
	public static final Item PINK_PETALS = register(new Item("pink_petals"));
	public static final Item GLOW_ITEM_FRAME = register(new Item("glow_item_frame"));
	public static final Item WHITE_BANNER = register(new Item("white_banner"));
	public static final Item CHEST = register(new Item("chest"));
	public static final Item GRASS_BLOCK = register(new Item("grass_block"));
	public static final Item CRAFTING_TABLE = register(new Item("crafting_table"));
	public static final Item ACACIA_LEAVES = register(new Item("acacia_leaves"));
	public static final Item AZALEA_LEAVES = register(new Item("azalea_leaves"));
	public static final Item BIRCH_LEAVES = register(new Item("birch_leaves"));
	public static final Item CHERRY_LEAVES = register(new Item("cherry_leaves"));
	public static final Item DARK_OAK_LEAVES = register(new Item("dark_oak_leaves"));
	public static final Item FLOWERING_AZALEA_LEAVES = register(new Item("flowering_azalea_leaves"));
	public static final Item JUNGLE_LEAVES = register(new Item("jungle_leaves"));
	public static final Item MANGROVE_LEAVES = register(new Item("mangrove_leaves"));
	public static final Item OAK_LEAVES = register(new Item("oak_leaves"));
	public static final Item PALE_OAK_LEAVES = register(new Item("pale_oak_leaves"));
	public static final Item SPRUCE_LEAVES = register(new Item("spruce_leaves"));

	public static <T extends Item> T register(T item) {
		return BuiltInRegistries.ITEM.register(item.id(), item);
	}
}
