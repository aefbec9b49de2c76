// Stand-in for Minecraft's integer block state property (net.minecraft.world.level.block.state.properties.IntegerProperty).
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.List;

public final class IntegerProperty extends Property<Integer> {
	private IntegerProperty(String name, List<Integer> values) {
		super(name, values);
	}

	/** Values min..max, both included. */
	public static IntegerProperty create(String name, int min, int max) {
		// No range checks; Minecraft rejects min<0 and max<=min.
		List<Integer> values = new ArrayList<>();
		for (int i = min; i <= max; i++) values.add(i);
		return new IntegerProperty(name, values);
	}
}
