// Stand-in for Minecraft's list of rows holding widgets (net.minecraft.client.gui.components.ContainerObjectSelectionList).
package net.minecraft.client.gui.components;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.events.ContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;

public abstract class ContainerObjectSelectionList<E extends ContainerObjectSelectionList.Entry<E>> extends AbstractSelectionList<E> {
	public ContainerObjectSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
		super(minecraft, width, height, y, itemHeight);
	}

	/** A row whose widgets take the input given to it. */
	public abstract static class Entry<E extends Entry<E>> extends AbstractSelectionList.Entry<E> implements ContainerEventHandler {
		private GuiEventListener focused;
		private boolean dragging;

		public abstract List<? extends NarratableEntry> narratables();

		@Override
		public boolean isDragging() {
			return dragging;
		}

		@Override
		public void setDragging(boolean dragging) {
			this.dragging = dragging;
		}

		@Override
		public GuiEventListener getFocused() {
			return focused;
		}

		@Override
		public void setFocused(GuiEventListener listener) {
			if (focused == listener) return;
			if (focused != null) focused.setFocused(false);
			if (listener != null) listener.setFocused(true);
			focused = listener;
		}

		@Override
		public void setFocused(boolean focused) {
			if (!focused) setFocused((GuiEventListener) null);
		}
	}
}
