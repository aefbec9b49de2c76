// Stand-in for Fabric API's conventional item tags (net.fabricmc.fabric.api.tag.convention.v2.ConventionalItemTags): "c:" tag keys.
package net.fabricmc.fabric.api.tag.convention.v2;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * Only nine of Fabric's item tag keys exist in this stub; others are absent.
 */
public final class ConventionalItemTags {
	public static final TagKey<Item> MUSHROOMS = create("mushrooms");
	public static final TagKey<Item> MINING_TOOL_TOOLS = create("tools/mining_tool");
	public static final TagKey<Item> FISHING_ROD_TOOLS = create("tools/fishing_rod");
	public static final TagKey<Item> SHIELD_TOOLS = create("tools/shield");
	public static final TagKey<Item> SHEAR_TOOLS = create("tools/shear");
	public static final TagKey<Item> BRUSH_TOOLS = create("tools/brush");
	public static final TagKey<Item> MELEE_WEAPON_TOOLS = create("tools/melee_weapon");
	public static final TagKey<Item> RANGED_WEAPON_TOOLS = create("tools/ranged_weapon");
	public static final TagKey<Item> ARMORS = create("armors");

	private static TagKey<Item> create(String path) {
		return TagKey.create(Identifier.fromNamespaceAndPath("c", path));
	}
}
