// Stand-in for Minecraft's enchantment keys (net.minecraft.world.item.enchantment.Enchantments).
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Enchantments {
	public static final ResourceKey<Enchantment> INFINITY = ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace("infinity"));
	public static final ResourceKey<Enchantment> SHARPNESS = ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace("sharpness"));
}
