// Stand-in for Minecraft's server-side player (net.minecraft.server.level.ServerPlayer).
package net.minecraft.server.level;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	/**
	 * Only the level is taken here, while the game's constructor also needs the server, the
	 * profile and the client options.
	 */
	public ServerPlayer(ServerLevel level) {
		super(EntityType.PLAYER, level);
	}
}
