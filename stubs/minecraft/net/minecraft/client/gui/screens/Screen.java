// Stand-in for Minecraft's screen (net.minecraft.client.gui.screens.Screen): widgets built by init, input routed to them, drawing recorded.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.impl.client.screen.ScreenEventHooks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.AbstractContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class Screen extends AbstractContainerEventHandler implements Renderable {
	public static final Identifier HEADER_SEPARATOR = Identifier.withDefaultNamespace("textures/gui/header_separator.png");
	public static final Identifier FOOTER_SEPARATOR = Identifier.withDefaultNamespace("textures/gui/footer_separator.png");
	public static final Identifier INWORLD_HEADER_SEPARATOR = Identifier.withDefaultNamespace("textures/gui/inworld_header_separator.png");
	public static final Identifier INWORLD_FOOTER_SEPARATOR = Identifier.withDefaultNamespace("textures/gui/inworld_footer_separator.png");
	public static final Identifier MENU_BACKGROUND = Identifier.withDefaultNamespace("textures/gui/menu_background.png");
	public static final Identifier INWORLD_MENU_BACKGROUND = Identifier.withDefaultNamespace("textures/gui/inworld_menu_background.png");

	protected final Component title;
	private final List<GuiEventListener> children = new ArrayList<>();
	/**
	 * Filled and emptied with the widgets but never read in this stub; the game builds the
	 * screen's narration from this list.
	 */
	private final List<NarratableEntry> narratables = new ArrayList<>();
	private final List<Renderable> renderables = new ArrayList<>();
	protected Minecraft minecraft;
	protected Font font;
	public int width;
	public int height;

	protected Screen(Component title) {
		this.title = title;
		this.minecraft = Minecraft.getInstance();
		this.font = minecraft.font;
	}

	public Component getTitle() {
		return title;
	}

	/** As the game does when the screen is shown or resized: sets the size, drops the widgets and builds them again. */
	public final void init(int width, int height) {
		this.width = width;
		this.height = height;
		ScreenEventHooks.beforeInit(this);
		clearWidgets();
		setFocused((GuiEventListener) null);
		init();
		ScreenEventHooks.afterInit(minecraft, this, width, height);
	}

	public void resize(int width, int height) {
		init(width, height);
	}

	protected void init() {
	}

	protected void rebuildWidgets() {
		ScreenEventHooks.beforeInit(this);
		clearWidgets();
		setFocused((GuiEventListener) null);
		init();
		ScreenEventHooks.afterInit(minecraft, this, width, height);
	}

	protected <T extends GuiEventListener & Renderable & NarratableEntry> T addRenderableWidget(T widget) {
		renderables.add(widget);
		return addWidget(widget);
	}

	protected <T extends Renderable> T addRenderableOnly(T renderable) {
		renderables.add(renderable);
		return renderable;
	}

	protected <T extends GuiEventListener & NarratableEntry> T addWidget(T widget) {
		children.add(widget);
		narratables.add(widget);
		return widget;
	}

	protected void removeWidget(GuiEventListener widget) {
		if (widget instanceof Renderable renderable) renderables.remove(renderable);
		if (widget instanceof NarratableEntry narratable) narratables.remove(narratable);
		children.remove(widget);
	}

	protected void clearWidgets() {
		renderables.clear();
		children.clear();
		narratables.clear();
	}

	@Override
	public List<? extends GuiEventListener> children() {
		return children;
	}

	/** One frame as the game draws it: background, then the screen and its widgets. */
	public void extractRenderStateWithTooltipAndSubtitles(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
		extractBackground(graphics, mouseX, mouseY, delta);
		// Unlike the game's method, nothing is drawn after the widgets here, so this method
		// renders no deferred tooltip.
		extractRenderState(graphics, mouseX, mouseY, delta);
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
		for (Renderable renderable : List.copyOf(renderables)) renderable.extractRenderState(graphics, mouseX, mouseY, delta);
	}

	/** In a world the game darkens it with a gradient; on the menus it draws the menu background. */
	public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
		// The game also blurs the background and, with no world loaded, draws the panorama first;
		// this stub does neither.
		if (minecraft.level != null) {
			graphics.fillGradient(0, 0, width, height, 0xC0101010, 0xD0101010);
		} else {
			graphics.blit(net.minecraft.client.renderer.RenderPipelines.GUI_TEXTURED, MENU_BACKGROUND, 0, 0, 0.0F, 0.0F, width, height, 32, 32);
		}
	}

	/** Escape closes the screen; other keys go to the focused widget. */
	@Override
	public boolean keyPressed(KeyEvent event) {
		if (event.isEscape() && shouldCloseOnEsc()) {
			onClose();
			return true;
		}
		// The game also moves focus on Tab and the arrow keys when no widget takes the key; here
		// such keys just return false.
		return super.keyPressed(event);
	}

	public boolean shouldCloseOnEsc() {
		return true;
	}

	public void onClose() {
		minecraft.setScreen(null);
	}

	public void added() {
	}

	public void removed() {
	}

	public void tick() {
	}

	public boolean isPauseScreen() {
		return true;
	}
}
