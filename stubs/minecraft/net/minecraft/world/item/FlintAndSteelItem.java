// Stand-in for Minecraft's flint and steel item class (net.minecraft.world.item.FlintAndSteelItem).
package net.minecraft.world.item;

public class FlintAndSteelItem extends Item {
	public FlintAndSteelItem(String id) {
		super(id);
	}
}
