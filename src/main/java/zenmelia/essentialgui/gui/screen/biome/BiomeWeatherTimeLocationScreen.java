/*
 * Lets the user place the biome, weather and time HUD by holding shift while moving the cursor,
 * which writes the cursor coordinates into Config on every draw; the done button and method_25419
 * both save Config and then switch back to the parent screen.
 */
package zenmelia.essentialgui.gui.screen.biome;

import java.io.FileNotFoundException;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class BiomeWeatherTimeLocationScreen extends class_437 {
	
	/**
	 * Screen that method_1507 switches back to on both exit paths.
	 */
	private class_437 parent;
	
	public BiomeWeatherTimeLocationScreen(class_437 parent) {
		super(class_2561.method_43473());
		this.parent = parent;
	}

	@Override
	public void method_25426() {
		// The button is 200 wide and centred, since x starts 100 left of mid-width: a width of 400
		// gives x 100.
		method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("gui.done"), (buttonWidget) -> {
			try {
				Config.saveConfig();
			} catch (FileNotFoundException e) {
				// A failed save is only printed, and the switch back to the parent still happens.
				e.printStackTrace();
			}
			this.field_22787.method_1507(parent);
		}));
	}
	
	@Override
	public void method_25420(class_332 context, int mouseX, int mouseY, float tickDelta) {
		// While shift is held, the HUD position follows the cursor
		if (method_25442()) {
			Config.biomeWeatherTimeHudLocationX = mouseX;
			Config.biomeWeatherTimeHudLocationY = mouseY;
		}
		// The message is drawn 20 above the vertical centre, in white.
		Draw.drawCenteredTextWithBackground(context, this.field_22789 / 2, this.field_22790 / 2 - 20, class_2561.method_43471("screen.hud_location.custom.message"), 0xFFFFFF);
	}
	
	@Override
	public void method_25419() {
		// This repeats the done button's save-then-return steps, so leaving this way also keeps
		// the chosen position.
		try {
			Config.saveConfig();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		this.field_22787.method_1507(parent);
	}
}
