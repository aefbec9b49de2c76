// Stand-in for Minecraft's client play connection (net.minecraft.client.multiplayer.ClientPacketListener): player list, connection and the packets sent.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;

public class ClientPacketListener {
	public final Map<UUID, PlayerInfo> playerInfos = new HashMap<>();
	public final Connection connection = new Connection();
	/** Every packet the client sent, in order. */
	public final List<Packet<?>> sent = new ArrayList<>();

	public PlayerInfo getPlayerInfo(UUID id) {
		return playerInfos.get(id);
	}

	public Connection getConnection() {
		return connection;
	}

	public void send(Packet<?> packet) {
		// Only recorded, unlike the game, which sends it over the connection.
		sent.add(packet);
	}
}
