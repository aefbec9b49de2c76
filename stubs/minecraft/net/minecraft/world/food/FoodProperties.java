// Stand-in for Minecraft's food component (net.minecraft.world.food.FoodProperties).
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat) {
}
