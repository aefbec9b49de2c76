/*
 * Builds a settings screen whose buttons flip or cycle values held in Config. Each click writes
 * the new value, then relabels its own button from the value read back. The location button is
 * kept in a field because rendering reads the first toggle each frame to set its field_22763 flag.
 * Leaving by the done button or by method_25419 saves the config and returns to the parent screen
 * given to the constructor.
 */
package zenmelia.essentialgui.gui.screen;

import java.io.FileNotFoundException;

import zenmelia.essentialgui.config.Config;

import net.minecraft.class_124;
import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5250;

public class ScreenOptionsMenu extends class_437 {

	private class_437 parent;
	private class_4185 locationButton;

	public ScreenOptionsMenu(class_437 parent) {
		super(new class_2588("screen.options_menu.title"));
		this.parent = parent;
	}

	@Override
	public void method_25426() {
		/* Strings to show whether menu elements are on or off. */
		class_5250 on = new class_2588("screen.on").method_27692(class_124.field_1060);
		class_5250 off = new class_2588("screen.off").method_27692(class_124.field_1061);

		// The label is rebuilt from Config after the toggle, so it shows the stored value. The
		// toggle rows sit at height/6 plus 0, 24 and 48; with height 240 that is 40, 64 and 88.
		method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 24 - 24, 200, 20, new class_2588("screen.options_menu.egui_button").method_10852(Config.isOptionsScreenButtonEnabled() ? on : off), button -> {
			Config.setOptionsScreenButtonEnabled(!Config.isOptionsScreenButtonEnabled());
			button.method_25355(new class_2588("screen.options_menu.egui_button").method_10852(Config.isOptionsScreenButtonEnabled() ? on : off));
		}));

		this.locationButton = this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 48 - 24, 200, 20, new class_2588("screen.options_menu.egui_button_location").method_10852(new class_2588(Config.getOptionsScreenButtonLocation()).method_27692(class_124.field_1060)), button -> {
			// Cycles top_right, top_left, bottom_left, bottom_right and back to top_right. A
			// stored key that matches none of these cases is left unchanged, and the label simply
			// redraws it.
			switch (Config.getOptionsScreenButtonLocation()) {
				case "screen.options_menu.egui_button_location.top_right" -> Config.setOptionsScreenButtonLocation("screen.options_menu.egui_button_location.top_left");
				case "screen.options_menu.egui_button_location.top_left" -> Config.setOptionsScreenButtonLocation("screen.options_menu.egui_button_location.bottom_left");
				case "screen.options_menu.egui_button_location.bottom_left" -> Config.setOptionsScreenButtonLocation("screen.options_menu.egui_button_location.bottom_right");
				case "screen.options_menu.egui_button_location.bottom_right" -> Config.setOptionsScreenButtonLocation("screen.options_menu.egui_button_location.top_right");
			}
			button.method_25355(new class_2588("screen.options_menu.egui_button_location").method_10852(new class_2588(Config.getOptionsScreenButtonLocation()).method_27692(class_124.field_1060)));
		}));

		method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 72 - 24, 200, 20, new class_2588("screen.options_menu.title_screen_version").method_10852(Config.isTitleScreenVersionEnabled() ? on : off), button -> {
			Config.setTitleScreenVersionEnabled(!Config.isTitleScreenVersionEnabled());
			button.method_25355(new class_2588("screen.options_menu.title_screen_version").method_10852(Config.isTitleScreenVersionEnabled() ? on : off));
		}));

		// Placed at height/6 + 168, leaving a gap below the three toggle rows.
		method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, new class_2588("screen.done"), button -> {
			// A failed save is only printed, and the screen still returns to the parent.
			try {
				Config.saveConfig();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			this.field_22787.method_1507(this.parent);
		}));
	}

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
		this.method_25420(matrices); // Renders a dark background behind the menu.
		// The y works out to (h - h - 4 + 48) / 2 - 4 = 18 for any height.
		method_25300(matrices, this.field_22793, this.field_22785.getString(), this.field_22789 / 2, (this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4, 16777215);

		// Refreshed every frame so the location button follows the first toggle without re-running
		// method_25426.
		locationButton.field_22763 = Config.isOptionsScreenButtonEnabled();

		super.method_25394(matrices, mouseX, mouseY, partialTicks);
	}

	/**
	 * Closing this way saves just as the done button does.
	 */
	@Override
	public void method_25419() {
		try {
			Config.saveConfig();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		this.field_22787.method_1507(this.parent);
	}
}
