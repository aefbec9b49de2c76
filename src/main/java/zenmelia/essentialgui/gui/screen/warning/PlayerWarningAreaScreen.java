/*
 * Builds an options screen whose buttons each flip or cycle a player-warning-area setting held in
 * static Config fields and then refresh their own label. method_25426 lays the buttons out in rows
 * 24 pixels apart below buttonsY(). Every label comes from messages(), which reads the current
 * Config values. Some buttons set field_22763 from another setting (the bed item from
 * time-since-last-rest, and the oxygen-bar customize and location buttons from the oxygen bar)
 * only when they are built. So the toggles that feed them, and the bed and location buttons
 * themselves, pass this screen to field_22787.method_1507 so the buttons are built again.
 */
package zenmelia.essentialgui.gui.screen.warning;

import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.screen.ScreenUtils;
import zenmelia.essentialgui.gui.screen.options.EntityStatsBarsScreen;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class PlayerWarningAreaScreen extends ScreenBase {

	/**
	 * Screen handed to initButtons on every build; kept so rebuilt screens still lead back to the
	 * same place.
	 */
	private class_437 parent;

	/**
	 * Tooltip texts are created once per screen instance, unlike the labels, which do not change
	 * with the settings.
	 */
	private class_2561 BED_TOOLTIP = class_2561.method_43471("screen.player_warning_area.bed_item.tooltip");
	private class_2561 TIME_SINCE_REST_TOOLTIP = class_2561.method_43471("screen.player_warning_area.time_since_last_rest.tooltip"),
			SATURATION_WARNING_TOOLTIP = class_2561.method_43471("screen.player_warning_area.saturation_warning.tooltip"),
			WARNING_COUNTERS_TOOLTIP = class_2561.method_43471("screen.player_warning_area.warning_counters.tooltip");

	public PlayerWarningAreaScreen(class_437 parent) {
		super(class_2561.method_43471("screen.player_warning_area.title"));
		this.parent = parent;
	}

	@Override
	public void method_25426() {
		// The bed icon is read from the configured item string on each build, so after the bed
		// button cycles the colour, a rebuild is what shows the new icon.
		class_1799 bed = Utils.getItemFromString(Config.playerWarningAreaTimeSinceLastRestBedItem).method_7854();
		initButtons(parent);
		// Columns are centred on field_22789 / 2; with a width of 400 the centre is 200, so the
		// left column starts at 45 and the right one at 205.
		method_37063(new ButtonWidgetRegular(field_22789 / 2 - 100, buttonsY(), 200, 20, getMessage("textureType"), onPress -> {
			// Only the two known values swap; any other stored value matches neither case and
			// stays unchanged, so the label does not change either.
			switch (Config.playerWarningAreaTextureType) {
				case "screen.hud_texture_type.dark" -> Config.playerWarningAreaTextureType = "screen.hud_texture_type.essential_gui";
				case "screen.hud_texture_type.essential_gui" -> Config.playerWarningAreaTextureType = "screen.hud_texture_type.dark";
			}
			onPress.method_25355(getMessage("textureType"));
		}));
		method_37063(new ButtonWidgetSmall(field_22789 / 2 - 177, buttonsY() + 24, bed, BED_TOOLTIP, onPress -> {
			Config.playerWarningAreaTimeSinceLastRestBedItem = Utils.toggleBedColor(Config.playerWarningAreaTimeSinceLastRestBedItem);
			// The icon stack was fixed at build time, so the screen is rebuilt to pick up the new
			// item.
			field_22787.method_1507(this);
		})).field_22763 = Config.playerWarningAreaTimeSinceLastRest;
		method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, buttonsY() + 24, getMessage("timeSinceLastRest"), TIME_SINCE_REST_TOOLTIP, onPress -> {
			Config.playerWarningAreaTimeSinceLastRest = !Config.playerWarningAreaTimeSinceLastRest;
			onPress.method_25355(getMessage("timeSinceLastRest"));
			// Rebuilding is needed because the bed button's field_22763 was set from this value
			// when it was built.
			field_22787.method_1507(this);
		}));
		method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, buttonsY() + 24, getMessage("healthWarning"), onPress -> {
			Config.playerWarningAreaHealthWarning = !Config.playerWarningAreaHealthWarning;
			onPress.method_25355(getMessage("healthWarning"));
		}));
		method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, buttonsY() + 48, getMessage("hungerWarning"), onPress -> {
			Config.playerWarningAreaHungerWarning = !Config.playerWarningAreaHungerWarning;
			onPress.method_25355(getMessage("hungerWarning"));
		}));
		method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, buttonsY() + 48, getMessage("oxygenWarning"), onPress -> {
			Config.playerWarningAreaOxygenWarning = !Config.playerWarningAreaOxygenWarning;
			onPress.method_25355(getMessage("oxygenWarning"));
		}));
		// The customize and location buttons follow the oxygen-bar toggle, which rebuilds the
		// screen so their field_22763 is refreshed.
		method_37063(ScreenUtils.customizeButton(field_22789 / 2 - 97, buttonsY() + 72, onPress -> field_22787.method_1507(new EntityStatsBarsScreen(this)))).field_22763 = Config.playerWarningAreaOxygenBar;
		method_37063(new ButtonWidgetRegular(field_22789 / 2 - 75, buttonsY() + 72, getMessage("oxygenBar"), onPress -> {
			Config.playerWarningAreaOxygenBar = !Config.playerWarningAreaOxygenBar;
			onPress.method_25355(getMessage("oxygenBar"));
			field_22787.method_1507(this);
		}));
		method_37063(ScreenUtils.hudLocationButton(field_22789 / 2 + 77, buttonsY() + 72, getMessage("oxygenBarLocation"), onPress -> {
			// Any value without "bottom" in it, including unexpected ones, becomes the bottom
			// location, so repeated presses alternate top and bottom.
			if (Config.playerWarningAreaOxygenBarHudLocation.contains("bottom")) {
				Config.playerWarningAreaOxygenBarHudLocation = "screen.hud_location.top";
			} else {
				Config.playerWarningAreaOxygenBarHudLocation = "screen.hud_location.bottom";
			}
			field_22787.method_1507(this);
		})).field_22763 = Config.playerWarningAreaOxygenBar;
		method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, buttonsY() + 96, getMessage("freezeWarning"), onPress -> {
			Config.playerWarningAreaFreezeWarning = !Config.playerWarningAreaFreezeWarning;
			onPress.method_25355(getMessage("freezeWarning"));
		}));
		method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, buttonsY() + 96, getMessage("saturationWarning"), SATURATION_WARNING_TOOLTIP, onPress -> {
			Config.playerWarningAreaSaturationWarning = !Config.playerWarningAreaSaturationWarning;
			onPress.method_25355(getMessage("saturationWarning"));
		}));
		method_37063(new ButtonWidgetRegular(field_22789 / 2 - 75, buttonsY() + 120, getMessage("warningCounters"), WARNING_COUNTERS_TOOLTIP, onPress -> {
			Config.playerWarningAreaWarningCounters = !Config.playerWarningAreaWarningCounters;
			onPress.method_25355(getMessage("warningCounters"));
		}));
	}

	/**
	 * Builds the whole map anew for each lookup, so a label fetched right after a toggle already
	 * shows the new value; an unknown key yields null.
	 */
	private class_2561 getMessage(String message) {
		return messages().get(message);
	}

	private HashMap<String, class_2561> messages() {
		HashMap<String, class_2561> map = new HashMap<>();
		// The texture line joins a fixed prefix key with the current type key, formatted with
		// class_124.field_1060.
		map.put("textureType", class_2561.method_43471("screen.hud_texture_type").method_10852(class_2561.method_43471(Config.playerWarningAreaTextureType).method_27692(class_124.field_1060)));
		map.put("timeSinceLastRest", class_2561.method_43471("screen.player_warning_area.time_since_last_rest").method_10852(Config.playerWarningAreaTimeSinceLastRest ? ON_TEXT : OFF_TEXT));
		map.put("healthWarning", class_2561.method_43471("screen.player_warning_area.health_warning").method_10852(Config.playerWarningAreaHealthWarning ? ON_TEXT : OFF_TEXT));
		map.put("hungerWarning", class_2561.method_43471("screen.player_warning_area.hunger_warning").method_10852(Config.playerWarningAreaHungerWarning ? ON_TEXT : OFF_TEXT));
		map.put("oxygenWarning", class_2561.method_43471("screen.player_warning_area.oxygen_warning").method_10852(Config.playerWarningAreaOxygenWarning ? ON_TEXT : OFF_TEXT));
		map.put("oxygenBar", class_2561.method_43471("screen.player_warning_area.oxygen_bar").method_10852(Config.playerWarningAreaOxygenBar ? ON_TEXT : OFF_TEXT));
		// Unlike the other entries, the location label is only the translated location key, with
		// no fixed prefix.
		map.put("oxygenBarLocation", class_2561.method_43471(Config.playerWarningAreaOxygenBarHudLocation).method_27692(class_124.field_1060));
		map.put("freezeWarning", class_2561.method_43471("screen.player_warning_area.freeze_warning").method_10852(Config.playerWarningAreaFreezeWarning ? ON_TEXT : OFF_TEXT));
		map.put("saturationWarning", class_2561.method_43471("screen.player_warning_area.saturation_warning").method_10852(Config.playerWarningAreaSaturationWarning ? ON_TEXT : OFF_TEXT));
		map.put("warningCounters", class_2561.method_43471("screen.player_warning_area.warning_counters").method_10852(Config.playerWarningAreaWarningCounters ? ON_TEXT : OFF_TEXT));
		return map;
	}
}
