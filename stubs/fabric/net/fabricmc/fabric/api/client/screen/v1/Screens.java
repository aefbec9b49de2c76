// Stand-in for Fabric API's screen helpers (net.fabricmc.fabric.api.client.screen.v1.Screens): a screen's widgets as a list that adds new ones to the screen.
package net.fabricmc.fabric.api.client.screen.v1;

import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.List;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;

public final class Screens {
	private Screens() {
	}

	/** The screen's widgets in drawing order; a widget added to the list is drawn and takes input, as Fabric's button list does. */
	public static List<AbstractWidget> getButtons(Screen screen) {
		return new AbstractList<>() {
			private List<AbstractWidget> widgets() {
				return screen.children().stream().filter(c -> c instanceof AbstractWidget).map(c -> (AbstractWidget) c).toList();
			}

			@Override
			public AbstractWidget get(int index) {
				return widgets().get(index);
			}

			@Override
			public int size() {
				return widgets().size();
			}

			/** Fabric's mixin reaches the screen's private lists; here its protected addRenderableWidget is called. */
			@Override
			public void add(int index, AbstractWidget widget) {
				// The index is ignored and the widget is always appended; set and remove throw,
				// unlike Fabric's list.
				try {
					Method add = Screen.class.getDeclaredMethod("addRenderableWidget", GuiEventListener.class);
					add.setAccessible(true);
					add.invoke(screen, widget);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		};
	}
}
