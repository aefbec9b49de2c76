// Stand-in for Minecraft's slider (net.minecraft.client.gui.components.AbstractSliderButton): a value 0..1 set by clicks, drags and arrow keys.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.lwjgl.glfw.GLFW;

/**
 * Keeps a value in 0..1 set from the mouse and arrow keys and draws only the plain track and
 * handle sprites, where Minecraft uses highlighted ones when focused.
 */
public abstract class AbstractSliderButton extends AbstractWidget {
	private static final Identifier SLIDER_SPRITE = Identifier.withDefaultNamespace("widget/slider");
	private static final Identifier SLIDER_HANDLE_SPRITE = Identifier.withDefaultNamespace("widget/slider_handle");
	protected double value;

	public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
		super(x, y, width, height, message);
		this.value = value;
	}

	protected abstract void updateMessage();

	protected abstract void applyValue();

	@Override
	public void onClick(MouseButtonEvent event, boolean doubleClick) {
		setValueFromMouse(event.x());
	}

	@Override
	protected void onDrag(MouseButtonEvent event, double dragX, double dragY) {
		setValueFromMouse(event.x());
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Arrows change the value at once here; the game first needs Enter or Space to unlock
		// changes.
		if (event.key() == GLFW.GLFW_KEY_LEFT || event.key() == GLFW.GLFW_KEY_RIGHT) {
			float step = event.key() == GLFW.GLFW_KEY_LEFT ? -1.0F : 1.0F;
			setValue(value + step / (width - 8));
			return true;
		}
		return false;
	}

	private void setValueFromMouse(double mouseX) {
		setValue((mouseX - (getX() + 4)) / (getWidth() - 8));
	}

	/** Clamps to 0..1; a changed value is applied, and the message is always refreshed. */
	private void setValue(double newValue) {
		double old = value;
		value = Math.max(0.0, Math.min(1.0, newValue));
		if (old != value) applyValue();
		updateMessage();
	}

	@Override
	protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
		graphics.blitSprite(RenderPipelines.GUI_TEXTURED, SLIDER_SPRITE, getX(), getY(), getWidth(), getHeight());
		graphics.blitSprite(RenderPipelines.GUI_TEXTURED, SLIDER_HANDLE_SPRITE, getX() + (int) (value * (width - 8)), getY(), 8, getHeight());
		int color = active ? 0xFFFFFFFF : 0xFFA0A0A0;
		graphics.centeredText(Minecraft.getInstance().font, getMessage(), getX() + getWidth() / 2, getY() + (getHeight() - 8) / 2, color);
	}
}
