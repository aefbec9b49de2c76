// Stand-in for Minecraft's key event (net.minecraft.client.input.KeyEvent): GLFW key, scancode and modifiers.
package net.minecraft.client.input;

import org.lwjgl.glfw.GLFW;

public record KeyEvent(int key, int scancode, int modifiers) implements InputWithModifiers {
	public KeyEvent(int key) {
		this(key, 0, 0);
	}

	public boolean isEscape() {
		return key == GLFW.GLFW_KEY_ESCAPE;
	}

	public boolean isConfirmation() {
		// Keypad Enter is no confirmation here, unlike the game.
		return key == GLFW.GLFW_KEY_ENTER || key == GLFW.GLFW_KEY_SPACE;
	}
}
