// Stand-in for Minecraft's server level (net.minecraft.server.level.ServerLevel): a level with its world seed.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public long seed;

	public ServerLevel(long seed) {
		this.seed = seed;
	}

	public long getSeed() {
		return seed;
	}
}
