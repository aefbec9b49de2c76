// Stand-in for Minecraft's statistic (net.minecraft.stats.Stat): a type and a value (equal when both are).
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
