// Stand-in for Minecraft's mouse handler (net.minecraft.client.MouseHandler): button state from the stand-in window; presses and scrolls go to the open screen.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;

import org.lwjgl.glfw.GLFW;

public class MouseHandler {
	private final Minecraft minecraft;

	public MouseHandler(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	private double xpos;
	private double ypos;

	public boolean isLeftPressed() {
		return minecraft.getWindow().heldMouseButtons.contains(GLFW.GLFW_MOUSE_BUTTON_LEFT);
	}

	public boolean isRightPressed() {
		return minecraft.getWindow().heldMouseButtons.contains(GLFW.GLFW_MOUSE_BUTTON_RIGHT);
	}

	public boolean isMiddlePressed() {
		return minecraft.getWindow().heldMouseButtons.contains(GLFW.GLFW_MOUSE_BUTTON_MIDDLE);
	}

	/** A press (GLFW_PRESS) or release of a button at a GUI-scaled position, given to the open screen. */
	public void onButton(double guiX, double guiY, int button, int action) {
		xpos = guiX;
		ypos = guiY;
		MouseButtonEvent event = new MouseButtonEvent(guiX, guiY, button);
		if (action == GLFW.GLFW_PRESS) {
			minecraft.getWindow().heldMouseButtons.add(button);
			// This stub never reports a double click, but the game passes true for a second press
			// soon after the first.
			if (minecraft.screen != null) minecraft.screen.mouseClicked(event, false);
		} else {
			minecraft.getWindow().heldMouseButtons.remove(button);
			if (minecraft.screen != null) minecraft.screen.mouseReleased(event);
		}
	}

	/** The cursor moved to a GUI-scaled position: the open screen hears it, and a held button drags. */
	public void onMove(double guiX, double guiY) {
		double dragX = guiX - xpos;
		double dragY = guiY - ypos;
		xpos = guiX;
		ypos = guiY;
		Screen screen = minecraft.screen;
		if (screen == null) return;
		screen.mouseMoved(guiX, guiY);
		for (int button : minecraft.getWindow().heldMouseButtons) {
			screen.mouseDragged(new MouseButtonEvent(guiX, guiY, button), dragX, dragY);
		}
	}

	/** A wheel turn at a GUI-scaled position, given to the open screen. */
	public void onScroll(double guiX, double guiY, double horizontal, double vertical) {
		if (minecraft.screen != null) minecraft.screen.mouseScrolled(guiX, guiY, horizontal, vertical);
	}
}
