// Stand-in for Minecraft's MapItem (net.minecraft.world.item.MapItem): the item type only.
package net.minecraft.world.item;

public class MapItem extends Item {
	public MapItem(String id) {
		super(id);
	}

	/** The saved data of the map with this id in the level, or null when the level has none. */
	public static net.minecraft.world.level.saveddata.maps.MapItemSavedData getSavedData(net.minecraft.world.level.saveddata.maps.MapId id, net.minecraft.world.level.Level level) {
		// The game gives null for a null id; this stub does no such check.
		return level.getMapData(id);
	}
}
