/*
 * Builds the first page of the vanilla HUD settings screen: a row of section icons across the top,
 * a two-column grid of buttons that flip static fields in Config, and Done and next-page buttons
 * at the bottom. Button labels come from messages(), which reads Config again on every call, so
 * each handler flips its field and then fetches its own label afresh. Some buttons depend on
 * another setting, and their active state is fixed when the page is built, so the handlers for
 * those settings re-open this screen to rebuild it. Config is written to disk on Done and on
 * close, and control then returns to the parent screen given at construction.
 */
package zenmelia.essentialgui.gui.screen.vanilla;

import java.io.FileNotFoundException;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.BiomeWeatherTime;
import zenmelia.essentialgui.gui.screen.MainMenu;
import zenmelia.essentialgui.gui.screen.PlayerWarningArea;
import zenmelia.essentialgui.gui.screen.block.PointedBlock;
import zenmelia.essentialgui.gui.screen.entity.PointedEntity;
import zenmelia.essentialgui.gui.screen.equipment.PlayerEquipment;
import zenmelia.essentialgui.gui.screen.tooltips.AdvancedItemTooltips;
import zenmelia.essentialgui.gui.screen.world.ClientPlayerWorld;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSwitch;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Strings;

import net.minecraft.class_124;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class VanillaHud extends class_437 {
	
	/**
	 * Screen shown again on Done or close. It is also handed to the second page, so both pages
	 * return to the same place.
	 */
	private class_437 parent;
	
    public VanillaHud(class_437 parent) {
    	super(class_2561.method_43471("screen.vanilla.title"));
    	this.parent = parent;
    }
	
    /**
     * Builds a new map from keys to label texts on each call, so every label reflects the current
     * Config values. Each toggle label is its translated key followed by Strings.on or
     * Strings.off. The tooltip entries carry no suffix. The style entry appends the current style
     * key, translated and coloured green.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> map = new HashMap<>();
        map.put("pumpkinOverlay", class_2561.method_43471("screen.vanilla.pumpkin_overlay").method_10852(Config.vanillaPumpkinOverlay ? Strings.on : Strings.off));
        map.put("vignetteOverlay", class_2561.method_43471("screen.vanilla.vignette_overlay").method_10852(Config.vanillaVignetteOverlay ? Strings.on : Strings.off));
        map.put("witherDarkenSky", class_2561.method_43471("screen.vanilla.wither_darken_sky").method_10852(Config.vanillaWitherDarkenSky ? Strings.on : Strings.off));
        map.put("rainParticles", class_2561.method_43471("screen.vanilla.rain_particles").method_10852(Config.vanillaRainParticles ? Strings.on : Strings.off));
        map.put("otherParticles", class_2561.method_43471("screen.vanilla.other_particles").method_10852(Config.vanillaOtherParticles ? Strings.on : Strings.off));
        map.put("mountHealth", class_2561.method_43471("screen.vanilla.mount_health_in_creative").method_10852(Config.vanillaMountHealthInCreative ? Strings.on : Strings.off));
        map.put("mountHealthTooltip", class_2561.method_43471("screen.vanilla.mount_health_in_creative.tooltip"));
        map.put("improvedHeldItemTooltip", class_2561.method_43471("screen.vanilla.improved_held_item_tooltip").method_10852(Config.vanillaImprovedHeldItemTooltip ? Strings.on : Strings.off));
        map.put("improvedHeldItemTooltipTooltip", class_2561.method_43471("screen.vanilla.improved_held_item_tooltip.tooltip"));
        map.put("improvedHeldItemTooltipStyle", class_2561.method_43471("screen.hud_style").method_10852(class_2561.method_43471(Config.vanillaImprovedHeldItemTooltipStyle).method_27692(class_124.field_1060)));
        map.put("actionBarFix", class_2561.method_43471("screen.vanilla.action_bar_fix").method_10852(Config.vanillaFixActionBarBackground ? Strings.on : Strings.off));
        map.put("actionBarFixTooltip", class_2561.method_43471("screen.vanilla.action_bar_fix.tooltip"));
        return map;
	}
    
    /**
     * Looks up a label by key, rebuilding the whole map for every lookup. A key that messages()
     * never puts gives null.
     */
    private class_2561 getMessage(String message) {
    	return messages().get(message);
    }
	
	@Override
    public void method_25426() {
    	// Centres a row of eight icons spaced 21 apart, since 8 × 21 = 168. For a width of 428 the
    	// row starts at x = 130 and the last icon sits at 130 + 147 = 277.
    	int iconsX = (field_22789 - 168) / 2;
    	int iconsY = 6;
    	int separator = 21;
    	 
    	// Each section icon opens its screen with this one as parent, so leaving that section
    	// comes back here.
    	this.method_37063(new ButtonWidgetSmall(iconsX, iconsY, class_1802.field_8251.method_7854(), class_2561.method_43471("screen.gui_sections.client-player-world").method_27692(class_124.field_1054),
                 button -> field_22787.method_1507(new ClientPlayerWorld(this))));
    	 this.method_37063(new ButtonWidgetSmall(iconsX + separator, iconsY, class_1802.field_8788.method_7854(), class_2561.method_43471("screen.gui_sections.player_warning_area").method_27692(class_124.field_1054),
                 button -> field_22787.method_1507(new PlayerWarningArea(this))));
    	 this.method_37063(new ButtonWidgetSmall(iconsX + separator * 2, iconsY, class_1802.field_8583.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_block").method_27692(class_124.field_1054),
                 (button) -> field_22787.method_1507(new PointedBlock(this))));
         this.method_37063(new ButtonWidgetSmall(iconsX + separator * 3, iconsY, class_1802.field_8694.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_entity").method_27692(class_124.field_1054),
                 (button) -> field_22787.method_1507(new PointedEntity(this))));
    	 this.method_37063(new ButtonWidgetSmall(iconsX + separator * 4, iconsY, class_1802.field_8106.method_7854(), class_2561.method_43471("screen.gui_sections.player_equipment").method_27692(class_124.field_1054),
                 button -> field_22787.method_1507(new PlayerEquipment(this))));
    	this.method_37063(new ButtonWidgetSmall(iconsX + separator * 5, iconsY, class_1802.field_8557.method_7854(), class_2561.method_43471("screen.gui_sections.biome-weather-time").method_27692(class_124.field_1054),
                button -> field_22787.method_1507(new BiomeWeatherTime(this))));
    	this.method_37063(new ButtonWidgetSmall(iconsX + separator * 6, iconsY, class_1802.field_8448.method_7854(), class_2561.method_43471("screen.gui_sections.advanced_tooltips").method_27692(class_124.field_1054),
                button -> field_22787.method_1507(new AdvancedItemTooltips(this))));
    	// The icon for this page is made inactive, so it marks the current section instead of
    	// opening a copy of itself.
    	this.method_37063(new ButtonWidgetSmall(iconsX + separator * 7, iconsY, class_1802.field_8270.method_7854(), class_2561.method_43471("screen.main_menu.vanilla_gui").method_27692(class_124.field_1054),
                button -> field_22787.method_1507(new VanillaHud(this)))).field_22763 = false;
    	 // Pinned 22 pixels in from the right edge. It opens the main menu with a null parent
    	 // rather than coming back here.
    	 this.method_37063(new ButtonWidgetSmall(field_22789 - 22, iconsY, class_1802.field_8465.method_7854(), class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054),
                 (button) -> field_22787.method_1507(new MainMenu(null))));
        
	    // Settings sit in two columns at width/2 - 155 and width/2 + 5, in rows 24 apart starting
	    // at height/6. On a 428×240 screen the columns are at x 59 and 219 and the rows at y 40,
	    // 64, 88, 112, 136 and 160.
	    this.method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, this.field_22790 / 6 + 24 - 24, getMessage("pumpkinOverlay"),
	        button -> {
		        Config.vanillaPumpkinOverlay = !Config.vanillaPumpkinOverlay;
		        // The label is fetched after the flip, so it shows the new on or off state.
		        button.method_25355(getMessage("pumpkinOverlay"));
	        }));
	    this.method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, this.field_22790 / 6 + 24 - 24, getMessage("vignetteOverlay"),
	        button -> {
		        Config.vanillaVignetteOverlay = !Config.vanillaVignetteOverlay;
		        button.method_25355(getMessage("vignetteOverlay"));
	        }));
	    this.method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, getMessage("witherDarkenSky"),
		    button -> {
			    Config.vanillaWitherDarkenSky = !Config.vanillaWitherDarkenSky;
			    button.method_25355(getMessage("witherDarkenSky"));
		    }));
	    this.method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, getMessage("rainParticles"),
		    button -> {
			    Config.vanillaRainParticles = !Config.vanillaRainParticles;
			    button.method_25355(getMessage("rainParticles"));
		    }));
	    this.method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, getMessage("otherParticles"),
		    button -> {
			    Config.vanillaOtherParticles = !Config.vanillaOtherParticles;
			    button.method_25355(getMessage("otherParticles"));
		    }));
	    // The second text passed here is the entry keyed as this setting's tooltip in messages().
	    this.method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, getMessage("mountHealth"),
		    getMessage("mountHealthTooltip"), button -> {
			    Config.vanillaMountHealthInCreative = !Config.vanillaMountHealthInCreative;
			    button.method_25355(getMessage("mountHealth"));
		    }));
	    this.method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, getMessage("improvedHeldItemTooltip"),
		    getMessage("improvedHeldItemTooltipTooltip"), button -> {
			    Config.vanillaImprovedHeldItemTooltip = !Config.vanillaImprovedHeldItemTooltip;
			    button.method_25355(getMessage("improvedHeldItemTooltip"));
			    // Re-opens this screen so every button is rebuilt. This lets the style button's
			    // active state, which is read only at build time, follow the new value.
			    field_22787.method_1507(this);
		    }));
        this.method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, getMessage("improvedHeldItemTooltipStyle"),
                button -> {
	                // Cycles the style key from rounded to rounded_border to rectangular to
	                // rectangular_border and back to rounded. A stored value that matches none of
	                // the four cases stays unchanged.
	                switch (Config.vanillaImprovedHeldItemTooltipStyle) {
	                    case "screen.hud_style.rounded" -> Config.vanillaImprovedHeldItemTooltipStyle = "screen.hud_style.rounded_border";
	                    case "screen.hud_style.rounded_border" -> Config.vanillaImprovedHeldItemTooltipStyle = "screen.hud_style.rectangular";
	                    case "screen.hud_style.rectangular" -> Config.vanillaImprovedHeldItemTooltipStyle = "screen.hud_style.rectangular_border";
	                    case "screen.hud_style.rectangular_border" -> Config.vanillaImprovedHeldItemTooltipStyle = "screen.hud_style.rounded";
	                }
	                button.method_25355(getMessage("improvedHeldItemTooltipStyle"));
                })).field_22763 = Config.vanillaImprovedHeldItemTooltip;
	    // The ninth setting is centred alone on its row at width/2 - 75.
	    this.method_37063(new ButtonWidgetRegular(field_22789 / 2 - 75, this.field_22790 / 6 + 120 - 24, getMessage("actionBarFix"),
	        getMessage("actionBarFixTooltip"), button -> {
		        Config.vanillaFixActionBarBackground = !Config.vanillaFixActionBarBackground;
		        button.method_25355(getMessage("actionBarFix"));
	        }));

	    // Opens the status-effects settings. It is active only while Config.statusEffects is on,
	    // and that flag is read only when the page is built.
	    this.method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, this.field_22790 / 6 + 144 - 24, class_2561.method_43471("screen.vanilla.status_effects"),
		    button -> field_22787.method_1507(new StatusEffects(this)))).field_22763 = Config.statusEffects;

        // A switch to the left of the status-effects button. It toggles the feature and re-opens
        // this screen, so the button beside it is enabled or disabled to match.
        this.method_37063(new ButtonWidgetSwitch(field_22789 / 2 - 183, this.field_22790 / 6 + 146 - 24, Config.statusEffects, true,
                button -> {
	                Config.statusEffects = !Config.statusEffects;
	                field_22787.method_1507(this);
                }));

	    this.method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, this.field_22790 / 6 + 144 - 24, class_2561.method_43471("screen.vanilla.furnace_stats"),
		    button -> field_22787.method_1507(new FurnaceStats(this)))).field_22763 = Config.advancedFurnaceStats;

        // Same pattern for furnace stats, with the switch placed to the right of its button.
        this.method_37063(new ButtonWidgetSwitch(field_22789 / 2 + 157, this.field_22790 / 6 + 146 - 24, Config.advancedFurnaceStats, true,
                button -> {
	                Config.advancedFurnaceStats = !Config.advancedFurnaceStats;
	                field_22787.method_1507(this);
                }));

	    // Done saves Config before leaving. A FileNotFoundException is printed, and the screen
	    // returns to the parent anyway, so a failed save does not keep the user on this page.
	    class_4185 doneButton = new ButtonWidgetRegular(field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("screen.done"), button -> {
	        try {
	            Config.saveConfig();
	        } catch (FileNotFoundException e) {
	            e.printStackTrace();
	        }
		    field_22787.method_1507(parent);
		});
	    // Placed just right of Done. It opens the second page with this page's parent rather than
	    // this page, so Done there returns to the same screen as Done here.
	    class_4185 nextButton = new ButtonWidgetSmall(field_22789 / 2 + 101, this.field_22790 / 6 + 168, class_2561.method_43470("→"),
		    button -> field_22787.method_1507(new VanillaHud2(parent)));

        this.method_37063(doneButton);
        this.method_37063(nextButton);
    }
	
    /**
     * Closing the screen saves Config and returns to the parent the same way Done does.
     */
    @Override
	public void method_25419() {
        try {
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        field_22787.method_1507(this.parent);
    }

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
		// Draws the background first, then the header band behind the icon row, then the title at
		// (8, 12). Calling super last draws the buttons on top of all three.
		this.method_25420(matrices);
        Draw.drawCustomRectangle(matrices, -1, 4, field_22789 + 1, 23);
        method_27535(matrices, this.field_22793, this.field_22785, 8, 12, 16777215);
	    super.method_25394(matrices, mouseX, mouseY, partialTicks);
	}
}
