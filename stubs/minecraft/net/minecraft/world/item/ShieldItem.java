// Stand-in for Minecraft's ShieldItem (net.minecraft.world.item.ShieldItem): the item type only.
package net.minecraft.world.item;

public class ShieldItem extends Item {
	public ShieldItem(String id) {
		super(id);
	}
}
