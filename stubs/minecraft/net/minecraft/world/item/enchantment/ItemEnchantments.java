// Stand-in for Minecraft's enchantments component (net.minecraft.world.item.enchantment.ItemEnchantments): enchantment -> level.
package net.minecraft.world.item.enchantment;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Set;

import net.minecraft.core.Holder;

public class ItemEnchantments {
	/**
	 * Public and mutable here, in insertion order; Minecraft keeps it private, hashed and
	 * immutable.
	 */
	public final Object2IntLinkedOpenHashMap<Holder<Enchantment>> enchantments = new Object2IntLinkedOpenHashMap<>();

	public boolean isEmpty() {
		return enchantments.isEmpty();
	}

	public int size() {
		return enchantments.size();
	}

	public int getLevel(Holder<Enchantment> enchantment) {
		return enchantments.getInt(enchantment);
	}

	public Set<Holder<Enchantment>> keySet() {
		return enchantments.keySet();
	}

	public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() {
		return enchantments.object2IntEntrySet();
	}
}
