// Stand-in for Minecraft's single-player server (net.minecraft.client.server.IntegratedServer): its overworld, player list and LAN state set by the host.
package net.minecraft.client.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

public class IntegratedServer {
	public ServerLevel overworld;
	public final PlayerList playerList = new PlayerList();
	/** Opened to LAN. */
	public boolean published;

	public IntegratedServer(ServerLevel overworld) {
		this.overworld = overworld;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public boolean isPublished() {
		return published;
	}
}
