// Stand-in for Minecraft's oxidising copper blocks (net.minecraft.world.level.block.WeatheringCopper): their stage.
package net.minecraft.world.level.block;

public interface WeatheringCopper {
	WeatherState getAge();

	enum WeatherState {
		UNAFFECTED,
		EXPOSED,
		WEATHERED,
		OXIDIZED
	}
}
