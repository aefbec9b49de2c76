// Stand-in for Minecraft's math helpers (net.minecraft.util.Mth): the real arithmetic.
package net.minecraft.util;

public class Mth {
	public static int floor(float value) {
		return (int) Math.floor(value);
	}

	public static int floor(double value) {
		return (int) Math.floor(value);
	}

	public static int ceil(float value) {
		return (int) Math.ceil(value);
	}

	public static int ceil(double value) {
		return (int) Math.ceil(value);
	}

	public static int clamp(int value, int min, int max) {
		return Math.min(Math.max(value, min), max);
	}

	public static float clamp(float value, float min, float max) {
		return Math.min(Math.max(value, min), max);
	}

	public static double clamp(double value, double min, double max) {
		return Math.min(Math.max(value, min), max);
	}

	/** The angle wrapped into -180..180 degrees. */
	public static float wrapDegrees(float degrees) {
		float wrapped = degrees % 360.0F;
		if (wrapped >= 180.0F) wrapped -= 360.0F;
		if (wrapped < -180.0F) wrapped += 360.0F;
		return wrapped;
	}

	public static double wrapDegrees(double degrees) {
		double wrapped = degrees % 360.0;
		if (wrapped >= 180.0) wrapped -= 360.0;
		if (wrapped < -180.0) wrapped += 360.0;
		return wrapped;
	}

	public static float lerp(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	public static double lerp(double delta, double start, double end) {
		return start + delta * (end - start);
	}

	/**
	 * Computes the exact sine, whereas the game's Mth.sin reads a lookup table, so game values can
	 * differ slightly.
	 */
	public static float sin(float value) {
		return (float) Math.sin(value);
	}

	/**
	 * Exact cosine, unlike the game's table-based Mth.cos.
	 */
	public static float cos(float value) {
		return (float) Math.cos(value);
	}

	public static float sqrt(float value) {
		return (float) Math.sqrt(value);
	}

	public static int square(int value) {
		return value * value;
	}

	/** HSV (0..1 each) to an ARGB colour with the given alpha, as the game converts. */
	public static int hsvToArgb(float hue, float saturation, float value, int alpha) {
		int rgb = java.awt.Color.HSBtoRGB(hue, saturation, value) & 0xFFFFFF;
		return alpha << 24 | rgb;
	}
}
