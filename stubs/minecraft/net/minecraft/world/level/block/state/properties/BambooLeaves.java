// Stand-in for Minecraft's BambooLeaves (net.minecraft.world.level.block.state.properties.BambooLeaves): block state property values.
package net.minecraft.world.level.block.state.properties;

public enum BambooLeaves {
	NONE("none"),
	SMALL("small"),
	LARGE("large");

	private final String name;

	BambooLeaves(String name) {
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
