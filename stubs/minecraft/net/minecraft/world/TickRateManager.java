// Stand-in for Minecraft's tick rate manager (net.minecraft.world.TickRateManager): the tick rate the host sets.
package net.minecraft.world;

public class TickRateManager {
	public float tickrate = 20.0F;

	public float tickrate() {
		return tickrate;
	}
}
