// Stand-in for Minecraft's Tilt (net.minecraft.world.level.block.state.properties.Tilt): block state property values.
package net.minecraft.world.level.block.state.properties;

public enum Tilt {
	NONE("none"),
	UNSTABLE("unstable"),
	PARTIAL("partial"),
	FULL("full");

	private final String name;

	Tilt(String name) {
		this.name = name;
	}

	public String getSerializedName() {
		return name;
	}
}
