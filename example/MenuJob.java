package example;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.terraformersmc.modmenu.api.ModMenuApi;

import zenmelia.essentialgui.config.Data;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractSelectionList;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.events.ContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

/**
 * The main menu job: F12 in game, F12 over another screen, ModMenu's config button; the section
 * toggles, the bulb and Done. Also holds what the menu jobs share: reading the open screen and
 * clicking or typing into its widgets as a player would.
 */
public final class MenuJob {
	private MenuJob() {
	}

	static void run() {
		Host.world();
		System.out.println("F12 in game:");
		Host.press(GLFW.GLFW_KEY_F12);
		show();

		System.out.println("Toggles of Pointed Block and Pointed Entity (their section buttons go off):");
		click(toggleOf("Pointed Block"));
		click(toggleOf("Pointed Entity"));
		System.out.println("  Data.cfg: " + enabled());
		show();

		System.out.println("Bulb (turns every section off):");
		click(bulb());
		System.out.println("  Data.cfg: " + enabled());
		System.out.println("Bulb again (restores them):");
		click(bulb());
		System.out.println("  Data.cfg: " + enabled());

		System.out.println("Done:");
		click(button("gui.done"));
		System.out.println("  screen now: " + title());
		System.out.println("  saved: " + saved());

		System.out.println("F12 on another open screen (the game menu), F12 again on the menu, Escape:");
		Host.mc.setScreen(new Screen(Component.literal("Game Menu")) {
		});
		System.out.println("  open: " + title());
		Host.press(GLFW.GLFW_KEY_F12);
		System.out.println("  F12: " + title());
		Host.press(GLFW.GLFW_KEY_F12);
		System.out.println("  F12 again: " + title());
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		System.out.println("  Escape: " + title());

		System.out.println("ModMenu's config button on the mods list, then Escape; again, then Done:");
		Screen mods = new Screen(Component.literal("Mods")) {
		};
		for (String close : new String[] {"Escape", "Done"}) {
			Host.mc.setScreen(mods);
			for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
				Host.mc.setScreen(api.getModConfigScreenFactory().create(mods));
			}
			System.out.println("  config button: " + title());
			if (close.equals("Done")) click(button("gui.done"));
			else Host.press(GLFW.GLFW_KEY_ESCAPE);
			System.out.println("  " + close + ": " + title());
		}
		Host.mc.setScreen(null);
	}

	private static String enabled() {
		return "global=" + Data.cfg.global.enabled + " client=" + Data.cfg.client.enabled + " block=" + Data.cfg.block.enabled
				+ " entity=" + Data.cfg.entity.enabled + " biome=" + Data.cfg.biome.enabled + " misc=" + Data.cfg.misc.enabled;
	}

	/** The same flags as config/essentialgui.json holds them. */
	private static String saved() {
		JsonObject json = JsonParser.parseString(Host.configFile()).getAsJsonObject();
		return "global=" + json.getAsJsonObject("global").get("enabled") + " clientPlayerWorld=" + json.getAsJsonObject("clientPlayerWorld").get("enabled")
				+ " pointedBlock=" + json.getAsJsonObject("pointedBlock").get("enabled") + " pointedEntity=" + json.getAsJsonObject("pointedEntity").get("enabled")
				+ " biomeWeatherTime=" + json.getAsJsonObject("biomeWeatherTime").get("enabled") + " miscFeatures=" + json.getAsJsonObject("miscFeatures").get("enabled");
	}

	/** The toggle drawn left (or right) of a section button, on the same row. */
	static AbstractWidget toggleOf(String section) {
		AbstractWidget button = button(section);
		for (AbstractWidget w : widgets()) {
			if (w != button && w.getY() == button.getY() && w.getWidth() == 20 && Math.abs(w.getX() - button.getX()) <= 152) return w;
		}
		throw new IllegalStateException("No toggle beside " + section);
	}

	/** The menu's first icon: the bulb at the top of the icon column. */
	private static AbstractWidget bulb() {
		return widgets().stream().filter(w -> w.getX() == 2).min((a, b) -> a.getY() - b.getY()).orElseThrow();
	}

	/** The menu's options icon, the lowest of the icon column. */
	static AbstractWidget optionsIcon() {
		return widgets().stream().filter(w -> w.getX() == 2).max((a, b) -> a.getY() - b.getY()).orElseThrow();
	}

	/* What the menu jobs share */

	/** The open screen: its class and title. */
	static String title() {
		Screen screen = Host.mc.screen;
		if (screen == null) return "(no screen: the game)";
		String kind = screen.getClass().isAnonymousClass() ? screen.getClass().getSuperclass().getSimpleName() : screen.getClass().getSimpleName();
		return kind + " \"" + screen.getTitle().getString() + "\"";
	}

	/** Prints the open screen's title, the texts its frame drew and its widgets' labels (repeats counted). */
	static void show() {
		GuiGraphicsExtractor frame = new GuiGraphicsExtractor(Host.mc.getWindow().getGuiScaledWidth(), Host.mc.getWindow().getGuiScaledHeight());
		if (Host.mc.screen != null) Host.mc.screen.extractRenderStateWithTooltipAndSubtitles(frame, Host.mouseX, Host.mouseY, 1.0F);
		System.out.println("  " + title());
		System.out.println("    texts: " + counted(frame.drawn.stream().filter(d -> d.text() != null && !d.text().isBlank()).map(GuiGraphicsExtractor.Drawn::text).toList()));
		System.out.println("    widgets: " + counted(widgets().stream().map(MenuJob::label).toList()));
	}

	private static String counted(List<String> items) {
		List<String> out = new ArrayList<>();
		for (int i = 0, n; i < items.size(); i += n) {
			n = 1;
			while (i + n < items.size() && items.get(i + n).equals(items.get(i))) n++;
			out.add(n > 1 ? n + " × " + items.get(i) : items.get(i));
		}
		return String.join(" | ", out);
	}

	/** The widgets of the open screen, those in its lists included, in their order. */
	static List<AbstractWidget> widgets() {
		List<AbstractWidget> out = new ArrayList<>();
		if (Host.mc.screen != null) collect(Host.mc.screen.children(), out);
		return out;
	}

	private static void collect(List<? extends GuiEventListener> children, List<AbstractWidget> out) {
		for (GuiEventListener child : children) {
			if (child instanceof ContainerEventHandler container) collect(container.children(), out);
			else if (child instanceof AbstractWidget widget) out.add(widget);
		}
	}

	/** What a player reads on a widget: its text, the value of a field, or its kind for an icon. */
	static String label(AbstractWidget w) {
		String text = w instanceof EditBox box ? "[" + box.getValue() + "]" : w.getMessage().getString();
		if (text.isEmpty()) text = "(" + w.getClass().getSimpleName() + ")";
		return w.active ? text : text + " (off)";
	}

	/** The first widget whose label starts with the text. */
	static AbstractWidget button(String text) {
		return widgets().stream().filter(w -> label(w).startsWith(text)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No \"" + text + "\" on " + title()));
	}

	/** Left click in the middle of the widget (press and release), as the mouse handler gets it. */
	static void click(AbstractWidget w) {
		click(w, GLFW.GLFW_MOUSE_BUTTON_LEFT);
	}

	static void click(AbstractWidget w, int button) {
		Host.mouseX = w.getX() + w.getWidth() / 2;
		Host.mouseY = w.getY() + w.getHeight() / 2;
		Host.mc.mouseHandler.onButton(Host.mouseX, Host.mouseY, button, GLFW.GLFW_PRESS);
		Host.mc.mouseHandler.onButton(Host.mouseX, Host.mouseY, button, GLFW.GLFW_RELEASE);
	}

	/**
	 * The widget on a list row: scrolls the screen's list until the row labelled {@code text} under
	 * the header {@code header} shows, then takes the widget of that row (the n-th from the right).
	 */
	static AbstractWidget row(String header, String text, int fromRight) {
		AbstractSelectionList<?> list = (AbstractSelectionList<?>) Host.mc.screen.children().stream()
				.filter(c -> c instanceof AbstractSelectionList<?>).findFirst().orElseThrow();
		Host.mc.mouseHandler.onScroll(list.getX() + list.getWidth() / 2, list.getY() + 10, 0, 1000);
		for (int tries = 0; tries < 200; tries++) {
			GuiGraphicsExtractor frame = Host.frame();
			int headerY = Integer.MIN_VALUE;
			for (GuiGraphicsExtractor.Drawn d : frame.drawn) {
				if (header.equals(d.text()) && headerY == Integer.MIN_VALUE) headerY = d.y();
				if (headerY != Integer.MIN_VALUE && d.y() > headerY && text.equals(d.text())
						&& d.y() > list.getY() && d.y() < list.getBottom() - 18) {
					int y = d.y();
					List<AbstractWidget> onRow = widgets().stream().filter(w -> w.getY() <= y && y < w.getY() + w.getHeight() && w.getX() > d.x())
							.sorted((a, b) -> b.getX() - a.getX()).toList();
					if (onRow.size() > fromRight) return onRow.get(fromRight);
				}
			}
			Host.mc.mouseHandler.onScroll(list.getX() + list.getWidth() / 2, list.getY() + 10, 0, -1);
		}
		throw new IllegalStateException("No row \"" + text + "\" under \"" + header + "\" on " + title());
	}

	/** Types the text into the focused widget, one character at a time. */
	static void type(String text) {
		text.codePoints().forEach(c -> Host.mc.keyboardHandler.charTyped(Host.mc.getWindow().handle(), new CharacterEvent(c)));
	}

	/** Clears the clicked field with Backspace (the cursor at its end). */
	static void clear(EditBox box) {
		click(box);
		Host.press(GLFW.GLFW_KEY_END);
		for (int i = box.getValue().length(); i > 0; i--) Host.press(GLFW.GLFW_KEY_BACKSPACE);
	}
}
