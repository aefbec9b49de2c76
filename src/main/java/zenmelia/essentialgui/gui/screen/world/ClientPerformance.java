/*
 * Builds a settings screen with five on/off toggles for client performance readouts, each backed
 * by a static Config boolean, plus a top row of icon buttons that open the sibling settings
 * screens. method_25426 creates every button. Each toggle flips its Config field and then
 * refreshes its own label through getMessage, which rebuilds the text map, so the label matches
 * the new value. Changes stay in the Config fields until the Done button or method_25419 calls
 * Config.saveConfig and returns to the stored parent screen.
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
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Strings;

import net.minecraft.class_124;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class ClientPerformance extends class_437 {

	/**
	 * Screen to return to on Done or close; the MainMenu icon instead opens a new MainMenu with a
	 * null parent.
	 */
	private class_437 parent;

	public ClientPerformance(class_437 parent) {
		super(class_2561.method_43471("screen.client_performance.title"));
		this.parent = parent;
	}

	/**
	 * Rebuilds every label on each call from the current Config booleans, so the map is only a
	 * snapshot; the two tooltip entries do not depend on any state.
	 */
	private HashMap<String, class_2561> messages() {
		HashMap<String, class_2561> map = new HashMap<>();

		map.put("fps", class_2561.method_43471("screen.client_performance.fps").method_10852(Config.clientPerformanceFps ? Strings.on : Strings.off));

		map.put("cpuLoad", class_2561.method_43471("screen.client_performance.cpu_load").method_10852(Config.clientPerformanceCpuLoad ? Strings.on : Strings.off));
		map.put("cpuLoadTooltip", class_2561.method_43471("screen.client_performance.cpu_load.tooltip"));

		map.put("memory", class_2561.method_43471("screen.client_performance.memory").method_10852(Config.clientPerformanceMemory ? Strings.on : Strings.off));

		map.put("latency", class_2561.method_43471("screen.client_performance.latency").method_10852(Config.clientPerformanceLatency ? Strings.on : Strings.off));

		map.put("networkPackets", class_2561.method_43471("screen.client_performance.network").method_10852(Config.clientPerformanceNetworkPackets ? Strings.on : Strings.off));
		map.put("multiplayerTooltip", class_2561.method_43471("screen.client_performance.multiplayer.tooltip"));

		return map;
	}

	/**
	 * Keys must match those put in messages(), since HashMap.get returns null for an unknown key;
	 * every lookup builds the whole map again.
	 */
	private class_2561 getMessage(String message) {
		return messages().get(message);
	}

	@Override
	public void method_25426() {
		// 168 is eight icon slots of separator 21 (8 × 21), so the first eight icons are centred:
		// with a width of 400, iconsX = (400 - 168) / 2 = 116 and the eighth icon sits at 116 + 7
		// × 21 = 263.
		int iconsX = (field_22789 - 168) / 2, iconsY = 6, separator = 21;

		// The first icon leads to ClientPlayerWorld, the section this screen belongs to, and
		// unlike the other icons it has field_22763 set false on the returned widget.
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
		// Pinned 22 pixels from the right edge instead of sitting in the centred row; it opens
		// MainMenu with a null parent, so this screen is not kept as the way back.
		method_37063(new ButtonWidgetSmall(field_22789 - 22, iconsY, class_1802.field_8465.method_7854(), class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054), button ->
		field_22787.method_1507(new MainMenu(null))));

		// Toggles sit in two columns at width/2 - 155 and width/2 + 5, in rows 24 pixels apart
		// starting at height/6 + 24; the label is read again after the flip so it shows the new
		// on/off state.
		method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, field_22790 / 6 + 48 - 24, getMessage("fps"), button -> {
			Config.clientPerformanceFps = !Config.clientPerformanceFps;
			button.method_25355(getMessage("fps"));
		}));
		// This overload takes a second text as the tooltip; latency and network packets share the
		// multiplayer tooltip.
		method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, field_22790 / 6 + 48 - 24, getMessage("cpuLoad"), getMessage("cpuLoadTooltip"), button -> {
			Config.clientPerformanceCpuLoad = !Config.clientPerformanceCpuLoad;
			button.method_25355(getMessage("cpuLoad"));
		}));

		method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, field_22790 / 6 + 72 - 24, getMessage("memory"), button -> {
			Config.clientPerformanceMemory = !Config.clientPerformanceMemory;
			button.method_25355(getMessage("memory"));
		}));
		method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, field_22790 / 6 + 72 - 24, getMessage("latency"), getMessage("multiplayerTooltip"), button -> {
			Config.clientPerformanceLatency = !Config.clientPerformanceLatency;
			button.method_25355(getMessage("latency"));
		}));

		// The lone toggle in the third row is centred by its x offset of -75 instead of sitting in
		// a column.
		method_37063(new ButtonWidgetRegular(field_22789 / 2 - 75, field_22790 / 6 + 96 - 24, getMessage("networkPackets"), getMessage("multiplayerTooltip"), button -> {
			Config.clientPerformanceNetworkPackets = !Config.clientPerformanceNetworkPackets;
			button.method_25355(getMessage("networkPackets"));
		}));

		// Saving happens only here and in method_25419. A FileNotFoundException is printed and the
		// screen still returns to parent, so the toggled values stay in Config in memory even when
		// the write fails.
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
		// Draws the background first, then a band from y 4 to 23 behind the icon row, then the
		// title in white at (8, 12), and last the superclass render so the widgets draw on top.
		method_25420(matrices);
		Draw.drawCustomRectangle(matrices, -1, 4, field_22789 + 1, 23);

		method_27535(matrices, field_22793, field_22785, 8, 12, 0xFFFFFF);
		super.method_25394(matrices, mouseX, mouseY, partialTicks);
	}

	/**
	 * Closing by other means saves the same way as Done, so both routes persist the toggles before
	 * returning to parent.
	 */
	@Override
	public void method_25419() {
		try {
			Config.saveConfig();
		} catch(FileNotFoundException e) {
			e.printStackTrace();
		}

		field_22787.method_1507(parent);
	}
}
