// Stand-in for Minecraft's WrittenBookItem (net.minecraft.world.item.WrittenBookItem): the item type only.
package net.minecraft.world.item;

public class WrittenBookItem extends Item {
	public WrittenBookItem(String id) {
		super(id);
	}
}
