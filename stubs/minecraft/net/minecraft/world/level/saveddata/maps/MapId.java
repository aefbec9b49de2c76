// Stand-in for Minecraft's map id (net.minecraft.world.level.saveddata.maps.MapId).
package net.minecraft.world.level.saveddata.maps;

public record MapId(int id) {
}
