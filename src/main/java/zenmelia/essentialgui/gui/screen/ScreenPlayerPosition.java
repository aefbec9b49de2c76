/*
 * Shows switches for the player-position settings in Config: a section switch, a HUD-style
 * selector, eight feature toggles in two columns, and a done button. method_25426 builds them and
 * gives each a handler that writes Config and relabels its own button. method_25394 then decides
 * which buttons are usable on each call. The section flag governs all nine stored buttons, and the
 * simple HUD style additionally disables the eight feature toggles. Leaving by the done button or
 * by method_25419 saves Config, then passes parent to field_22787.method_1507.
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

public class ScreenPlayerPosition extends class_437 {

	/**
	 * Screen returned to on leaving, kept exactly as passed in.
	 */
	class_437 parent;
	/**
	 * button1 is the HUD-style selector, and button2 to button9 are the feature toggles. Only the
	 * toggles are also disabled by the simple style in method_25394.
	 */
	private class_4185 button1;
	private class_4185 button2;
	private class_4185 button3;
	private class_4185 button4;
	private class_4185 button5;
	private class_4185 button6;
	private class_4185 button7;
	private class_4185 button8;
	private class_4185 button9;
	
	public ScreenPlayerPosition(class_437 parent) {
		super(new class_2588("screen.position.title"));
		
		this.parent = parent;
	}
	
	@Override
    public void method_25426() {
		
		class_5250 on = (new class_2588("screen.on")).method_27692(class_124.field_1060);
        class_5250 off = (new class_2588("screen.off")).method_27692(class_124.field_1061);
		
		// Starting from an empty list gives method_25394 only this call's buttons to match against
		// the fields.
		this.field_22791.clear();
		
		// Enable Player Position
		this.method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 24 - 24, 200, 20,
				(new class_2588("screen.enable_section")).method_10852(Config.isPlayerPositionEnabled() ? on : off), (buttonWidget) -> {
			// Flips the stored flag, then rebuilds the label from a fresh read of Config, so the
			// label matches the stored value.
			Config.setPlayerPositionEnabled(!Config.isPlayerPositionEnabled());
			buttonWidget.method_25355((new class_2588("screen.enable_section")).method_10852(Config.isPlayerPositionEnabled() ? on : off));
			}));
		
		// HUD Style
		button1 = this.method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 48 - 24, 200, 20,
				(new class_2588("screen.hud_style")).method_10852((new class_2588(Config.getPlayerPositionHudStyle())).method_27692(class_124.field_1060)), (buttonWidget) -> {
			// Any stored style other than the extended key, compared ignoring case, is replaced by
			// extended. An unexpected value therefore becomes extended on the first click, and
			// after that the two keys alternate.
			if (Config.getPlayerPositionHudStyle().equalsIgnoreCase("screen.hud_style.extended"))
				Config.setPlayerPositionHudStyle("screen.hud_style.simple");
			else
				Config.setPlayerPositionHudStyle("screen.hud_style.extended");
			
			// The stored style string itself serves as the translation key for the green value
			// part of the label.
			buttonWidget.method_25355((new class_2588("screen.hud_style")).method_10852((new class_2588(Config.getPlayerPositionHudStyle())).method_27692(class_124.field_1060)));
			}));
		
		// Coordinates
		button2 = this.method_25411(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, 150, 20,
				(new class_2588("screen.position.coordinates")).method_10852(Config.isPlayerCoordsEnabled() ? on : off), (buttonWidget) -> {
			// Each column holds four rows at field_22790 / 6 + 72, 96, 120 and 144. With
			// field_22790 = 240 these are y 112, 136, 160 and 184, and the selector above them is
			// at 64.
			Config.setPlayerCoordsEnabled(!Config.isPlayerCoordsEnabled());
			buttonWidget.method_25355((new class_2588("screen.position.coordinates")).method_10852(Config.isPlayerCoordsEnabled() ? on : off));
			}));
		
		// Facing Direction
		button3 = this.method_25411(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 120 - 24, 150, 20,
				(new class_2588("screen.position.facing")).method_10852(Config.isPlayerFacingEnabled() ? on : off), (buttonWidget) -> {
			Config.setPlayerFacingEnabled(!Config.isPlayerFacingEnabled());
			buttonWidget.method_25355((new class_2588("screen.position.facing")).method_10852(Config.isPlayerFacingEnabled() ? on : off));
			}));
		
		// Biome
		button4 = this.method_25411(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 144 - 24, 150, 20,
				(new class_2588("screen.position.biome")).method_10852(Config.isPlayerBiomeEnabled() ? on : off), (buttonWidget) -> {
			Config.setPlayerBiomeEnabled(!Config.isPlayerBiomeEnabled());
			buttonWidget.method_25355((new class_2588("screen.position.biome")).method_10852(Config.isPlayerBiomeEnabled() ? on : off));
			}));
		
		// Speed
		button5 = this.method_25411(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 168 - 24, 150, 20,
				(new class_2588("screen.position.speed")).method_10852(Config.isPlayerSpeedEnabled() ? on : off), (buttonWidget) -> {
			Config.setPlayerSpeedEnabled(!Config.isPlayerSpeedEnabled());
			buttonWidget.method_25355((new class_2588("screen.position.speed")).method_10852(Config.isPlayerSpeedEnabled() ? on : off));
			}));
		
		// Debug Entities
		button6 = this.method_25411(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, 150, 20,
				(new class_2588("screen.position.entities")).method_10852(Config.isDebugEntitiesEnabled() ? on : off), (buttonWidget) -> {
			Config.setDebugEntitiesEnabled(!Config.isDebugEntitiesEnabled());
			buttonWidget.method_25355((new class_2588("screen.position.entities")).method_10852(Config.isDebugEntitiesEnabled() ? on : off));
			}));
		
		// Light Level
		button7 = this.method_25411(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 120 - 24, 150, 20,
				(new class_2588("screen.position.light")).method_10852(Config.isPlayerLightEnabled() ? on : off), (buttonWidget) -> {
			Config.setPlayerLightEnabled(!Config.isPlayerLightEnabled());
			buttonWidget.method_25355((new class_2588("screen.position.light")).method_10852(Config.isPlayerLightEnabled() ? on : off));
			}));
		
		// World Time
		button8 = this.method_25411(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 144 - 24, 150, 20,
				(new class_2588("screen.position.world_time")).method_10852(Config.isWorldTimeEnabled() ? on : off), (buttonWidget) -> {
			Config.setWorldTimeEnabled(!Config.isWorldTimeEnabled());
			buttonWidget.method_25355((new class_2588("screen.position.world_time")).method_10852(Config.isWorldTimeEnabled() ? on : off));
			}));
		
		// Performance
		button9 = this.method_25411(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 168 - 24, 150, 20,
				(new class_2588("screen.position.performance")).method_10852(Config.isDebugPerformanceEnabled() ? on : off), (buttonWidget) -> {
			Config.setDebugPerformanceEnabled(!Config.isDebugPerformanceEnabled());
			buttonWidget.method_25355((new class_2588("screen.position.performance")).method_10852(Config.isDebugPerformanceEnabled() ? on : off));
			}));
		
		// At field_22790 / 6 + 168 (208 when field_22790 is 240), the bottom row ends at 204,
		// leaving 4 px above this button.
		this.method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, new class_2588("screen.done"), (buttonWidget) -> {
			try {
				// Saving errors of this type are printed, and the return to parent happens
				// regardless.
				Config.saveConfig();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			
			this.field_22787.method_1507(parent);
		}));
	}
	
	@Override
	public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks){
		int i = this.field_22791.size();
		
		for (int j = 0; j < i; j++) {
			class_4185 b = (class_4185) this.field_22791.get(j);
			
			// The first check enables or disables all nine stored buttons from the section flag.
			// The section switch and done button are not stored, so they stay usable.
			if (b == button1 || b == button2 || b == button3 || b == button4 || b == button5 || b == button6 || b == button7 || b == button8 || b == button9) {
				if (Config.isPlayerPositionEnabled()) {
					b.field_22763 = true; // Button Functionality
				} else {
					b.field_22763 = false;
				}
			}
			
			// This check runs after the section check for the same button. Under the simple style
			// it therefore overrides that enable and leaves button2 to button9 off, while button1
			// stays usable so the style can be changed back. If the two checks were swapped, the
			// section flag would re-enable the toggles. A style value matching neither key leaves
			// the section rule alone in charge.
			if (b == button2 || b == button3 || b == button4 || b == button5 || b == button6 || b == button7 || b == button8 || b == button9) {
				if (Config.getPlayerPositionHudStyle().equalsIgnoreCase("screen.hud_style.simple")) {
					b.field_22763 = false;
				}
			}
		}
		
		// The title's y reduces to 44 / 2 - 4 = 18 whatever field_22790 is, and its x is centered
		// on field_22789 / 2.
		this.method_25420(matrixStack);
		
		// Title
		this.method_25300(matrixStack, this.field_22793, "\u00a7n" + this.field_22785.getString(),
				this.field_22789 / 2, (this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4, 16777215);

		super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
	}
	
    /**
     * Shares the done button's sequence: Config.saveConfig, then handing field_22787 the parent
     * screen.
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
