// Stand-in for Minecraft's scrolling list (net.minecraft.client.gui.components.AbstractSelectionList): rows of fixed height, scroll amount, input to the row under the mouse.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.ContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.layouts.LayoutElement;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;

/**
 * Lays children out as rows of defaultEntryHeight below a 4-pixel top margin, shifted up by the
 * scroll amount, and hands clicks to the row under the mouse; unlike Minecraft's list, it has no
 * scrollbar to draw or drag.
 */
public abstract class AbstractSelectionList<E extends AbstractSelectionList.Entry<E>> extends AbstractWidget implements ContainerEventHandler {
	protected final Minecraft minecraft;
	protected final int defaultEntryHeight;
	private final List<E> children = new ArrayList<>();
	private double scrollAmount;
	private GuiEventListener focused;
	private boolean dragging;

	public AbstractSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
		super(0, y, width, height, Component.empty());
		this.minecraft = minecraft;
		this.defaultEntryHeight = itemHeight;
	}

	@Override
	public List<E> children() {
		return children;
	}

	protected int addEntry(E entry) {
		entry.list = this;
		children.add(entry);
		return children.size() - 1;
	}

	protected void clearEntries() {
		children.clear();
		focused = null;
	}

	public int getItemCount() {
		return children.size();
	}

	public int getRowWidth() {
		return 220;
	}

	public int getRowLeft() {
		return getX() + width / 2 - getRowWidth() / 2 + 2;
	}

	public int getRowRight() {
		return getRowLeft() + getRowWidth();
	}

	public int getRowTop(int index) {
		return getY() + 4 - (int) scrollAmount + index * defaultEntryHeight;
	}

	public int getRowBottom(int index) {
		return getRowTop(index) + defaultEntryHeight;
	}

	protected int contentHeight() {
		return children.size() * defaultEntryHeight + 4;
	}

	public double scrollAmount() {
		return scrollAmount;
	}

	public int maxScrollAmount() {
		return Math.max(0, contentHeight() - (height - 4));
	}

	/** Clamped to 0..maxScrollAmount. */
	public void setScrollAmount(double amount) {
		scrollAmount = Math.max(0, Math.min(maxScrollAmount(), amount));
	}

	public void refreshScrollAmount() {
		setScrollAmount(scrollAmount);
	}

	/** The row under the mouse, or null. */
	public E getEntryAtPosition(double mouseX, double mouseY) {
		if (mouseX < getRowLeft() || mouseX > getRowRight() || mouseY < getY() || mouseY >= getBottom()) return null;
		int offset = (int) Math.floor(mouseY - getY() + scrollAmount - 4);
		if (offset < 0) return null;
		int index = offset / defaultEntryHeight;
		return index < children.size() ? children.get(index) : null;
	}

	@Override
	protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
		extractListBackground(graphics);
		graphics.enableScissor(getX(), getY(), getRight(), getBottom());
		extractListItems(graphics, mouseX, mouseY, delta);
		graphics.disableScissor();
		extractListSeparators(graphics);
	}

	protected void extractListItems(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
		E hovered = isMouseOver(mouseX, mouseY) ? getEntryAtPosition(mouseX, mouseY) : null;
		for (int i = 0; i < children.size(); i++) {
			int top = getRowTop(i);
			if (top + defaultEntryHeight < getY() || top > getBottom()) continue;
			E entry = children.get(i);
			entry.setX(getRowLeft());
			entry.setY(top);
			entry.setWidth(getRowWidth());
			entry.setHeight(defaultEntryHeight - 4);
			entry.extractContent(graphics, mouseX, mouseY, entry == hovered, delta);
		}
	}

	protected void extractListBackground(GuiGraphicsExtractor graphics) {
		graphics.blit(RenderPipelines.GUI_TEXTURED, Screen.MENU_BACKGROUND, getX(), getY(), getRight(), getBottom(), getWidth(), getHeight(), 32, 32);
	}

	protected void extractListSeparators(GuiGraphicsExtractor graphics) {
		graphics.blit(RenderPipelines.GUI_TEXTURED, Screen.HEADER_SEPARATOR, getX(), getY() - 2, 0.0F, 0.0F, getWidth(), 2, 32, 2);
		graphics.blit(RenderPipelines.GUI_TEXTURED, Screen.FOOTER_SEPARATOR, getX(), getBottom(), 0.0F, 0.0F, getWidth(), 2, 32, 2);
	}

	@Override
	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		// Only rows take clicks here, whereas the game also starts a scrollbar drag when the click
		// lands on the scroller.
		if (!isMouseOver(event.x(), event.y())) return false;
		E entry = getEntryAtPosition(event.x(), event.y());
		if (entry != null && entry.mouseClicked(event, doubleClick)) {
			setFocused(entry);
			setDragging(true);
			return true;
		}
		return false;
	}

	@Override
	public boolean mouseReleased(MouseButtonEvent event) {
		return ContainerEventHandler.super.mouseReleased(event);
	}

	@Override
	public boolean mouseDragged(MouseButtonEvent event, double dragX, double dragY) {
		return ContainerEventHandler.super.mouseDragged(event, dragX, dragY);
	}

	@Override
	public boolean mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
		// Always scrolls and returns true, even on a hidden list, while the game ignores the wheel
		// when the list is not visible.
		setScrollAmount(scrollAmount - verticalAmount * defaultEntryHeight / 2.0);
		return true;
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		return ContainerEventHandler.super.keyPressed(event);
	}

	@Override
	public boolean keyReleased(KeyEvent event) {
		return ContainerEventHandler.super.keyReleased(event);
	}

	@Override
	public boolean charTyped(CharacterEvent event) {
		return ContainerEventHandler.super.charTyped(event);
	}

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
		super.setFocused(focused);
		if (!focused) setFocused((GuiEventListener) null);
	}

	/** One row of the list; the list places it before each frame. */
	public abstract static class Entry<E extends Entry<E>> implements GuiEventListener, LayoutElement {
		AbstractSelectionList<E> list;
		private int x;
		private int y;
		private int width;
		private int height;

		public abstract void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovering, float deltaTicks);

		@Override
		public void setFocused(boolean focused) {
		}

		@Override
		public boolean isFocused() {
			return list != null && list.getFocused() == this;
		}

		@Override
		public boolean isMouseOver(double mouseX, double mouseY) {
			return list != null && list.getEntryAtPosition(mouseX, mouseY) == this;
		}

		@Override
		public int getX() {
			return x;
		}

		@Override
		public int getY() {
			return y;
		}

		@Override
		public void setX(int x) {
			this.x = x;
		}

		@Override
		public void setY(int y) {
			this.y = y;
		}

		@Override
		public int getWidth() {
			return width;
		}

		@Override
		public int getHeight() {
			return height;
		}

		public void setWidth(int width) {
			this.width = width;
		}

		public void setHeight(int height) {
			this.height = height;
		}
	}
}
