// Stand-in for Fabric API's flammable block registry (net.fabricmc.fabric.api.registry.FlammableBlockRegistry): burn and spread odds by block.
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public final class FlammableBlockRegistry {
	private static final FlammableBlockRegistry DEFAULT = new FlammableBlockRegistry();
	private static final Entry NONE = new Entry(0, 0);

	private final Map<Block, Entry> entries = new HashMap<>();

	/** The registry of the vanilla fire block. */
	public static FlammableBlockRegistry getDefaultInstance() {
		return DEFAULT;
	}

	public void add(Block block, int burn, int spread) {
		entries.put(block, new Entry(burn, spread));
	}

	public void remove(Block block) {
		entries.remove(block);
	}

	/** The block's odds; 0 and 0 for a block that does not burn. */
	public Entry get(Block block) {
		// Unlisted blocks give 0, 0; Fabric falls back to vanilla fire odds.
		return entries.getOrDefault(block, NONE);
	}

	public static final class Entry {
		private final int burn;
		private final int spread;

		public Entry(int burn, int spread) {
			this.burn = burn;
			this.spread = spread;
		}

		public int getBurnOdds() {
			return burn;
		}

		public int getIgniteOdds() {
			return spread;
		}
	}
}
