/*
 * Lets the user flip five static boolean Config fields named advancedDamageables…, three of which
 * are usable only while Config.advancedDamageablesDurability is on, and offers the same icon row
 * to sibling settings screens. Labels and tooltip texts come from messages(), rebuilt from current
 * Config values on every lookup. Turning the master durability flag on or off rebuilds the whole
 * screen so the dependent buttons pick up the new state. Changes stay in memory until
 * Config.saveConfig runs on Done or method_25419, which then restore the stored parent.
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

public class AdvancedDamageables extends class_437 {
	/**
	 * Screen returned to on exit; it is also the parent the rebuilt screen keeps when this same
	 * instance is handed back to method_1507.
	 */
	private class_437 parent;
	
	public AdvancedDamageables(class_437 parent) {
		super(class_2561.method_43471("screen.advanced_damageables.title"));
		this.parent = parent;
	}
	
	/**
	 * Builds a new map on every call: the five toggle entries get Strings.on or Strings.off
	 * appended from their Config flag, while the four …Tooltip entries are plain translated text
	 * with no suffix.
	 */
	private HashMap<String, class_2561> messages() {
		HashMap<String, class_2561> map = new HashMap<>();
		map.put("durability", class_2561.method_43471("screen.advanced_damageables.item_durability").method_10852(Config.advancedDamageablesDurability ? Strings.on : Strings.off));
		map.put("durabilityColored", class_2561.method_43471("screen.advanced_damageables.item_durability.colored").method_10852(Config.advancedDamageablesDurabilityColored ? Strings.on : Strings.off));
		map.put("durabilityColoredTooltip", class_2561.method_43471("screen.advanced_damageables.item_durability.colored.tooltip"));
		map.put("durabilityPercentage", class_2561.method_43471("screen.advanced_damageables.item_durability.percentage").method_10852(Config.advancedDamageablesDurabilityPercentage ? Strings.on : Strings.off));
		map.put("durabilityAlways", class_2561.method_43471("screen.advanced_damageables.item_durability.show_always").method_10852(Config.advancedDamageablesDurabilityAlways ? Strings.on : Strings.off));
		map.put("durabilityAlwaysTooltip", class_2561.method_43471("screen.advanced_damageables.item_durability.show_always.tooltip"));
		map.put("penalty", class_2561.method_43471("screen.advanced_damageables.item_penalty_level").method_10852(Config.advancedDamageablesPenaltyLevel ? Strings.on : Strings.off));
		map.put("penaltyTooltip", class_2561.method_43471("screen.advanced_damageables.item_penalty_level.tooltip"));
		map.put("comparison", class_2561.method_43471("screen.advanced_damageables.item_comparison").method_10852(Config.advancedDamageablesItemComparison ? Strings.on : Strings.off));
		map.put("comparisonTooltip", class_2561.method_43471("screen.advanced_damageables.item_comparison.tooltip"));
		return map;
	}
	
	/**
	 * Rebuilds all nine entries to return one; an unknown key yields null from HashMap.get.
	 */
	private class_2561 getMessage(String message) {
		return messages().get(message);
	}
	
	@Override
	public void method_25426() {
		// Same centring as the other tooltip screens: 168 is eight icons × 21, so width 320 gives
		// iconsX 76.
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
		// This icon, labelled with the advanced_tooltips key, constructs AdvancedDamageables with
		// this as the argument and is set to field_22763 = false.
		this.method_37063(new ButtonWidgetSmall(iconsX + separator * 6, iconsY, class_1802.field_8448.method_7854(), class_2561.method_43471("screen.gui_sections.advanced_tooltips").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new AdvancedDamageables(this));
		})).field_22763 = false;
		this.method_37063(new ButtonWidgetSmall(iconsX + separator * 7, iconsY, class_1802.field_8270.method_7854(), class_2561.method_43471("screen.main_menu.vanilla_gui").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new VanillaHud(this));
		}));
		// Fixed at width - 22, e.g. 298 at width 320, and builds MainMenu with null instead of
		// this.
		this.method_37063(new ButtonWidgetSmall(this.field_22789 - 22, iconsY, class_1802.field_8465.method_7854(), class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new MainMenu(null));
		}));
		// Desired modifications
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 24 - 24, this.getMessage("durability"), (button) -> {
			Config.advancedDamageablesDurability = !Config.advancedDamageablesDurability;
			button.method_25355(this.getMessage("durability"));
			// The three dependent buttons read Config.advancedDamageablesDurability into
			// field_22763 only when method_25426 builds them, so flipping the flag alone would
			// leave them in their old state; handing this instance back reruns that setup.
			this.field_22787.method_1507(this); // Force to update sub-widgets.
		}));
		// This and the next two buttons copy the master durability flag into field_22763, so they
		// follow the toggle above; it also passes a tooltip message before the handler.
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 24 - 24, this.getMessage("durabilityColored"), this.getMessage("durabilityColoredTooltip"), (button) -> {
			Config.advancedDamageablesDurabilityColored = !Config.advancedDamageablesDurabilityColored;
			button.method_25355(this.getMessage("durabilityColored"));
		})).field_22763 = Config.advancedDamageablesDurability;
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, this.getMessage("durabilityPercentage"), (button) -> {
			Config.advancedDamageablesDurabilityPercentage = !Config.advancedDamageablesDurabilityPercentage;
			button.method_25355(this.getMessage("durabilityPercentage"));
		})).field_22763 = Config.advancedDamageablesDurability;
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, this.getMessage("durabilityAlways"), this.getMessage("durabilityAlwaysTooltip"), (button) -> {
			Config.advancedDamageablesDurabilityAlways = !Config.advancedDamageablesDurabilityAlways;
			button.method_25355(this.getMessage("durabilityAlways"));
		})).field_22763 = Config.advancedDamageablesDurability;
		// The penalty and comparison toggles do not depend on the master durability flag and keep
		// the default field_22763.
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, this.getMessage("penalty"), this.getMessage("penaltyTooltip"), (button) -> {
			Config.advancedDamageablesPenaltyLevel = !Config.advancedDamageablesPenaltyLevel;
			button.method_25355(this.getMessage("penalty"));
		}));
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, this.getMessage("comparison"), this.getMessage("comparisonTooltip"), (button) -> {
			Config.advancedDamageablesItemComparison = !Config.advancedDamageablesItemComparison;
			button.method_25355(this.getMessage("comparison"));
		}));
		// Go back
		this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("screen.done"), (button) -> {
			try {
				// A FileNotFoundException is only printed; the return to parent still happens with
				// changes kept in memory.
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
		
		// Title is drawn at fixed x 8 and y 12, on top of the strip drawn just before it.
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
