// Stand-in for Minecraft's tab-list entry (net.minecraft.client.multiplayer.PlayerInfo): the latency the host sets.
package net.minecraft.client.multiplayer;

public class PlayerInfo {
	public int latency;

	public int getLatency() {
		return latency;
	}
}
