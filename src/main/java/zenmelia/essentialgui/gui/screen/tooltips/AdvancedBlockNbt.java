/*
 * Lets the user flip seven static boolean Config fields named advancedBlockNbt…, and offers a row
 * of icons that jump to sibling settings screens. Button labels come from messages(), which
 * rebuilds every label from current Config values on each call, so each toggle handler flips its
 * flag first and then re-reads its label. The flags live only in memory until Config.saveConfig
 * runs from the Done button or method_25419, after which the stored parent is restored.
 */
package zenmelia.essentialgui.gui.screen.tooltips;

import java.io.FileNotFoundException;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.BiomeWeatherTime;
import zenmelia.essentialgui.gui.screen.MainMenu;
import zenmelia.essentialgui.gui.screen.PlayerWarningArea;
import zenmelia.essentialgui.gui.screen.block.PointedBlock;
import zenmelia.essentialgui.gui.screen.entity.PointedEntity;
import zenmelia.essentialgui.gui.screen.equipment.PlayerEquipment;
import zenmelia.essentialgui.gui.screen.vanilla.VanillaHud;
import zenmelia.essentialgui.gui.screen.world.ClientPlayerWorld;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Strings;

import net.minecraft.class_124;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class AdvancedBlockNbt extends class_437 {
	/**
	 * Screen returned to by Done and method_25419; null is accepted and passed on as is.
	 */
	private class_437 parent;
	
	public AdvancedBlockNbt(class_437 parent) {
		super(class_2561.method_43471("screen.advanced_block_nbt.title"));
		this.parent = parent;
	}
	
	/**
	 * Builds a new map on every call, pairing each key with its translated label followed by
	 * Strings.on or Strings.off chosen from the matching Config flag; nothing is cached, so the
	 * map matches Config at the moment of the call.
	 */
	private HashMap<String, class_2561> messages() {
		HashMap<String, class_2561> map = new HashMap<>();
		map.put("beehive", class_2561.method_43471("screen.advanced_block_nbt.beehive").method_10852(Config.advancedBlockNbtBeeNest ? Strings.on : Strings.off));
		map.put("containerContents", class_2561.method_43471("screen.advanced_block_nbt.container_contents").method_10852(Config.advancedBlockNbtContainerContents ? Strings.on : Strings.off));
		map.put("lecternBook", class_2561.method_43471("screen.advanced_block_nbt.lectern_book").method_10852(Config.advancedBlockNbtLecternBook ? Strings.on : Strings.off));
		map.put("jukeboxDisc", class_2561.method_43471("screen.advanced_block_nbt.jukebox_disc").method_10852(Config.advancedBlockNbtJukeboxDisc ? Strings.on : Strings.off));
		map.put("signText", class_2561.method_43471("screen.advanced_block_nbt.sign_text").method_10852(Config.advancedBlockNbtSignText ? Strings.on : Strings.off));
		map.put("beaconEffects", class_2561.method_43471("screen.advanced_block_nbt.beacon_effects").method_10852(Config.advancedBlockNbtBeaconEffects ? Strings.on : Strings.off));
		map.put("spawnerNbt", class_2561.method_43471("screen.advanced_block_nbt.spawner_nbt").method_10852(Config.advancedBlockNbtSpawnerNbt ? Strings.on : Strings.off));
		return map;
	}
	
	/**
	 * Rebuilds all seven entries to return one; a key not among them yields null from HashMap.get.
	 */
	private class_2561 getMessage(String message) {
		return messages().get(message);
	}
	
	@Override
	public void method_25426() {
		// 168 is 8 × 21, the span of the eight icons spaced 21 apart from iconsX, so halving width
		// - 168 centres that span; with width 320 iconsX is 76 and the icons start at 76, 97, … up
		// to 223.
		final int iconsX = (this.field_22789 - 168) / 2;
		final int iconsY = 6;
		final int separator = 21;
		// Icon buttons
		this.method_37063(new ButtonWidgetSmall(iconsX, iconsY, class_1802.field_8251.method_7854(), class_2561.method_43471("screen.gui_sections.client-player-world").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new ClientPlayerWorld(this));
		}));
		this.method_37063(new ButtonWidgetSmall(iconsX + separator, iconsY, class_1802.field_8788.method_7854(), class_2561.method_43471("screen.gui_sections.player_warning_area").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new PlayerWarningArea(this));
		}));
		this.method_37063(new ButtonWidgetSmall(iconsX + separator * 2, iconsY, class_1802.field_8583.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_block").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new PointedBlock(this));
		}));
		this.method_37063(new ButtonWidgetSmall(iconsX + separator * 3, iconsY, class_1802.field_8694.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_entity").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new PointedEntity(this));
		}));
		this.method_37063(new ButtonWidgetSmall(iconsX + separator * 4, iconsY, class_1802.field_8106.method_7854(), class_2561.method_43471("screen.gui_sections.player_equipment").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new PlayerEquipment(this));
		}));
		this.method_37063(new ButtonWidgetSmall(iconsX + separator * 5, iconsY, class_1802.field_8557.method_7854(), class_2561.method_43471("screen.gui_sections.biome-weather-time").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new BiomeWeatherTime(this));
		}));
		// This icon, labelled with the advanced_tooltips key, is the only one in the row whose
		// field_22763 is set false after method_37063 returns it.
		this.method_37063(new ButtonWidgetSmall(iconsX + separator * 6, iconsY, class_1802.field_8448.method_7854(), class_2561.method_43471("screen.gui_sections.advanced_tooltips").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new AdvancedItemTooltips(this));
		})).field_22763 = false;
		this.method_37063(new ButtonWidgetSmall(iconsX + separator * 7, iconsY, class_1802.field_8270.method_7854(), class_2561.method_43471("screen.main_menu.vanilla_gui").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new VanillaHud(this));
		}));
		// Pinned at width - 22 rather than in the centred row, e.g. x 298 at width 320; it builds
		// MainMenu with null instead of this.
		this.method_37063(new ButtonWidgetSmall(this.field_22789 - 22, iconsY, class_1802.field_8465.method_7854(), class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new MainMenu(null));
		}));
		// Desired modification
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, this.getMessage("beehive"), (button) -> {
			// The flag must flip before getMessage runs so the new label carries the new on/off
			// suffix; swapping the two lines would show the previous state.
			Config.advancedBlockNbtBeeNest = !Config.advancedBlockNbtBeeNest;
			button.method_25355(this.getMessage("beehive"));
		}));
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, this.getMessage("containerContents"), (button) -> {
			Config.advancedBlockNbtContainerContents = !Config.advancedBlockNbtContainerContents;
			button.method_25355(this.getMessage("containerContents"));
		}));
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, this.getMessage("lecternBook"), (button) -> {
			Config.advancedBlockNbtLecternBook = !Config.advancedBlockNbtLecternBook;
			button.method_25355(this.getMessage("lecternBook"));
		}));
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, this.getMessage("jukeboxDisc"), (button) -> {
			Config.advancedBlockNbtJukeboxDisc = !Config.advancedBlockNbtJukeboxDisc;
			button.method_25355(this.getMessage("jukeboxDisc"));
		}));
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, this.getMessage("signText"), (button) -> {
			Config.advancedBlockNbtSignText = !Config.advancedBlockNbtSignText;
			button.method_25355(this.getMessage("signText"));
		}));
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, this.getMessage("beaconEffects"), (button) ->  {
			Config.advancedBlockNbtBeaconEffects = !Config.advancedBlockNbtBeaconEffects;
			button.method_25355(this.getMessage("beaconEffects"));
		}));
		// The seventh toggle has no partner, so it sits alone at width/2 - 75 on a fourth row, y
		// 136 when height is 240.
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 75, this.field_22790 / 6 + 120 - 24, this.getMessage("spawnerNbt"), (button) -> {
			Config.advancedBlockNbtSpawnerNbt = !Config.advancedBlockNbtSpawnerNbt;
			button.method_25355(this.getMessage("spawnerNbt"));
		}));
		// Go back
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("screen.done"), (button) -> {
			try {
				// A FileNotFoundException is printed and otherwise ignored, so the screen still
				// returns to parent with unsaved changes.
				Config.saveConfig();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			this.field_22787.method_1507(this.parent);
		}));
	}
	
	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
		// Drawn first so the strip, title and widgets that follow paint over it.
		this.method_25420(matrices);
		
		Draw.drawCustomRectangle(matrices, -1, 4, this.field_22789 + 1, 23);
		
		// Title is drawn at fixed x 8 and y 12 from the translated text passed to the constructor.
		method_27535(matrices, this.field_22793, this.field_22785, 8, 12, 0xFFFFFF);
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
