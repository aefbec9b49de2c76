// Stand-in for Minecraft's item tag keys (net.minecraft.tags.ItemTags): the host puts items in them.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemTags {
	public static final TagKey<Item> HOES = create("hoes");
	public static final TagKey<Item> SHOVELS = create("shovels");
	public static final TagKey<Item> HEAD_ARMOR = create("head_armor");
	public static final TagKey<Item> CHEST_ARMOR = create("chest_armor");
	public static final TagKey<Item> LEG_ARMOR = create("leg_armor");
	public static final TagKey<Item> FOOT_ARMOR = create("foot_armor");

	private static TagKey<Item> create(String path) {
		// The game's item tag keys also name the item registry; these hold only the identifier.
		return TagKey.create(Identifier.withDefaultNamespace(path));
	}
}
