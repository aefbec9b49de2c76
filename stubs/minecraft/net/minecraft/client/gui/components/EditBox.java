// Stand-in for Minecraft's text field (net.minecraft.client.gui.components.EditBox): value, cursor, responder, typing and editing keys.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	private int cursorPos;
	private boolean isEditable = true;
	private int textColor = 0xFFE0E0E0;
	private int textColorUneditable = 0xFF707070;
	private Consumer<String> responder;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public void setResponder(Consumer<String> responder) {
		this.responder = responder;
	}

	/** Sets the text (cut to the maximum length), moves the cursor to its end and tells the responder. */
	public void setValue(String text) {
		// No filter is consulted here; the game's setValue leaves the value unchanged when its
		// filter rejects the text.
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		moveCursorToEnd(false);
		onValueChange(value);
	}

	public String getValue() {
		return value;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
		if (value.length() > maxLength) {
			value = value.substring(0, maxLength);
			onValueChange(value);
		}
	}

	private void onValueChange(String text) {
		if (responder != null) responder.accept(text);
	}

	public void insertText(String text) {
		// The text goes in as given at the cursor; the game's insertText also strips characters
		// not allowed in chat, replaces any selection and checks the filter.
		String inserted = text.length() > maxLength - value.length() ? text.substring(0, Math.max(0, maxLength - value.length())) : text;
		if (inserted.isEmpty()) return;
		value = value.substring(0, cursorPos) + inserted + value.substring(cursorPos);
		cursorPos += inserted.length();
		onValueChange(value);
	}

	/** Deletes characters before (negative) or after (positive) the cursor. */
	public void deleteChars(int count) {
		if (value.isEmpty()) return;
		int from = Math.max(0, Math.min(cursorPos, cursorPos + count));
		int to = Math.min(value.length(), Math.max(cursorPos, cursorPos + count));
		if (from == to) return;
		value = value.substring(0, from) + value.substring(to);
		cursorPos = from;
		onValueChange(value);
	}

	public int getCursorPosition() {
		return cursorPos;
	}

	public void setCursorPosition(int pos) {
		cursorPos = Math.max(0, Math.min(value.length(), pos));
	}

	/**
	 * extendSelection is ignored because this stub keeps no selection; in the game, passing false
	 * also collapses the selection onto the cursor.
	 */
	public void moveCursorTo(int pos, boolean extendSelection) {
		setCursorPosition(pos);
	}

	public void moveCursorToStart(boolean extendSelection) {
		moveCursorTo(0, extendSelection);
	}

	public void moveCursorToEnd(boolean extendSelection) {
		moveCursorTo(value.length(), extendSelection);
	}

	public void setEditable(boolean editable) {
		this.isEditable = editable;
	}

	public boolean isEditable() {
		return isEditable;
	}

	public void setTextColor(int color) {
		this.textColor = color;
	}

	public void setTextColorUneditable(int color) {
		this.textColorUneditable = color;
	}

	public int getTextColor() {
		return textColor;
	}

	private boolean canConsumeInput() {
		return visible && isFocused() && isEditable;
	}

	@Override
	public boolean charTyped(CharacterEvent event) {
		if (!canConsumeInput()) return false;
		if (event.isAllowedChatCharacter()) {
			if (isEditable) insertText(event.codepointAsString());
			return true;
		}
		return false;
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		if (!canConsumeInput()) return false;
		// Only these six keys are handled and modifiers are ignored, so Ctrl+A, copy, paste, cut,
		// word jumps and Shift selection, which the game handles, all reach default.
		switch (event.key()) {
			case GLFW.GLFW_KEY_BACKSPACE -> deleteChars(-1);
			case GLFW.GLFW_KEY_DELETE -> deleteChars(1);
			case GLFW.GLFW_KEY_LEFT -> setCursorPosition(cursorPos - 1);
			case GLFW.GLFW_KEY_RIGHT -> setCursorPosition(cursorPos + 1);
			case GLFW.GLFW_KEY_HOME -> moveCursorToStart(false);
			case GLFW.GLFW_KEY_END -> moveCursorToEnd(false);
			default -> {
				return false;
			}
		}
		return true;
	}

	/** A click puts the cursor at the clicked character. */
	@Override
	public void onClick(MouseButtonEvent event, boolean doubleClick) {
		int offset = (int) event.x() - getX() - 4;
		setCursorPosition(Math.max(0, offset) / Font.WIDTH);
	}

	@Override
	protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
		graphics.fill(getX(), getY(), getX() + getWidth(), getY() + getHeight(), isFocused() ? 0xFFFFFFFF : 0xFFA0A0A0);
		graphics.fill(getX() + 1, getY() + 1, getX() + getWidth() - 1, getY() + getHeight() - 1, 0xFF000000);
		graphics.text(font, value, getX() + 4, getY() + (getHeight() - 8) / 2, isEditable ? textColor : textColorUneditable);
	}
}
