// Stand-in for Minecraft's input constants (com.mojang.blaze3d.platform.InputConstants): input kinds.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final int KEY_Z = 90;

	public enum Type {
		KEYSYM,
		SCANCODE,
		MOUSE
	}

	/** A key or mouse button of a kind, by its code (a GLFW key code for KEYSYM). */
	public record Key(Type type, int value) {
		public Type getType() {
			return type;
		}

		public int getValue() {
			return value;
		}
	}
}
