// Stand-in for Minecraft's bundle item (net.minecraft.world.item.BundleItem).
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.component.BundleContents;

public class BundleItem extends Item {
	public BundleItem(String id) {
		super(id);
	}

	/** How full the stack's bundle is (0..1); an empty or missing component is 0. */
	public static float getFullnessDisplay(ItemStack stack) {
		BundleContents contents = stack.get(DataComponents.BUNDLE_CONTENTS);
		return contents == null ? 0.0F : Math.min(1.0F, contents.weight());
	}
}
