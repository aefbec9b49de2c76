// Stand-in for Minecraft's statistics constants (net.minecraft.stats.Stats).
package net.minecraft.stats;

import net.minecraft.resources.Identifier;

public class Stats {
	public static final StatType<Identifier> CUSTOM = new StatType<>("minecraft:custom");
	public static final Identifier TIME_SINCE_REST = Identifier.withDefaultNamespace("time_since_rest");
}
