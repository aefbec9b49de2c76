// Stand-in for Minecraft's button (net.minecraft.client.gui.components.Button): onPress callback; Plain draws sprite and label.
package net.minecraft.client.gui.components;

import java.util.function.Supplier;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public abstract class Button extends AbstractButton {
	public static final int DEFAULT_WIDTH = 150;
	public static final int DEFAULT_HEIGHT = 20;
	public static final CreateNarration DEFAULT_NARRATION = Supplier::get;

	protected final OnPress onPress;
	/**
	 * createNarration is stored but never called in this stub, so no narration is built; the
	 * game's button passes it the default narration to produce what the narrator reads.
	 */
	protected final CreateNarration createNarration;

	protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration createNarration) {
		super(x, y, width, height, message);
		this.onPress = onPress;
		this.createNarration = createNarration;
	}

	public static Builder builder(Component message, OnPress onPress) {
		return new Builder(message, onPress);
	}

	@Override
	public void onPress(InputWithModifiers input) {
		onPress.onPress(this);
	}

	@Override
	protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
		extractContents(graphics, mouseX, mouseY, delta);
	}

	protected abstract void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta);

	@FunctionalInterface
	public interface OnPress {
		void onPress(Button button);
	}

	@FunctionalInterface
	public interface CreateNarration {
		MutableComponent createNarrationMessage(Supplier<MutableComponent> defaultNarration);
	}

	/** The game's ordinary button: its sprite and centred label. */
	public static class Plain extends Button {
		public Plain(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration createNarration) {
			super(x, y, width, height, message, onPress, createNarration);
		}

		@Override
		protected void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
			extractDefaultSprite(graphics);
			extractDefaultLabel(graphics);
		}
	}

	public static class Builder {
		private final Component message;
		private final OnPress onPress;
		private Tooltip tooltip;
		private int x;
		private int y;
		private int width = DEFAULT_WIDTH;
		private int height = DEFAULT_HEIGHT;

		public Builder(Component message, OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		public Builder pos(int x, int y) {
			this.x = x;
			this.y = y;
			return this;
		}

		public Builder width(int width) {
			this.width = width;
			return this;
		}

		public Builder size(int width, int height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder bounds(int x, int y, int width, int height) {
			return pos(x, y).size(width, height);
		}

		public Builder tooltip(Tooltip tooltip) {
			this.tooltip = tooltip;
			return this;
		}

		public Button build() {
			Button button = new Plain(x, y, width, height, message, onPress, DEFAULT_NARRATION);
			button.setTooltip(tooltip);
			return button;
		}
	}
}
