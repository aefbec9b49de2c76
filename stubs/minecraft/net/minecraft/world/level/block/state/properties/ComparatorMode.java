// Stand-in for Minecraft's ComparatorMode (net.minecraft.world.level.block.state.properties.ComparatorMode): block state property values.
package net.minecraft.world.level.block.state.properties;

public enum ComparatorMode {
	COMPARE("compare"),
	SUBTRACT("subtract");

	private final String name;

	ComparatorMode(String name) {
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
