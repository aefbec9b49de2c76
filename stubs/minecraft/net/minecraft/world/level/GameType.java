// Stand-in for Minecraft's game modes (net.minecraft.world.level.GameType).
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL,
	CREATIVE,
	ADVENTURE,
	SPECTATOR;

	/** Survival and adventure, the modes in which the player can be hurt. */
	public boolean isSurvival() {
		return this == SURVIVAL || this == ADVENTURE;
	}

	public boolean isCreative() {
		return this == CREATIVE;
	}
}
