/*
 * Offers on/off switches for the warning-area settings in Config. method_25426 lays out a
 * full-width section switch, six half-width warning switches in two columns of three, and a done
 * button; each switch's handler toggles one Config flag and rewrites its own label. On each
 * method_25394 call, the six warning switches are made usable or not from the section flag, so
 * turning the section off greys them out while its own switch stays active. The done button and
 * method_25419 both save Config, then give control back to parent through field_22787.method_1507.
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

public class ScreenPlayerWarningArea extends class_437 {

	/**
	 * Screen to return to, used by both exit paths.
	 */
	class_437 parent;
	/**
	 * Stored only so method_25394 can recognise the warning switches by reference in field_22791.
	 * The section switch has no field, so the enable loop never touches it.
	 */
	private class_4185 button1;
	private class_4185 button2;
	private class_4185 button3;
	private class_4185 button4;
	private class_4185 button5;
	private class_4185 button6;
	
	public ScreenPlayerWarningArea(class_437 parent) {
		super(new class_2588("screen.warning_area.title"));
		
		this.parent = parent;
	}
	
	@Override
    public void method_25426() {
		
		// Built once per method_25426 call and shared by every label, when the label is first made
		// and whenever a click rebuilds it.
		class_5250 on = (new class_2588("screen.on")).method_27692(class_124.field_1060);
        class_5250 off = (new class_2588("screen.off")).method_27692(class_124.field_1061);
		
		// The render loop treats field_22791 as this call's buttons, so the list is emptied before
		// the new ones are added.
		this.field_22791.clear();
		
		// Enable Warning Area
		this.method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 24 - 24, 200, 20,
				(new class_2588("screen.enable_section")).method_10852(Config.isWarningAreaEnabled() ? on : off), (buttonWidget) -> {
			// The negated value is stored before the label is rebuilt, and the label reads Config
			// again rather than a local copy.
			Config.setWarningAreaEnabled(!Config.isWarningAreaEnabled());
			buttonWidget.method_25355((new class_2588("screen.enable_section")).method_10852(Config.isWarningAreaEnabled() ? on : off));
			}));
		
		// Time Since Last Rest
		button1 = this.method_25411(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, 150, 20,
				(new class_2588("screen.warning_area.time_since_last_rest")).method_10852(Config.isTimeSinceLastRestEnabled() ? on : off), (buttonWidget) -> {
			// The left column spans center-155 to center-5 and the right center+5 to center+155.
			// Rows sit at field_22790 / 6 + 48, 72 and 96, for example 88, 112 and 136 when
			// field_22790 is 240.
			Config.setTimeSinceLastRestEnabled(!Config.isTimeSinceLastRestEnabled());
			buttonWidget.method_25355((new class_2588("screen.warning_area.time_since_last_rest")).method_10852(Config.isTimeSinceLastRestEnabled() ? on : off));
			}));
		
		// Low Health
		button2 = this.method_25411(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, 150, 20,
				(new class_2588("screen.warning_area.low_health")).method_10852(Config.isLowHealthWarningEnabled() ? on : off), (buttonWidget) -> {
			Config.setLowHealthWarningEnabled(!Config.isLowHealthWarningEnabled());
			buttonWidget.method_25355((new class_2588("screen.warning_area.low_health")).method_10852(Config.isLowHealthWarningEnabled() ? on : off));
			}));
		
		// Hunger
		button3 = this.method_25411(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 120 - 24, 150, 20,
				(new class_2588("screen.warning_area.hunger")).method_10852(Config.isHungerWarningEnabled() ? on : off), (buttonWidget) -> {
			Config.setHungerWarningEnabled(!Config.isHungerWarningEnabled());
			buttonWidget.method_25355((new class_2588("screen.warning_area.hunger")).method_10852(Config.isHungerWarningEnabled() ? on : off));
			}));
		
		// Oxygen
		button4 = this.method_25411(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, 150, 20,
				(new class_2588("screen.warning_area.oxygen")).method_10852(Config.isOxygenCounterEnabled() ? on : off), (buttonWidget) -> {
			Config.setOxygenCounterEnabled(!Config.isOxygenCounterEnabled());
			buttonWidget.method_25355((new class_2588("screen.warning_area.oxygen")).method_10852(Config.isOxygenCounterEnabled() ? on : off));
			}));
		
		// Critical Health Cursor
		button5 = this.method_25411(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, 150, 20,
				(new class_2588("screen.warning_area.critical_health")).method_10852(Config.isCriticalHealthCursorWarningEnabled() ? on : off), (buttonWidget) -> {
			Config.setCriticalHealthCursorWarningEnabled(!Config.isCriticalHealthCursorWarningEnabled());
			buttonWidget.method_25355((new class_2588("screen.warning_area.critical_health")).method_10852(Config.isCriticalHealthCursorWarningEnabled() ? on : off));
			}));
		
		// Saturation
		button6 = this.method_25411(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 120 - 24, 150, 20,
				(new class_2588("screen.warning_area.saturation")).method_10852(Config.isSaturationWarningEnabled() ? on : off), (buttonWidget) -> {
			Config.setSaturationWarningEnabled(!Config.isSaturationWarningEnabled());
			buttonWidget.method_25355((new class_2588("screen.warning_area.saturation")).method_10852(Config.isSaturationWarningEnabled() ? on : off));
			}));
		
		// The done button sits at field_22790 / 6 + 168 (208 when field_22790 is 240), below the
		// last row ending at 156.
		this.method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, new class_2588("screen.done"), (buttonWidget) -> {
			try {
				// A FileNotFoundException from saving is printed, and the screen still switches to
				// parent afterwards.
				Config.saveConfig();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			
			this.field_22787.method_1507(parent);
		}));
	}
	
	@Override
	public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks){
		// Because field_22763 is rewritten from Config on every call, a click on the section
		// switch reaches the warning switches on the next call without rebuilding anything.
		int i = this.field_22791.size();
		
		for (int j = 0; j < i; j++) {
			class_4185 b = (class_4185) this.field_22791.get(j);
			
			// Matching only the six stored references leaves the section switch and done button
			// untouched.
			if (b == button1 || b == button2 || b == button3 || b == button4 || b == button5 || b == button6) {
				if (Config.isWarningAreaEnabled()) {
					b.field_22763 = true; // Button Functionality
				} else {
					b.field_22763 = false;
				}
			}
		}
		
		// The title's y works out to 18 for any height, since (h - (h + 4 - 48)) / 2 - 4 = 44 / 2
		// - 4.
		this.method_25420(matrixStack);
		
		// Title
		this.method_25300(matrixStack, this.field_22793, "\u00a7n" + this.field_22785.getString(),
				this.field_22789 / 2, (this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4, 16777215);

		super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
	}
	
    /**
     * Saves Config and returns to parent, exactly as the done button does.
     */
    public void method_25419() {
		try {
			Config.saveConfig();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		this.field_22787.method_1507(parent);
    }

}
