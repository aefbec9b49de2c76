// Stand-in for Minecraft's direction (net.minecraft.core.Direction): the six axis directions.
package net.minecraft.core;

public enum Direction {
	DOWN("down", 0, -1, 0),
	UP("up", 0, 1, 0),
	NORTH("north", 0, 0, -1),
	SOUTH("south", 0, 0, 1),
	WEST("west", -1, 0, 0),
	EAST("east", 1, 0, 0);

	private final String name;
	private final int stepX;
	private final int stepY;
	private final int stepZ;

	Direction(String name, int stepX, int stepY, int stepZ) {
		this.name = name;
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
	}

	public String getName() {
		return name;
	}

	public String getSerializedName() {
		return name;
	}

	public int getStepX() {
		return stepX;
	}

	public int getStepY() {
		return stepY;
	}

	public int getStepZ() {
		return stepZ;
	}

	@Override
	public String toString() {
		return name;
	}
}
