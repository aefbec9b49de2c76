// Stand-in for Minecraft's SlabType (net.minecraft.world.level.block.state.properties.SlabType): block state property values.
package net.minecraft.world.level.block.state.properties;

public enum SlabType {
	TOP("top"),
	BOTTOM("bottom"),
	DOUBLE("double");

	private final String name;

	SlabType(String name) {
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
