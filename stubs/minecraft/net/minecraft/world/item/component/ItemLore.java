// Stand-in for Minecraft's lore component (net.minecraft.world.item.component.ItemLore).
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.network.chat.Component;

/**
 * Both lists are taken as given; Minecraft derives styledLines from lines itself.
 */
public record ItemLore(List<Component> lines, List<Component> styledLines) {
	public static final ItemLore EMPTY = new ItemLore(List.of(), List.of());
}
