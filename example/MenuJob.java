package example;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.terraformersmc.modmenu.api.ModMenuApi;

import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetToggle;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractSelectionList;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Tooltip;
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

	public static void run() {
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
		// An anonymous subclass is used; title() names its superclass, so it prints as Screen.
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
			// Every ModMenu entrypoint opens its config screen with the mods list as parent. If
			// there are several, the last one stays open.
			for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
				Host.mc.setScreen(api.getModConfigScreenFactory().create(mods));
			}
			System.out.println("  config button: " + title());
			// Done is a click; Escape is a key press. Both should return to the mods list.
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
	public static AbstractWidget toggleOf(String section) {
		AbstractWidget button = button(section);
		for (AbstractWidget w : widgets()) {
			// A toggle is 20 px wide, on the button's row, and at most 152 px away from the
			// button's x on either side.
			if (w != button && w.getY() == button.getY() && w.getWidth() == 20 && Math.abs(w.getX() - button.getX()) <= 152) return w;
		}
		throw new IllegalStateException("No toggle beside " + section);
	}

	/** The menu's bulb, read by its tooltip. */
	public static AbstractWidget bulb() {
		// A prefix, since the label goes on after this text. button() matches on how a label
		// starts.
		return button("(ButtonWidgetToggle: Turn the mod on or off");
	}

	/** The menu's options icon, read by its tooltip. */
	public static AbstractWidget optionsIcon() {
		return button("(ButtonWidgetSmall: Options)");
	}

	/* What the menu jobs share */

	/** The open screen: its class and title. */
	public static String title() {
		Screen screen = Host.mc.screen;
		if (screen == null) return "(no screen: the game)";
		// An anonymous screen has an empty simple name, so its superclass is named instead.
		String kind = screen.getClass().isAnonymousClass() ? screen.getClass().getSuperclass().getSimpleName() : screen.getClass().getSimpleName();
		return kind + " \"" + screen.getTitle().getString() + "\"";
	}

	/** Prints the open screen's title, the texts its frame drew and its widgets' labels (repeats counted). */
	public static void show() {
		// The frame is sized to the GUI-scaled window, the same as the screen's real frames.
		GuiGraphicsExtractor frame = new GuiGraphicsExtractor(Host.mc.getWindow().getGuiScaledWidth(), Host.mc.getWindow().getGuiScaledHeight());
		if (Host.mc.screen != null) Host.mc.screen.extractRenderStateWithTooltipAndSubtitles(frame, Host.mouseX, Host.mouseY, 1.0F);
		System.out.println("  " + title());
		System.out.println("    texts: " + counted(frame.drawn.stream().filter(d -> d.text() != null && !d.text().isBlank()).map(GuiGraphicsExtractor.Drawn::text).toList()));
		System.out.println("    widgets: " + counted(widgets().stream().map(w -> label(w) + toggleState(w, frame)).toList()));
	}

	/** A toggle draws the right half of its sprite when on: " on" or " off" from what the frame drew. */
	private static String toggleState(AbstractWidget w, GuiGraphicsExtractor frame) {
		if (!(w instanceof ButtonWidgetToggle)) return "";
		// The sprite is drawn 2 px inside the toggle. A texture u of 16 means the right half,
		// which is on.
		return frame.drawn.stream().filter(d -> d.x() == w.getX() + 2 && d.y() == w.getY() + 2 && "blit".equals(d.kind()))
				.map(d -> d.u() == 16 ? " on" : " off").findFirst().orElse("");
	}

	private static String counted(List<String> items) {
		List<String> out = new ArrayList<>();
		// Only neighbouring repeats merge: "a, a, b, a" gives "2 × a | b | a".
		for (int i = 0, n; i < items.size(); i += n) {
			n = 1;
			while (i + n < items.size() && items.get(i + n).equals(items.get(i))) n++;
			out.add(n > 1 ? n + " × " + items.get(i) : items.get(i));
		}
		return String.join(" | ", out);
	}

	/** The widgets of the open screen, those in its lists included, in their order. */
	public static List<AbstractWidget> widgets() {
		List<AbstractWidget> out = new ArrayList<>();
		if (Host.mc.screen != null) collect(Host.mc.screen.children(), out);
		return out;
	}

	/** A list gives the widgets of the rows in view only, as a player sees them. */
	private static void collect(List<? extends GuiEventListener> children, List<AbstractWidget> out) {
		for (GuiEventListener child : children) {
			if (child instanceof AbstractSelectionList<?> list) {
				for (int i = 0; i < list.children().size(); i++) {
					// Only rows lying wholly between the list's top and bottom are counted. A row
					// cut off at either edge is skipped.
					if (list.getRowTop(i) >= list.getY() && list.getRowBottom(i) <= list.getBottom()) collect(List.of(list.children().get(i)), out);
				}
			} else if (child instanceof ContainerEventHandler container) collect(container.children(), out);
			else if (child instanceof AbstractWidget widget) out.add(widget);
		}
	}

	/** What a player reads on a widget: its text, the value of a field, or for an icon its kind and tooltip. */
	public static String label(AbstractWidget w) {
		String text = w instanceof EditBox box ? "[" + box.getValue() + "]" : w.getMessage().getString();
		if (text.isEmpty()) {
			Tooltip tip = w.getTooltip();
			// Text is empty for icon buttons; the class and tooltip then stand in as the label.
			text = "(" + w.getClass().getSimpleName() + (tip != null ? ": " + tip.getMessage().getString() : "") + ")";
		}
		// Inactive widgets are marked "(off)", so a prefix lookup still finds them.
		return w.active ? text : text + " (off)";
	}

	/** The first widget whose label starts with the text. */
	public static AbstractWidget button(String text) {
		// The first match in screen order wins, so a short prefix can catch an earlier widget.
		return widgets().stream().filter(w -> label(w).startsWith(text)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No \"" + text + "\" on " + title()));
	}

	/** Left click in the middle of the widget (press and release), as the mouse handler gets it. */
	public static void click(AbstractWidget w) {
		click(w, GLFW.GLFW_MOUSE_BUTTON_LEFT);
	}

	public static void click(AbstractWidget w, int button) {
		// Integer halves: a widget 21 px wide is clicked 10 px from its left edge.
		Host.mouseX = w.getX() + w.getWidth() / 2;
		Host.mouseY = w.getY() + w.getHeight() / 2;
		Host.mc.mouseHandler.onButton(Host.mouseX, Host.mouseY, button, GLFW.GLFW_PRESS);
		Host.mc.mouseHandler.onButton(Host.mouseX, Host.mouseY, button, GLFW.GLFW_RELEASE);
	}

	/** The open screen's scrolling list. */
	public static AbstractSelectionList<?> list() {
		return (AbstractSelectionList<?>) Host.mc.screen.children().stream()
				.filter(c -> c instanceof AbstractSelectionList<?>).findFirst().orElseThrow();
	}

	/**
	 * The widget on a list row: scrolls the screen's list from its top until the row labelled
	 * {@code text} below the header {@code header} shows, then takes the widget of that row (the
	 * n-th from the right).
	 */
	public static AbstractWidget row(String header, String text, int fromRight) {
		AbstractSelectionList<?> list = list();
		int x = list.getX() + list.getWidth() / 2;
		int y = list.getY() + 10;
		// One big scroll up brings the list to its top before the scan.
		Host.mc.mouseHandler.onScroll(x, y, 0, 1000);
		double headerAt = Double.NaN;
		// Scrolls down one notch per pass and stops when a scroll no longer changes the amount, at
		// the bottom.
		for (double last = -1; last != list.scrollAmount(); Host.mc.mouseHandler.onScroll(x, y, 0, -1)) {
			last = list.scrollAmount();
			for (GuiGraphicsExtractor.Drawn d : Host.frame().drawn) {
				// Screen y plus the scroll amount gives a position in the list's content, which
				// stays fixed as the list scrolls.
				double at = d.y() + list.scrollAmount();
				if (header.equals(d.text()) && Double.isNaN(headerAt)) headerAt = at;
				// While headerAt is NaN the comparison is false, so only rows below the first
				// header seen can match. The last 18 px of the list are left out.
				if (text.equals(d.text()) && at > headerAt && d.y() > list.getY() && d.y() < list.getBottom() - 18) {
					// The widgets to the right of the row's text, sorted with the rightmost first,
					// so index 0 is the rightmost.
					List<AbstractWidget> onRow = widgets().stream().filter(w -> w.getY() <= d.y() && d.y() < w.getY() + w.getHeight() && w.getX() > d.x())
							.sorted((a, b) -> b.getX() - a.getX()).toList();
					if (onRow.size() > fromRight) return onRow.get(fromRight);
				}
			}
		}
		throw new IllegalStateException("No row \"" + text + "\" under \"" + header + "\" on " + title());
	}

	/** Types the text into the focused widget, one character at a time. */
	public static void type(String text) {
		// Sends whole code points, so a character outside the BMP goes through as one event, not
		// two halves.
		text.codePoints().forEach(c -> Host.mc.keyboardHandler.charTyped(Host.mc.getWindow().handle(), new CharacterEvent(c)));
	}

	/** Clears the clicked field with Backspace (the cursor at its end). */
	public static void clear(EditBox box) {
		click(box);
		Host.press(GLFW.GLFW_KEY_END);
		// The count is read once before the loop, so exactly that many Backspaces are pressed.
		for (int i = box.getValue().length(); i > 0; i--) Host.press(GLFW.GLFW_KEY_BACKSPACE);
	}
}
