// Stand-in for Minecraft's player hunger (net.minecraft.world.food.FoodData): food and saturation levels the host sets.
package net.minecraft.world.food;

public class FoodData {
	public int foodLevel = 20;
	public float saturationLevel = 5.0F;

	public int getFoodLevel() {
		return foodLevel;
	}

	public float getSaturationLevel() {
		return saturationLevel;
	}
}
