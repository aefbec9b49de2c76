// Stand-in for Minecraft's client game mode (net.minecraft.client.multiplayer.MultiPlayerGameMode): the player's game type and block-breaking progress set by the host.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public class MultiPlayerGameMode {
	/** The local player's game type. */
	public GameType localPlayerMode = GameType.SURVIVAL;
	/** Progress (0..1) of the block being broken; 0 when nothing is being broken. */
	public float destroyProgress;

	public GameType getPlayerMode() {
		return localPlayerMode;
	}

	public void setLocalMode(GameType mode) {
		this.localPlayerMode = mode;
	}

	public boolean canHurtPlayer() {
		return localPlayerMode.isSurvival();
	}
}
