// Stand-in for Minecraft's WritableBookItem (net.minecraft.world.item.WritableBookItem): the item type only.
package net.minecraft.world.item;

public class WritableBookItem extends Item {
	public WritableBookItem(String id) {
		super(id);
	}
}
