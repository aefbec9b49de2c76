// Stand-in for Minecraft's layout element (net.minecraft.client.gui.layouts.LayoutElement): a positioned box.
package net.minecraft.client.gui.layouts;

public interface LayoutElement {
	void setX(int x);

	void setY(int y);

	int getX();

	int getY();

	int getWidth();

	int getHeight();

	default void setPosition(int x, int y) {
		setX(x);
		setY(y);
	}
}
