// Stand-in for Fabric API's screen and keyboard mixins (net.fabricmc.fabric.impl.client.screen): what the game's Screen and KeyboardHandler call to fire the screen events.
package net.fabricmc.fabric.impl.client.screen;

import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;

public final class ScreenEventHooks {
	private static final Map<Screen, Event<ScreenKeyboardEvents.AfterKeyPress>> AFTER_KEY_PRESS = new WeakHashMap<>();

	private ScreenEventHooks() {
	}

	/** The screen's own after-key-press event, made on first use. */
	public static synchronized Event<ScreenKeyboardEvents.AfterKeyPress> afterKeyPressEvent(Screen screen) {
		return AFTER_KEY_PRESS.computeIfAbsent(screen, s -> EventFactory.createArrayBacked(ScreenKeyboardEvents.AfterKeyPress.class,
			callbacks -> (keyedScreen, context) -> {
				for (ScreenKeyboardEvents.AfterKeyPress callback : callbacks) callback.afterKeyPress(keyedScreen, context);
			}));
	}

	/** Call before a screen's init (open or resize): its own events start empty, as init registers them again. */
	public static synchronized void beforeInit(Screen screen) {
		AFTER_KEY_PRESS.remove(screen);
	}

	/** Call after a screen's init: fires {@link ScreenEvents#AFTER_INIT}. */
	public static void afterInit(Minecraft client, Screen screen, int scaledWidth, int scaledHeight) {
		ScreenEvents.AFTER_INIT.invoker().afterInit(client, screen, scaledWidth, scaledHeight);
	}

	/** Call after the screen handled a key press (whatever it returned): fires the screen's after-key-press event. */
	public static void afterKeyPress(Screen screen, KeyEvent event) {
		afterKeyPressEvent(screen).invoker().afterKeyPress(screen, event);
	}
}
