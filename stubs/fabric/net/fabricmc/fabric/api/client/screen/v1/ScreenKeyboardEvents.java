// Stand-in for Fabric API's per-screen keyboard events (net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents): fired around a screen's key press.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.impl.client.screen.ScreenEventHooks;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;

public final class ScreenKeyboardEvents {
	private ScreenKeyboardEvents() {
	}

	/** The event fired after {@code screen} has handled a key press; it belongs to that screen until its next init. */
	public static Event<AfterKeyPress> afterKeyPress(Screen screen) {
		return ScreenEventHooks.afterKeyPressEvent(screen);
	}

	@FunctionalInterface
	public interface AfterKeyPress {
		void afterKeyPress(Screen screen, KeyEvent context);
	}
}
