// Stand-in for Fabric API's tooltip event (net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback): fired by ItemStack.getTooltipLines.
package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

@FunctionalInterface
public interface ItemTooltipCallback {
	/** Fired after the game built an item's tooltip lines; listeners may change the list. */
	Event<ItemTooltipCallback> EVENT = EventFactory.createArrayBacked(ItemTooltipCallback.class, callbacks -> (stack, context, type, lines) -> {
		for (ItemTooltipCallback callback : callbacks) callback.getTooltip(stack, context, type, lines);
	});

	void getTooltip(ItemStack stack, Item.TooltipContext tooltipContext, TooltipFlag tooltipType, List<Component> lines);
}
