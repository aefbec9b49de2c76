// Stand-in for Minecraft's enchantment tags (net.minecraft.tags.EnchantmentTags).
package net.minecraft.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.enchantment.Enchantment;

public class EnchantmentTags {
	/**
	 * Unlike the game's TagKey, this key holds only an identifier and no registry.
	 */
	public static final TagKey<Enchantment> CURSE = TagKey.create(Identifier.withDefaultNamespace("curse"));
}
