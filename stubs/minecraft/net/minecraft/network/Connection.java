// Stand-in for Minecraft's network connection (net.minecraft.network.Connection): average packet rates the host sets.
package net.minecraft.network;

public class Connection {
	public float averageSentPackets;
	public float averageReceivedPackets;

	public float getAverageSentPackets() {
		return averageSentPackets;
	}

	public float getAverageReceivedPackets() {
		return averageReceivedPackets;
	}
}
