/*
 * Shows on/off switches for the player-equipment settings held in Config, then returns to the
 * screen it was opened from. method_25426 rebuilds field_22791 with three kinds of buttons: a
 * full-width section switch, six half-width feature switches in two columns, and a done button.
 * Before drawing, method_25394 sets field_22763 on the six feature buttons from the section flag,
 * so they follow the section switch. The done button and method_25419 both save Config and then
 * pass parent to field_22787.method_1507.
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

public class ScreenPlayerEquipment extends class_437 {

	/**
	 * Screen handed to field_22787.method_1507 on leaving, stored exactly as passed in.
	 */
	class_437 parent;
	/**
	 * The six feature buttons are kept so method_25394 can find them in field_22791 by reference.
	 * The section switch is not stored, so that loop never turns it off, and it can always turn
	 * the section back on.
	 */
	private class_4185 button1;
	private class_4185 button2;
	private class_4185 button3;
	private class_4185 button4;
	private class_4185 button5;
	private class_4185 button6;
	
	public ScreenPlayerEquipment(class_437 parent) {
		super(new class_2588("screen.equipment.title"));
		
		this.parent = parent;
	}
	
	@Override
    public void method_25426() {
		
		// Both colored parts are built once per call and appended to every toggle label, both when
		// the label is created and after each click.
		class_5250 on = (new class_2588("screen.on")).method_27692(class_124.field_1060);
        class_5250 off = (new class_2588("screen.off")).method_27692(class_124.field_1061);
		
		// Emptying the list first stops a repeated call from leaving the previous call's buttons
		// for method_25394 to scan.
		this.field_22791.clear();
		
		// Enable Player Equipment
		this.method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 24 - 24, 200, 20,
				(new class_2588("screen.enable_section")).method_10852(Config.isPlayerEquipmentEnabled() ? on : off), (buttonWidget) -> {
			// Each handler reads the flag, stores its negation, then reads Config again to build
			// the label, so the label shows the value just stored.
			Config.setPlayerEquipmentEnabled(!Config.isPlayerEquipmentEnabled());
			buttonWidget.method_25355((new class_2588("screen.enable_section")).method_10852(Config.isPlayerEquipmentEnabled() ? on : off));
			}));
		
		// Enable Gear HUD
		button1 = this.method_25411(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, 150, 20,
				(new class_2588("screen.equipment.hud")).method_10852(Config.isPlayerGearEnabled() ? on : off), (buttonWidget) -> {
			// Left-column buttons span center-155 to center-5 and right-column ones center+5 to
			// center+155, leaving a 10 px gap; rows step by 24. With field_22790 = 240,
			// field_22790 / 6 is 40, so the section switch sits at y 40 and the rows at 88, 112
			// and 136.
			Config.setPlayerGearEnabled(!Config.isPlayerGearEnabled());
			buttonWidget.method_25355((new class_2588("screen.equipment.hud")).method_10852(Config.isPlayerGearEnabled() ? on : off));
			}));
		
		// Enable Arrow Counter
		button2 = this.method_25411(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, 150, 20,
				(new class_2588("screen.equipment.quiver")).method_10852(Config.isPlayerQuiverEnabled() ? on : off), (buttonWidget) -> {
			Config.setPlayerQuiverEnabled(!Config.isPlayerQuiverEnabled());
			buttonWidget.method_25355((new class_2588("screen.equipment.quiver")).method_10852(Config.isPlayerQuiverEnabled() ? on : off));
			}));
		
		// Enable Food Statistics
		button3 = this.method_25411(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 120 - 24, 150, 20,
				(new class_2588("screen.equipment.food_stats")).method_10852(Config.isPlayerFoodStatsEnabled() ? on : off), (buttonWidget) -> {
			Config.setPlayerFoodStatsEnabled(!Config.isPlayerFoodStatsEnabled());
			buttonWidget.method_25355((new class_2588("screen.equipment.food_stats")).method_10852(Config.isPlayerFoodStatsEnabled() ? on : off));
			}));
		
		// Enable Damaged Gear Warning
		button4 = this.method_25411(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, 150, 20,
						(new class_2588("screen.equipment.damaged_gear")).method_10852(Config.isPlayerDamagedGearWarningEnabled() ? on : off), (buttonWidget) -> {
			Config.setPlayerDamagedGearWarningEnabled(!Config.isPlayerDamagedGearWarningEnabled());
						buttonWidget.method_25355((new class_2588("screen.equipment.damaged_gear")).method_10852(Config.isPlayerDamagedGearWarningEnabled() ? on : off));
			}));
		
		// Enable Armor
		button5 = this.method_25411(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, 150, 20,
				(new class_2588("screen.equipment.armor")).method_10852(Config.isPlayerArmorEnabled() ? on : off), (buttonWidget) -> {
			Config.setPlayerArmorEnabled(!Config.isPlayerArmorEnabled());
			buttonWidget.method_25355((new class_2588("screen.equipment.armor")).method_10852(Config.isPlayerArmorEnabled() ? on : off));
			}));
		
		// Enable Shulker Box Hud
		button6 = this.method_25411(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 120 - 24, 150, 20,
				(new class_2588("screen.equipment.shulker_hud")).method_10852(Config.isPlayerShulkerBoxHudEnabled() ? on : off), (buttonWidget) -> {
			Config.setPlayerShulkerBoxHudEnabled(!Config.isPlayerShulkerBoxHudEnabled());
			buttonWidget.method_25355((new class_2588("screen.equipment.shulker_hud")).method_10852(Config.isPlayerShulkerBoxHudEnabled() ? on : off));
			}));
		
		// Sits at field_22790 / 6 + 168, below the last row, which ends at field_22790 / 6 + 116.
		this.method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, new class_2588("screen.done"), (buttonWidget) -> {
			try {
				// A FileNotFoundException is only printed, and the screen still returns to parent.
				Config.saveConfig();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			
			this.field_22787.method_1507(parent);
		}));
	}
	
	@Override
	public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks){
		// field_22763 is recomputed from Config on every call, so flipping the section switch
		// affects the feature buttons on the next call without rebuilding them.
		int i = this.field_22791.size();
		
		for (int j = 0; j < i; j++) {
			class_4185 b = (class_4185) this.field_22791.get(j);
			
			if (b == button1 || b == button2 || b == button3 || b == button4 || b == button5 || b == button6) {
				if (Config.isPlayerEquipmentEnabled()) {
					b.field_22763 = true; // Button Functionality
				} else {
					b.field_22763 = false;
				}
			}
		}
		
		// The title's y, (h - (h + 4 - 48)) / 2 - 4, cancels h: 44 / 2 - 4 = 18 for any
		// field_22790. Its x is half of field_22789.
		this.method_25420(matrixStack);
		
		// Title
		this.method_25300(matrixStack, this.field_22793, "\u00a7n" + this.field_22785.getString(),
				this.field_22789 / 2, (this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4, 16777215);

		super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
	}
	
    /**
     * Uses the same save-then-return sequence as the done button, so leaving this way also calls
     * Config.saveConfig.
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
