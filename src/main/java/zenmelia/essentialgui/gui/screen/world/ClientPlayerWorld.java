/*
 * Builds the settings screen for the client, player and world HUD. It cycles the HUD location,
 * style, prefix style and prefix colour strings in Config, flips the coloured-text flag, and pairs
 * three on/off switches with buttons that open the ClientPerformance, PlayerPosition and WorldInfo
 * screens. Options stored as translation-key strings are shown by translating the stored key
 * itself, so each cycle must assign a key that its switch or contains check recognises. Some
 * handlers reopen this same screen with method_1507(this) so that init runs again and recomputes
 * the buttons whose field_22763 depends on Config. As in ClientPerformance, changes stay in Config
 * until Done or close calls saveConfig.
 */
package zenmelia.essentialgui.gui.screen.world;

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
import zenmelia.essentialgui.gui.screen.vanilla.VanillaHud;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSwitch;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Strings;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.class_124;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class ClientPlayerWorld extends class_437 {

	/**
	 * Screen returned to on Done or close.
	 */
	private class_437 parent;

	public ClientPlayerWorld(class_437 parent) {
		super(class_2561.method_43471("screen.client-player-world.title"));
		this.parent = parent;
	}

	/**
	 * Each string option is appended as the translation of its stored key, coloured with
	 * class_124.field_1060, so a stored screen.hud_style.simple shows as that key's translated
	 * text; coloredText uses the shared Strings on/off texts.
	 */
	private HashMap<String, class_2561> messages() {
		HashMap<String, class_2561> map = new HashMap<>();
		map.put("hudLocation", class_2561.method_43471("screen.hud_location").method_10852(class_2561.method_43471(Config.clientPlayerWorldHudLocation).method_27692(class_124.field_1060)));
		map.put("hudStyle", class_2561.method_43471("screen.hud_style").method_10852(class_2561.method_43471(Config.clientPlayerWorldHudStyle).method_27692(class_124.field_1060)));
		map.put("prefixStyle", class_2561.method_43471("screen.hud_prefix_style").method_10852(class_2561.method_43471(Config.clientPlayerWorldPrefixStyle).method_27692(class_124.field_1060)));
		map.put("prefixColor", class_2561.method_43471("screen.hud_prefix_color").method_10852(class_2561.method_43471(Config.clientPlayerWorldPrefixColor).method_27692(class_124.field_1060)));
		map.put("coloredText", class_2561.method_43471("screen.hud_colored_text").method_10852(Config.clientPlayerWorldColoredText ? Strings.on : Strings.off));
		return map;
	}

	/**
	 * Rebuilds the whole map for each lookup so the label reflects the current Config; an unknown
	 * key yields null.
	 */
	private class_2561 getMessage(String message) {
		return messages().get(message);
	}

	@Override
	public void method_25426() {
		// Uses the same icon row layout as ClientPerformance: eight slots of 21 pixels centred in
		// a 168-pixel span.
		int iconsX = (field_22789 - 168) / 2, iconsY = 6, separator = 21;

		// This screen's own icon gets field_22763 set false; its lambda would open another
		// ClientPlayerWorld on top of this one.
		method_37063(new ButtonWidgetSmall(iconsX, iconsY, class_1802.field_8251.method_7854(), class_2561.method_43471("screen.gui_sections.client-player-world").method_27692(class_124.field_1054), button ->
			field_22787.method_1507(new ClientPlayerWorld(this)))).field_22763 = false;

		method_37063(new ButtonWidgetSmall(iconsX + separator, iconsY, class_1802.field_8788.method_7854(), class_2561.method_43471("screen.gui_sections.player_warning_area").method_27692(class_124.field_1054), button ->
			field_22787.method_1507(new PlayerWarningArea(this))));
		method_37063(new ButtonWidgetSmall(iconsX + separator * 2, iconsY, class_1802.field_8583.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_block").method_27692(class_124.field_1054), button ->
			field_22787.method_1507(new PointedBlock(this))));
		method_37063(new ButtonWidgetSmall(iconsX + separator * 3, iconsY, class_1802.field_8694.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_entity").method_27692(class_124.field_1054), button ->
			field_22787.method_1507(new PointedEntity(this))));
		method_37063(new ButtonWidgetSmall(iconsX + separator * 4, iconsY, class_1802.field_8106.method_7854(), class_2561.method_43471("screen.gui_sections.player_equipment").method_27692(class_124.field_1054), button ->
			field_22787.method_1507(new PlayerEquipment(this))));
		method_37063(new ButtonWidgetSmall(iconsX + separator * 5, iconsY, class_1802.field_8557.method_7854(), class_2561.method_43471("screen.gui_sections.biome-weather-time").method_27692(class_124.field_1054), button ->
			field_22787.method_1507(new BiomeWeatherTime(this))));
		method_37063(new ButtonWidgetSmall(iconsX + separator * 6, iconsY, class_1802.field_8448.method_7854(), class_2561.method_43471("screen.gui_sections.advanced_tooltips").method_27692(class_124.field_1054), button ->
			field_22787.method_1507(new AdvancedItemTooltips(this))));
		method_37063(new ButtonWidgetSmall(iconsX + separator * 7, iconsY, class_1802.field_8270.method_7854(), class_2561.method_43471("screen.main_menu.vanilla_gui").method_27692(class_124.field_1054), button ->
			field_22787.method_1507(new VanillaHud(this))));
		// Opens MainMenu with a null parent rather than this screen.
		method_37063(new ButtonWidgetSmall(field_22789 - 22, iconsY, class_1802.field_8465.method_7854(), class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054), button ->
		field_22787.method_1507(new MainMenu(null))));

		// Two-way toggle: any stored location containing top_left becomes top_right, and every
		// other value, including one that is neither, becomes top_left.
		method_37063(new ButtonWidgetRegular(field_22789 / 2 - 100, field_22790 / 6 + 24 - 24, 200, 20, getMessage("hudLocation"), button -> {
			if (Config.clientPlayerWorldHudLocation.contains("top_left")) {
				Config.clientPlayerWorldHudLocation = "screen.hud_location.top_right";
			} else {
				Config.clientPlayerWorldHudLocation = "screen.hud_location.top_left";
			}

			button.method_25355(getMessage("hudLocation"));
		}));

		method_37063(new ButtonWidgetRegular(field_22789 / 2 - 100, field_22790 / 6 + 48 - 24, 200, 20, getMessage("hudStyle"), button -> {
			// Cycles debug → compact_block → compact_blocks → simple → simple_borderless →
			// individual → debug. A value outside these six matches no case and is left unchanged,
			// so the click only refreshes the label.
			switch (Config.clientPlayerWorldHudStyle) {
				case "screen.hud_style.debug":
					Config.clientPlayerWorldHudStyle = "screen.hud_style.compact_block";
					break;

				case "screen.hud_style.compact_block":
					Config.clientPlayerWorldHudStyle = "screen.hud_style.compact_blocks";
					break;

				case "screen.hud_style.compact_blocks":
					Config.clientPlayerWorldHudStyle = "screen.hud_style.simple";
					break;

				case "screen.hud_style.simple":
					Config.clientPlayerWorldHudStyle = "screen.hud_style.simple_borderless";
					break;

				case "screen.hud_style.simple_borderless":
					Config.clientPlayerWorldHudStyle = "screen.hud_style.individual";
					break;

				case "screen.hud_style.individual":
					Config.clientPlayerWorldHudStyle = "screen.hud_style.debug";
					break;
			}

			button.method_25355(getMessage("hudStyle"));
		}));

		method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, field_22790 / 6 + 72 - 24, getMessage("prefixStyle"), button -> {
			// Cycles shortened → none → complete → shortened; an unknown value is left as it is.
			switch (Config.clientPlayerWorldPrefixStyle) {
				case "screen.hud_prefix_style.shortened":
					Config.clientPlayerWorldPrefixStyle = "screen.hud_prefix_style.none";
					break;

				case "screen.hud_prefix_style.none":
					Config.clientPlayerWorldPrefixStyle = "screen.hud_prefix_style.complete";
					break;

				case "screen.hud_prefix_style.complete":
					Config.clientPlayerWorldPrefixStyle = "screen.hud_prefix_style.shortened";
					break;
			}

			button.method_25355(getMessage("prefixStyle"));
			// Reopening this screen reruns init, which recomputes the prefix-colour button's
			// field_22763 from the new prefix style.
			field_22787.method_1507(this);
		}));

		// This button's field_22763 is false while the prefix style contains none, and it is only
		// recomputed when init runs again.
		method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, field_22790 / 6 + 72 - 24, getMessage("prefixColor"), button -> {
			// The current colour value is passed to Utils.getStringColor and its result becomes
			// the next value; messages() later uses that result as a translation key.
			Config.clientPlayerWorldPrefixColor = Utils.getStringColor(Config.clientPlayerWorldPrefixColor);
			button.method_25355(getMessage("prefixColor"));
		})).field_22763 = !Config.clientPlayerWorldPrefixStyle.contains("none");

		method_37063(new ButtonWidgetRegular(field_22789 / 2 - 75, field_22790 / 6 + 96 - 24, getMessage("coloredText"), button -> {
			Config.clientPlayerWorldColoredText = !Config.clientPlayerWorldColoredText;
			button.method_25355(getMessage("coloredText"));
		}));

		// Each sub-screen button takes its field_22763 from a Config flag, and the
		// ButtonWidgetSwitch beside it, placed 2 pixels lower, flips that flag; here the switch
		// sits 28 pixels to the left (-183 against -155).
		method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, field_22790 / 6 + 120 - 24, class_2561.method_43471("screen.client-player-world.performance"), button ->
		field_22787.method_1507(new ClientPerformance(this)))).field_22763 = Config.clientPerformance;
		method_37063(new ButtonWidgetSwitch(field_22789 / 2 - 183, field_22790 / 6 + 122 - 24, Config.clientPerformance, true, button -> {
			// After the flip the screen is reopened so init rebuilds the paired button with the
			// new field_22763 value.
			Config.clientPerformance = !Config.clientPerformance;
			field_22787.method_1507(this);
		}));

		method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, field_22790 / 6 + 120 - 24, class_2561.method_43471("screen.client-player-world.position"), button ->
		field_22787.method_1507(new PlayerPosition(this)))).field_22763 = Config.playerPosition;
		// This switch sits at +157, to the right of the right-column button at +5 instead of to
		// its left.
		method_37063(new ButtonWidgetSwitch(field_22789 / 2 + 157, field_22790 / 6 + 122 - 24, Config.playerPosition, true, button -> {
			Config.playerPosition = !Config.playerPosition;
			field_22787.method_1507(this);
		}));

		method_37063(new ButtonWidgetRegular(field_22789 / 2 - 75, field_22790 / 6 + 144 - 24, class_2561.method_43471("screen.client-player-world.world"), button ->
		field_22787.method_1507(new WorldInfo(this)))).field_22763 = Config.worldInfo;
		// The centred world button at -75 gets its switch 28 pixels to the left at -103.
		method_37063(new ButtonWidgetSwitch(field_22789 / 2 - 103, field_22790 / 6 + 146 - 24, Config.worldInfo, true, button -> {
			Config.worldInfo = !Config.worldInfo;
			field_22787.method_1507(this);
		}));

		// As in ClientPerformance, a FileNotFoundException from saveConfig is printed and the
		// screen still returns to parent; y = height/6 + 168 has no -24 offset, unlike the rows
		// above.
		method_37063(new ButtonWidgetRegular(field_22789 / 2 - 100, field_22790 / 6 + 168, 200, 20, class_2561.method_43471("screen.done"), button -> {
			try {
				Config.saveConfig();
			} catch(FileNotFoundException e) {
				e.printStackTrace();
			}

			field_22787.method_1507(parent);
		}));
	}

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
		// Draws the background, a band behind the icon row from y 4 to 23, and the title in white
		// at (8, 12), then the widgets through super so they land on top.
		method_25420(matrices);
		Draw.drawCustomRectangle(matrices, -1, 4, field_22789 + 1, 23);

		method_27535(matrices, field_22793, field_22785, 8, 12, 0xFFFFFF);
		super.method_25394(matrices, mouseX, mouseY, partialTicks);

	}

	/**
	 * Closing saves in the same way as Done before returning to parent.
	 */
	@Override
	public void method_25419() {
		try {
			Config.saveConfig();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		field_22787.method_1507(parent);
	}
}
