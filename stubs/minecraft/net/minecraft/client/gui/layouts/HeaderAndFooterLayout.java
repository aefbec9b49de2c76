// Stand-in for Minecraft's header/contents/footer layout (net.minecraft.client.gui.layouts.HeaderAndFooterLayout).
package net.minecraft.client.gui.layouts;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;

public class HeaderAndFooterLayout {
	private final Screen screen;
	private int headerHeight;
	private int footerHeight;
	private final List<LayoutElement> contents = new ArrayList<>();

	public HeaderAndFooterLayout(Screen screen, int headerHeight, int footerHeight) {
		this.screen = screen;
		this.headerHeight = headerHeight;
		this.footerHeight = footerHeight;
	}

	public <T extends LayoutElement> T addToContents(T element) {
		contents.add(element);
		return element;
	}

	public int getHeaderHeight() {
		return headerHeight;
	}

	public int getFooterHeight() {
		return footerHeight;
	}

	public int getContentHeight() {
		return screen.height - headerHeight - footerHeight;
	}

	/**
	 * As the game: the contents frame is as tall as its tallest element, each element is centred
	 * horizontally, and the frame sits 30 px below the header unless that would run into the footer.
	 */
	public void arrangeElements() {
		int frameHeight = 0;
		for (LayoutElement element : contents) frameHeight = Math.max(frameHeight, element.getHeight());
		int frameY = Math.min(headerHeight + 30, screen.height - footerHeight - frameHeight);
		for (LayoutElement element : contents) {
			int x = Math.max(0, (screen.width - element.getWidth()) / 2);
			element.setPosition(x, frameY + (frameHeight - element.getHeight()) / 2);
		}
	}
}
