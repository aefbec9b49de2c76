// Stand-in for Minecraft's block tag keys (net.minecraft.tags.BlockTags): the host sets their contents in BuiltInRegistries.BLOCK.tags.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	public static final TagKey<Block> MINEABLE_WITH_AXE = create("mineable/axe");
	public static final TagKey<Block> MINEABLE_WITH_HOE = create("mineable/hoe");
	public static final TagKey<Block> MINEABLE_WITH_PICKAXE = create("mineable/pickaxe");
	public static final TagKey<Block> MINEABLE_WITH_SHOVEL = create("mineable/shovel");
	public static final TagKey<Block> NEEDS_DIAMOND_TOOL = create("needs_diamond_tool");
	public static final TagKey<Block> NEEDS_IRON_TOOL = create("needs_iron_tool");
	public static final TagKey<Block> NEEDS_STONE_TOOL = create("needs_stone_tool");
	public static final TagKey<Block> WOOL = create("wool");
	public static final TagKey<Block> CORALS = create("corals");
	public static final TagKey<Block> WALL_CORALS = create("wall_corals");
	public static final TagKey<Block> ENDERMAN_HOLDABLE = create("enderman_holdable");
	public static final TagKey<Block> HOGLIN_REPELLENTS = create("hoglin_repellents");
	public static final TagKey<Block> GUARDED_BY_PIGLINS = create("guarded_by_piglins");
	public static final TagKey<Block> PIGLIN_REPELLENTS = create("piglin_repellents");
	public static final TagKey<Block> COAL_ORES = create("coal_ores");
	public static final TagKey<Block> COPPER_ORES = create("copper_ores");
	public static final TagKey<Block> LAPIS_ORES = create("lapis_ores");
	public static final TagKey<Block> IRON_ORES = create("iron_ores");
	public static final TagKey<Block> GOLD_ORES = create("gold_ores");
	public static final TagKey<Block> REDSTONE_ORES = create("redstone_ores");
	public static final TagKey<Block> DIAMOND_ORES = create("diamond_ores");
	public static final TagKey<Block> EMERALD_ORES = create("emerald_ores");
	public static final TagKey<Block> OVERRIDES_MUSHROOM_LIGHT_REQUIREMENT = create("overrides_mushroom_light_requirement");
	public static final TagKey<Block> ENCHANTMENT_POWER_PROVIDER = create("enchantment_power_provider");
	public static final TagKey<Block> ENCHANTMENT_POWER_TRANSMITTER = create("enchantment_power_transmitter");
	public static final TagKey<Block> SNIFFER_EGG_HATCH_BOOST = create("sniffer_egg_hatch_boost");

	/**
	 * The key carries only the id, whereas the game's TagKey.create also takes the block registry
	 * key.
	 */
	private static TagKey<Block> create(String name) {
		return TagKey.create(Identifier.withDefaultNamespace(name));
	}
}
