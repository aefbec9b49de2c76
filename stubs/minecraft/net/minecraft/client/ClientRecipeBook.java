// Stand-in for Minecraft's client recipe book (net.minecraft.client.ClientRecipeBook): which recipe books are open.
package net.minecraft.client;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.world.inventory.RecipeBookType;

public class ClientRecipeBook {
	public final Set<RecipeBookType> open = EnumSet.noneOf(RecipeBookType.class);

	public boolean isOpen(RecipeBookType type) {
		return open.contains(type);
	}
}
