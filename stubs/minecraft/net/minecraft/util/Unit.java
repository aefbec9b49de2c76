// Stand-in for Minecraft's unit value (net.minecraft.util.Unit).
package net.minecraft.util;

public enum Unit {
	INSTANCE
}
