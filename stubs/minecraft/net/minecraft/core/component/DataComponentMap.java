// Stand-in for Minecraft's component map (net.minecraft.core.component.DataComponentMap): component values by type.
package net.minecraft.core.component;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataComponentMap {
	public static final DataComponentMap EMPTY = new DataComponentMap();

	/** The values, set by the host. */
	public final Map<DataComponentType<?>, Object> values = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) values.get(type);
	}
}
