// Stand-in for Minecraft's GUI render-state extractor (net.minecraft.client.gui.GuiGraphicsExtractor): records what is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix3x2fStack;
import org.joml.Quaternionf;
import org.joml.Vector2ic;
import org.joml.Vector3f;

public class GuiGraphicsExtractor {
	/** One recorded drawing call: kind ("text", "fill", "item", "sprite", ...), plain text, position, colour, id; a blit's texture region u, v. */
	public record Drawn(String kind, String text, int x, int y, int color, String id, int u, int v) {
		public Drawn(String kind, String text, int x, int y, int color, String id) {
			this(kind, text, x, y, color, id, 0, 0);
		}

		@Override
		public String toString() {
			return kind + (text != null ? " \"" + text + "\"" : "") + " @" + x + "," + y
					+ (color != 0 ? String.format(" #%08X", color) : "") + (id != null ? " " + id : "")
					+ (u != 0 || v != 0 ? " uv " + u + "," + v : "");
		}
	}

	public final List<Drawn> drawn = new ArrayList<>();
	public int width;
	public int height;

	public GuiGraphicsExtractor(int width, int height) {
		this.width = width;
		this.height = height;
	}

	protected void record(String kind, String text, int x, int y, int color, String id) {
		drawn.add(new Drawn(kind, text, x, y, color, id));
	}

	public int guiWidth() {
		return width;
	}

	public int guiHeight() {
		return height;
	}

	// Text: every overload records the plain string, position and colour.

	public void text(Font font, String text, int x, int y, int color) {
		text(font, text, x, y, color, true);
	}

	public void text(Font font, String text, int x, int y, int color, boolean dropShadow) {
		if (text != null && !text.isEmpty()) record("text", text, x, y, color, null);
	}

	public void text(Font font, Component text, int x, int y, int color) {
		text(font, text, x, y, color, true);
	}

	public void text(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		if (text != null && !text.getString().isEmpty()) record("text", text.getString(), x, y, color, null);
	}

	public void text(Font font, FormattedCharSequence text, int x, int y, int color) {
		text(font, text, x, y, color, true);
	}

	public void text(Font font, FormattedCharSequence text, int x, int y, int color, boolean dropShadow) {
		if (text != null && !text.getString().isEmpty()) record("text", text.getString(), x, y, color, null);
	}

	/** Centred on x: recorded at x minus half the text width, as the game draws it. */
	public void centeredText(Font font, String text, int x, int y, int color) {
		text(font, text, x - font.width(text) / 2, y, color);
	}

	public void centeredText(Font font, Component text, int x, int y, int color) {
		text(font, text, x - font.width(text) / 2, y, color);
	}

	public void centeredText(Font font, FormattedCharSequence text, int x, int y, int color) {
		text(font, text, x - font.width(text) / 2, y, color);
	}

	// Shapes: recorded as kind "fill" (and "gradient") at the top-left corner.

	public void fill(int x1, int y1, int x2, int y2, int color) {
		record("fill", null, Math.min(x1, x2), Math.min(y1, y2), color, null);
	}

	public void fillGradient(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
		record("gradient", null, Math.min(x1, x2), Math.min(y1, y2), colorFrom, null);
	}

	public void horizontalLine(int x1, int x2, int y, int color) {
		fill(Math.min(x1, x2), y, Math.max(x1, x2) + 1, y + 1, color);
	}

	public void verticalLine(int x, int y1, int y2, int color) {
		fill(x, Math.min(y1, y2) + 1, x + 1, Math.max(y1, y2), color);
	}

	// Textures and sprites: recorded by their id.

	public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add(new Drawn("blit", null, x, y, 0, texture.toString(), (int) u, (int) v));
	}

	public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, int color) {
		drawn.add(new Drawn("blit", null, x, y, color, texture.toString(), (int) u, (int) v));
	}

	public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
		drawn.add(new Drawn("blit", null, x, y, 0, texture.toString(), (int) u, (int) v));
	}

	public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int regionWidth, int regionHeight, int textureWidth, int textureHeight, int color) {
		drawn.add(new Drawn("blit", null, x, y, color, texture.toString(), (int) u, (int) v));
	}

	public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height) {
		record("sprite", null, x, y, 0, sprite.toString());
	}

	public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height, int color) {
		record("sprite", null, x, y, color, sprite.toString());
	}

	// Items: recorded by the item id; the decorations record the count when above one.

	public void item(ItemStack stack, int x, int y) {
		if (stack != null && !stack.isEmpty()) record("item", null, x, y, 0, stack.getItem().toString());
	}

	public void itemDecorations(Font font, ItemStack stack, int x, int y) {
		// Only the count is drawn here, but the game also draws the durability bar and cooldown
		// overlay.
		if (stack != null && !stack.isEmpty() && stack.getCount() != 1) {
			String count = String.valueOf(stack.getCount());
			text(font, count, x + 19 - 2 - font.width(count), y + 6 + 3, 0xFFFFFFFF);
		}
	}

	/** Decorations with the given count text in place of the stack's count (nothing when null). */
	public void itemDecorations(Font font, ItemStack stack, int x, int y, String countText) {
		if (stack != null && !stack.isEmpty() && countText != null) {
			text(font, countText, x + 19 - 2 - font.width(countText), y + 6 + 3, 0xFFFFFFFF);
		}
	}

	// Entities: recorded as kind "entity" by the entity type id at the box's top-left corner.

	public void entity(EntityRenderState state, float scale, Vector3f translation, Quaternionf rotation, Quaternionf overrideCameraAngle,
			int x0, int y0, int x1, int y1) {
		record("entity", null, x0, y0, 0, String.valueOf(state.entityType));
	}

	// Tooltips: each line recorded as kind "tooltip" at the mouse position.

	public void setTooltipForNextFrame(Font font, List<FormattedCharSequence> lines, int x, int y) {
		// Each line is recorded at once here, but the game defers the tooltip to the frame's end,
		// where a later tooltip replaces it.
		for (FormattedCharSequence line : lines) record("tooltip", line.getString(), x, y, 0, null);
	}

	public void setComponentTooltipForNextFrame(Font font, List<Component> lines, int x, int y) {
		for (Component line : lines) record("tooltip", line.getString(), x, y, 0, null);
	}

	/** As the game: placed by the positioner, then each component's text and image drawn line by line. */
	public void tooltip(Font font, List<? extends ClientTooltipComponent> components, int x, int y, ClientTooltipPositioner positioner, Identifier background) {
		if (components.isEmpty()) return;
		int width = 0;
		int height = components.size() == 1 ? -2 : 0;
		for (ClientTooltipComponent component : components) {
			width = Math.max(width, component.getWidth(font));
			height += component.getHeight(font);
		}
		// No background is drawn here, but the game draws the background sprite around the box
		// first.
		Vector2ic pos = positioner.positionTooltip(guiWidth(), guiHeight(), x, y, width, height);
		int lineY = pos.y();
		for (int i = 0; i < components.size(); i++) {
			components.get(i).extractText(this, font, pos.x(), lineY);
			lineY += components.get(i).getHeight(font) + (i == 0 ? 2 : 0);
		}
		lineY = pos.y();
		for (int i = 0; i < components.size(); i++) {
			components.get(i).extractImage(font, pos.x(), lineY, width, height, this);
			lineY += components.get(i).getHeight(font) + (i == 0 ? 2 : 0);
		}
	}

	// Clipping and transforms are kept so callers' state is consistent; they change nothing recorded.

	private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

	public Matrix3x2fStack pose() {
		return pose;
	}

	public void enableScissor(int x1, int y1, int x2, int y2) {
	}

	public void disableScissor() {
	}
}
