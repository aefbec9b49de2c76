// Stand-in for Minecraft's item component type (net.minecraft.core.component.DataComponentType): a named key.
package net.minecraft.core.component;

public class DataComponentType<T> {
	private final String name;

	public DataComponentType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "minecraft:" + name;
	}
}
