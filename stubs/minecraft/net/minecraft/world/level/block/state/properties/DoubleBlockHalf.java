// Stand-in for Minecraft's DoubleBlockHalf (net.minecraft.world.level.block.state.properties.DoubleBlockHalf): block state property values.
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf {
	UPPER("upper"),
	LOWER("lower");

	private final String name;

	DoubleBlockHalf(String name) {
		this.name = name;
	}

	public String getSerializedName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
