// Stand-in for Minecraft's block state component (net.minecraft.world.item.component.BlockItemStateProperties): property name -> value.
package net.minecraft.world.item.component;

import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public record BlockItemStateProperties(Map<String, String> properties) {
	/** The property's value parsed from the stored string, or null when absent. */
	public <T extends Comparable<T>> T get(Property<T> property) {
		String value = properties.get(property.getName());
		return value == null ? null : property.getValue(value).orElse(null);
	}
}
