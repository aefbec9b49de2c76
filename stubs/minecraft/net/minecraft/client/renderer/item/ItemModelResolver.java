// Stand-in for Minecraft's item model resolver (net.minecraft.client.renderer.item.ItemModelResolver): which item models are lit as blocks, set by the host.
package net.minecraft.client.renderer.item;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemModelResolver {
	/** Items whose model is a 3D block model (lit as a block); flat item models are not. */
	public final Set<Item> blockLitItems = new HashSet<>();

	public void updateForTopItem(ItemStackRenderState state, ItemStack stack, ItemDisplayContext context, Level level, ItemOwner owner, int seed) {
		// Context, level, owner and seed go unused here, unlike Minecraft's resolver.
		state.usesBlockLight = !stack.isEmpty() && blockLitItems.contains(stack.getItem());
	}
}
