// Stand-in for Minecraft's keyboard handler (net.minecraft.client.KeyboardHandler): key presses and typed characters go to the open screen.
package net.minecraft.client;

import net.fabricmc.fabric.impl.client.screen.ScreenEventHooks;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;

import org.lwjgl.glfw.GLFW;

public class KeyboardHandler {
	private final Minecraft minecraft;

	public KeyboardHandler(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** A key press (GLFW_PRESS / GLFW_REPEAT) or release, as GLFW reports it for the window. */
	public void keyPress(long window, int action, KeyEvent event) {
		// The window is ignored here, but the game drops events from any other window.
		if (action == GLFW.GLFW_RELEASE) {
			minecraft.getWindow().heldKeys.remove(event.key());
		} else {
			minecraft.getWindow().heldKeys.add(event.key());
		}
		Screen screen = minecraft.screen;
		if (screen != null) {
			if (action == GLFW.GLFW_RELEASE) {
				screen.keyReleased(event);
			} else {
				screen.keyPressed(event);
				ScreenEventHooks.afterKeyPress(screen, event);
			}
		} else {
			// In game the key mappings bound to the key are held down (a press counts a click) or let go.
			for (KeyMapping mapping : minecraft.options.keyMappings) {
				if (mapping.matches(event)) mapping.setDown(action != GLFW.GLFW_RELEASE);
			}
		}
	}

	/** A typed character, given to the open screen. */
	public void charTyped(long window, CharacterEvent event) {
		Screen screen = minecraft.screen;
		if (screen != null) screen.charTyped(event);
	}
}
