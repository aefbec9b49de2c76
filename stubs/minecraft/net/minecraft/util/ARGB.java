// Stand-in for Minecraft's ARGB colour helpers (net.minecraft.util.ARGB): packing of 0xAARRGGBB ints.
package net.minecraft.util;

public class ARGB {
	/** The colour's RGB with the given alpha (0..255). */
	public static int color(int alpha, int rgb) {
		return alpha << 24 | rgb & 0xFFFFFF;
	}

	/** White with the given alpha (0..255). */
	public static int white(int alpha) {
		return color(alpha, 0xFFFFFF);
	}

	/** White with the given alpha (0..1). */
	public static int white(float alpha) {
		return white((int) (alpha * 255.0F));
	}
}
