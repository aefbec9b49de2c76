// Stand-in for Minecraft's pressable widget (net.minecraft.client.gui.components.AbstractButton): a click or Enter/Space calls onPress.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/**
 * Presses go straight to onPress with no click sound, while Minecraft plays the button sound on a
 * click or key press; the label is centred whole, not scrolled when too wide.
 */
public abstract class AbstractButton extends AbstractWidget {
	protected static final Identifier SPRITE = Identifier.withDefaultNamespace("widget/button");
	protected static final Identifier SPRITE_DISABLED = Identifier.withDefaultNamespace("widget/button_disabled");
	protected static final Identifier SPRITE_HIGHLIGHTED = Identifier.withDefaultNamespace("widget/button_highlighted");

	public AbstractButton(int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public abstract void onPress(InputWithModifiers input);

	@Override
	public void onClick(MouseButtonEvent event, boolean doubleClick) {
		onPress(event);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		if (!isActive() || !event.isConfirmation()) return false;
		onPress(event);
		return true;
	}

	/** The button background: the game's button sprite for the current state. */
	protected void extractDefaultSprite(GuiGraphicsExtractor graphics) {
		Identifier sprite = !active ? SPRITE_DISABLED : isHoveredOrFocused() ? SPRITE_HIGHLIGHTED : SPRITE;
		graphics.blitSprite(RenderPipelines.GUI_TEXTURED, sprite, getX(), getY(), getWidth(), getHeight());
	}

	/** The message centred on the button, white when active and grey when not. */
	protected void extractDefaultLabel(GuiGraphicsExtractor graphics) {
		int color = active ? 0xFFFFFFFF : 0xFFA0A0A0;
		graphics.centeredText(net.minecraft.client.Minecraft.getInstance().font, getMessage(),
				getX() + getWidth() / 2, getY() + (getHeight() - 8) / 2, color);
	}
}
