// Stand-in for Minecraft's CreakingHeartState (net.minecraft.world.level.block.state.properties.CreakingHeartState): block state property values.
package net.minecraft.world.level.block.state.properties;

/**
 * Unlike Minecraft's, implements no StringRepresentable.
 */
public enum CreakingHeartState {
	UPROOTED("uprooted"),
	DORMANT("dormant"),
	AWAKE("awake");

	private final String name;

	CreakingHeartState(String name) {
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
