/*
 * Shows a menu of four buttons, each opening a sub-screen built with this menu as its constructor
 * argument, plus a Done button. Done and method_25419 both write settings through
 * Config.saveConfig and then hand the stored parent to method_1507, so either way out of the menu
 * saves before leaving.
 */
package zenmelia.essentialgui.gui.screen.options;

import java.io.FileNotFoundException;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.util.Draw;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class OptionsMenu extends class_437 {
	/**
	 * Screen handed back to method_1507 on exit; it is stored as given, so a null parent is passed
	 * along unchanged.
	 */
	private class_437 parent;
	
	public OptionsMenu(class_437 parent) {
		super(class_2561.method_43471("screen.options.title"));
		this.parent = parent;
	}
	@Override
	public void method_25426() {
		// Buttons are 200 wide at width/2 - 100 and stack 24 apart starting at height/6 + 48; with
		// height 240 (height/6 = 40) they land at y 88, 112, 136 and 160, and Done at 208 after a
		// gap.
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 72 - 24, 200, 20, class_2561.method_43471("screen.options.stats_bars"), (button) -> {
			this.field_22787.method_1507(new EntityStatsBars(this));
		}));
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 96 - 24, 200, 20, class_2561.method_43471("screen.options.breaking_progress"), (button) -> {
			this.field_22787.method_1507(new BreakingProgressBar(this));
		}));
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 120 - 24, 200, 20, class_2561.method_43471("screen.options.misc"), (button) -> {
			this.field_22787.method_1507(new MiscOptions(this));
		}));
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 144 - 24, 200, 20, class_2561.method_43471("screen.options.hud_sections_colors"), (button) -> {
			this.field_22787.method_1507(new HudSectionsColor(this));
		}));
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("screen.done"), (button) -> {
			// A FileNotFoundException from saving is only printed; the switch to parent below
			// still runs, so changes stay live in Config but are not written to disk.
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
		this.method_25420(matrices);
		
		Draw.drawCustomRectangle(matrices, -1, 4, this.field_22789 + 1, 23);
		
		// 16777215 equals the 0xFFFFFF the tooltip screens pass; here x is width/2 instead of
		// their fixed 8.
		method_27534(matrices, this.field_22793, this.field_22785, (this.field_22789 / 2), 12, 16777215);
		// Called last so the added buttons paint over everything drawn earlier in this method.
		super.method_25394(matrices, mouseX, mouseY, partialTicks);
	}
	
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
