// Stand-in for Fabric API's screen events (net.fabricmc.fabric.api.client.screen.v1.ScreenEvents): AFTER_INIT, fired by the game's Screen after each init.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public final class ScreenEvents {
	private ScreenEvents() {
	}

	/**
	 * Fired after a screen is initialised (opened or resized); its widgets are built. Listeners may
	 * register the screen's own events here (e.g. {@link ScreenKeyboardEvents#afterKeyPress}), which
	 * start empty again at every init.
	 */
	public static final Event<AfterInit> AFTER_INIT = EventFactory.createArrayBacked(AfterInit.class, callbacks -> (client, screen, scaledWidth, scaledHeight) -> {
		for (AfterInit callback : callbacks) callback.afterInit(client, screen, scaledWidth, scaledHeight);
	});

	@FunctionalInterface
	public interface AfterInit {
		void afterInit(Minecraft client, Screen screen, int scaledWidth, int scaledHeight);
	}
}
