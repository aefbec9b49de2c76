// Stand-in for Minecraft's block state property (net.minecraft.world.level.block.state.properties.Property): a name and its values.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final List<T> values;

	protected Property(String name, List<T> values) {
		this.name = name;
		this.values = List.copyOf(values);
	}

	public String getName() {
		return name;
	}

	public Collection<T> getPossibleValues() {
		return values;
	}

	/** The value written as the given string in a block state ("3", "true", "north"), if it is one of the values. */
	public java.util.Optional<T> getValue(String value) {
		// Ignores case here; Minecraft's parsing is case-sensitive.
		return values.stream().filter(v -> String.valueOf(v).equalsIgnoreCase(value)).findFirst();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{name=" + name + ", values=" + values + "}";
	}
}
