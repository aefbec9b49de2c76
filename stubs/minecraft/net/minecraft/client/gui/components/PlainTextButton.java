// Stand-in for Minecraft's text-only button (net.minecraft.client.gui.components.PlainTextButton): its message, underlined on hover.
package net.minecraft.client.gui.components;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class PlainTextButton extends Button {
	private final Font font;
	private final Component message;
	private final Component underlinedMessage;

	public PlainTextButton(int x, int y, int width, int height, Component message, OnPress onPress, Font font) {
		super(x, y, width, height, message, onPress, DEFAULT_NARRATION);
		this.font = font;
		this.message = message;
		this.underlinedMessage = message.copy().withStyle(ChatFormatting.UNDERLINE);
	}

	@Override
	protected void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
		Component shown = isHoveredOrFocused() ? underlinedMessage : message;
		// Drawn in opaque white; the game mixes the widget's alpha into this colour.
		graphics.text(font, shown, getX(), getY(), 0xFFFFFFFF);
	}
}
