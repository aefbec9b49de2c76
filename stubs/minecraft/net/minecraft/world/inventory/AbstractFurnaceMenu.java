// Stand-in for Minecraft's furnace menu (net.minecraft.world.inventory.AbstractFurnaceMenu): slots (input, fuel, result) and progress the host sets.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class AbstractFurnaceMenu extends AbstractContainerMenu {
	public final RecipeBookType recipeBookType;
	public final NonNullList<ItemStack> items = NonNullList.withSize(3, ItemStack.EMPTY);
	public boolean lit;
	/** 0..1 */
	public float litProgress;
	/** 0..1 */
	public float burnProgress;

	public AbstractFurnaceMenu(RecipeBookType recipeBookType) {
		this.recipeBookType = recipeBookType;
	}

	public RecipeBookType getRecipeBookType() {
		return recipeBookType;
	}

	public NonNullList<ItemStack> getItems() {
		return items;
	}

	public boolean isLit() {
		return lit;
	}

	/**
	 * Here and in getBurnProgress the stub returns a field the host sets, whereas the game
	 * computes both from the furnace's synced data.
	 */
	public float getLitProgress() {
		return litProgress;
	}

	public float getBurnProgress() {
		return burnProgress;
	}
}
