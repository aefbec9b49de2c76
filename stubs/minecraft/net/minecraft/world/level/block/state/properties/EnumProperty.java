// Stand-in for Minecraft's enum block state property (net.minecraft.world.level.block.state.properties.EnumProperty).
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import java.util.List;

/**
 * Skips Minecraft's duplicate-serialized-name throw; the varargs create ignores type.
 */
public final class EnumProperty<E extends Enum<E>> extends Property<E> {
	private EnumProperty(String name, List<E> values) {
		super(name, values);
	}

	public static <E extends Enum<E>> EnumProperty<E> create(String name, Class<E> type) {
		return new EnumProperty<>(name, Arrays.asList(type.getEnumConstants()));
	}

	@SafeVarargs
	public static <E extends Enum<E>> EnumProperty<E> create(String name, Class<E> type, E... values) {
		return new EnumProperty<>(name, Arrays.asList(values));
	}
}
