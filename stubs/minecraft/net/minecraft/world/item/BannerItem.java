// Stand-in for Minecraft's BannerItem (net.minecraft.world.item.BannerItem): the item type only.
package net.minecraft.world.item;

public class BannerItem extends BlockItem {
	public BannerItem(String id, net.minecraft.world.level.block.Block block) {
		super(id, block);
	}
}
