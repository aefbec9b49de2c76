// Stand-in for Minecraft's statistics values (net.minecraft.stats.StatsCounter): values the host (the server's answer) sets.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

public class StatsCounter {
	public final Map<Stat<?>, Integer> values = new HashMap<>();

	public int getValue(Stat<?> stat) {
		return values.getOrDefault(stat, 0);
	}

	public void setValue(Stat<?> stat, int value) {
		values.put(stat, value);
	}
}
