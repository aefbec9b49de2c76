// Stand-in for Minecraft's map data (net.minecraft.world.level.saveddata.maps.MapItemSavedData): zoom level and lock state.
package net.minecraft.world.level.saveddata.maps;

public class MapItemSavedData {
	/** Zoom level 0..4. */
	public byte scale;
	public boolean locked;

	public MapItemSavedData(byte scale, boolean locked) {
		this.scale = scale;
		this.locked = locked;
	}
}
