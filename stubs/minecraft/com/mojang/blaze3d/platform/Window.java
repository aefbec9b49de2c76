// Stand-in for Minecraft's game window (com.mojang.blaze3d.platform.Window): sizes and held mouse buttons set by the host.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public class Window {
	/** Window handle passed to GLFW calls; the stand-in has a single window. */
	public long handle = 1L;
	public int width = 854;
	public int height = 480;
	/** GUI scale; the scaled size is the window size divided by it, rounded up. */
	public int guiScale = 2;
	/** Mouse buttons (GLFW numbering) the host currently holds down. */
	public final Set<Integer> heldMouseButtons = new HashSet<>();
	/** Keys (GLFW key codes) the host currently holds down. */
	public final Set<Integer> heldKeys = new HashSet<>();

	public long handle() {
		return handle;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * This equals getWidth here; the real window's screen and framebuffer sizes can differ.
	 */
	public int getScreenWidth() {
		return width;
	}

	public int getScreenHeight() {
		return height;
	}

	public int getGuiScale() {
		return guiScale;
	}

	public int getGuiScaledWidth() {
		return (width + guiScale - 1) / guiScale;
	}

	public int getGuiScaledHeight() {
		return (height + guiScale - 1) / guiScale;
	}
}
