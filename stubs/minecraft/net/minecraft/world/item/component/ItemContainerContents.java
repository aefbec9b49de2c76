// Stand-in for Minecraft's container contents component (net.minecraft.world.item.component.ItemContainerContents): slot stacks.
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public record ItemContainerContents(List<ItemStack> items) {
	public static ItemContainerContents fromItems(List<ItemStack> items) {
		return new ItemContainerContents(List.copyOf(items));
	}

	/** Copies of the non-empty slots. */
	public java.util.stream.Stream<ItemStack> nonEmptyItemCopyStream() {
		return items.stream().filter(stack -> !stack.isEmpty()).map(ItemStack::copy);
	}

	/** A copy of the first slot, or EMPTY. */
	public ItemStack copyOne() {
		return items.isEmpty() ? ItemStack.EMPTY : items.get(0).copy();
	}

	/** Copies the slots into the list, as far as it reaches. */
	public void copyInto(NonNullList<ItemStack> list) {
		for (int i = 0; i < list.size() && i < items.size(); i++) {
			list.set(i, items.get(i).copy());
		}
	}
}
