// Stand-in for Minecraft's bundle contents component (net.minecraft.world.item.component.BundleContents): the stacks in a bundle.
package net.minecraft.world.item.component;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.world.item.ItemStack;

public record BundleContents(List<ItemStack> items) {
	public static final BundleContents EMPTY = new BundleContents(List.of());

	public boolean isEmpty() {
		return items.isEmpty();
	}

	public Stream<ItemStack> itemCopyStream() {
		return items.stream().map(ItemStack::copy);
	}

	/** How full the bundle is (0..1): 64 items fill it. */
	public float weight() {
		// Ignores max stack size, unlike the game.
		return items.stream().mapToInt(ItemStack::getCount).sum() / 64.0F;
	}
}
