/*
 * Builds a settings page with eight toggle buttons, one for each pointedEntity…Property flag in
 * Config, plus a row of small icon buttons that open sibling pages and a done button. Button
 * labels come from messages(), which rebuilds every label from the current Config values on each
 * call. For that reason each handler flips its flag first and then fetches its label again, so the
 * new on/off suffix appears. Config is static shared state, so a toggle takes effect in memory at
 * once. Config.saveConfig() writes the values out when the page is left by the done button or by
 * method_25419, and the parent is then restored.
 */
package zenmelia.essentialgui.gui.screen.entity;

import java.io.FileNotFoundException;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.BiomeWeatherTime;
import zenmelia.essentialgui.gui.screen.MainMenu;
import zenmelia.essentialgui.gui.screen.PlayerWarningArea;
import zenmelia.essentialgui.gui.screen.block.PointedBlock;
import zenmelia.essentialgui.gui.screen.equipment.PlayerEquipment;
import zenmelia.essentialgui.gui.screen.tooltips.AdvancedItemTooltips;
import zenmelia.essentialgui.gui.screen.vanilla.VanillaHud;
import zenmelia.essentialgui.gui.screen.world.ClientPlayerWorld;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Strings;

import net.minecraft.class_124;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class PropertiesIcons extends class_437 {
	/**
	 * Set by the caller that opened this page. The done button and method_25419 hand it back to
	 * method_1507 to return there. The icon buttons pass `this` instead, so the pages they open
	 * are given this page as their parent.
	 */
	private class_437 parent;
	
	public PropertiesIcons(class_437 parent) {
		super(class_2561.method_43471("screen.pointed_entity.properties_icons.title"));
		this.parent = parent;
	}
	
	/**
	 * Rebuilds all sixteen entries on every call, reading Config at that moment. Each label key
	 * maps to its text with Strings.on or Strings.off appended according to the current flag. Each
	 * "…Tooltip" key maps to plain text. Nothing is cached, so a map built right after a toggle
	 * already reflects it.
	 */
	private HashMap<String, class_2561> messages() {
		HashMap<String, class_2561> messages = new HashMap<String, class_2561>();
		messages.put("milkBucket", class_2561.method_43471("screen.pointed_entity.properties_icons.milk_bucket").method_10852((Config.pointedEntityMilkBucketProperty) ? Strings.on : Strings.off));
		messages.put("milkBucketTooltip", class_2561.method_43471("screen.pointed_entity.properties_icons.milk_bucket.tooltip"));
		messages.put("stew", class_2561.method_43471("screen.pointed_entity.properties_icons.stew").method_10852((Config.pointedEntityStewProperty) ? Strings.on : Strings.off));
		messages.put("stewTooltip", class_2561.method_43471("screen.pointed_entity.properties_icons.stew.tooltip"));
		messages.put("wool", class_2561.method_43471("screen.pointed_entity.properties_icons.wool").method_10852((Config.pointedEntityWoolProperty) ? Strings.on : Strings.off));
		messages.put("woolTooltip", class_2561.method_43471("screen.pointed_entity.properties_icons.wool.tooltip"));
		messages.put("hasEgg", class_2561.method_43471("screen.pointed_entity.properties_icons.has_egg").method_10852((Config.pointedEntityHasEggProperty) ? Strings.on : Strings.off));
		messages.put("hasEggTooltip", class_2561.method_43471("screen.pointed_entity.properties_icons.has_egg.tooltip"));
		messages.put("bucketable", class_2561.method_43471("screen.pointed_entity.properties_icons.bucketable").method_10852((Config.pointedEntityBucketableProperty) ? Strings.on : Strings.off));
		messages.put("bucketableTooltip", class_2561.method_43471("screen.pointed_entity.properties_icons.bucketable.tooltip"));
		messages.put("tameable", class_2561.method_43471("screen.pointed_entity.properties_icons.tameable").method_10852((Config.pointedEntityTameableProperty) ? Strings.on : Strings.off));
		messages.put("tameableTooltip", class_2561.method_43471("screen.pointed_entity.properties_icons.tameable.tooltip"));
		messages.put("breedable", class_2561.method_43471("screen.pointed_entity.properties_icons.breedable").method_10852((Config.pointedEntityBreedableProperty) ? Strings.on : Strings.off));
		messages.put("breedableTooltip", class_2561.method_43471("screen.pointed_entity.properties_icons.breedable.tooltip"));
		messages.put("findTreasure", class_2561.method_43471("screen.pointed_entity.properties_icons.find_treasure").method_10852((Config.pointedEntityFindTreasureProperty) ? Strings.on : Strings.off));
		messages.put("findTreasureTooltip", class_2561.method_43471("screen.pointed_entity.properties_icons.find_treasure.tooltip"));
		
		return messages;		
	}
	
	/**
	 * Builds a whole new map per lookup and returns null for any key that messages() does not put,
	 * so callers must spell keys exactly as they appear there.
	 */
	private class_2561 getMessage(String text) {
		return messages().get(text);		
	}
	
	/**
	 * Every position is derived from field_22789 and field_22790 at the time this runs, so widgets
	 * are placed afresh on each call.
	 */
	public void method_25426() {
		// 168 is eight slots of 21 pixels, which centres the icon row. For example, with
		// field_22789 = 400 the first icon sits at (400 - 168) / 2 = 116 and the eighth at 116 + 7
		// * 21 = 263.
		final int iconsX = (this.field_22789 - 168) / 2;
		final int iconsY = 6;
		final int separator = 21;
		
		this.method_37063(new ButtonWidgetSmall(iconsX, iconsY, class_1802.field_8251.method_7854(), class_2561.method_43471("screen.gui_sections.client-player-world").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new ClientPlayerWorld(this));		
		}));
		
		this.method_37063(new ButtonWidgetSmall(iconsX + separator, iconsY, class_1802.field_8788.method_7854(), class_2561.method_43471("screen.gui_sections.player_warning_area").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new PlayerWarningArea(this));		
		}));
		
		this.method_37063(new ButtonWidgetSmall(iconsX + separator * 2, iconsY, class_1802.field_8583.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_block").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new PointedBlock(this));		
		}));
		
		// method_37063 returns the widget it was given, which lets its field_22763 flag be changed
		// after it is added.
		class_4185 disableButton = this.method_37063(new ButtonWidgetSmall(iconsX + separator * 3, iconsY, class_1802.field_8694.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_entity").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new PointedEntity(this));		
		}));
		
		// Clears field_22763 on the slot-3 icon, the one that opens PointedEntity, so that button
		// is inactive on this page.
		disableButton.field_22763 = false;
		
		this.method_37063(new ButtonWidgetSmall(iconsX + separator * 4, iconsY, class_1802.field_8106.method_7854(), class_2561.method_43471("screen.gui_sections.player_equipment").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new PlayerEquipment(this));		
		}));
		
		this.method_37063(new ButtonWidgetSmall(iconsX + separator * 5, iconsY, class_1802.field_8557.method_7854(), class_2561.method_43471("screen.gui_sections.biome-weather-time").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new BiomeWeatherTime(this));		
		}));
		
		this.method_37063(new ButtonWidgetSmall(iconsX + separator * 6, iconsY, class_1802.field_8448.method_7854(), class_2561.method_43471("screen.gui_sections.advanced_tooltips").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new AdvancedItemTooltips(this));		
		}));

		this.method_37063(new ButtonWidgetSmall(iconsX + separator * 7, iconsY, class_1802.field_8270.method_7854(), class_2561.method_43471("screen.main_menu.vanilla_gui").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new VanillaHud(this));		
		}));
		
		// Pinned 22 pixels from the right edge instead of joining the centred row. It passes null
		// rather than `this` as the parent.
		this.method_37063(new ButtonWidgetSmall(this.field_22789 - 22, iconsY, class_1802.field_8465.method_7854(), class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054), (button) -> {
			this.field_22787.method_1507(new MainMenu(null));		
		}));

		// Toggles sit in two columns at field_22789 / 2 - 155 and field_22789 / 2 + 5, with rows
		// 24 pixels apart. Because "+ 24 - 24" cancels, the first row is at exactly field_22789 /
		// 6; with field_22790 = 240 the rows fall at y 40, 64, 88 and 112.
		method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 24 - 24, getMessage("milkBucket"), getMessage("milkBucketTooltip"), (button) -> {		
			Config.pointedEntityMilkBucketProperty = !Config.pointedEntityMilkBucketProperty;
			// The flag must be flipped before the label is fetched, because getMessage reads
			// Config at call time. Swapping the two lines would show the previous state.
			button.method_25355(getMessage("milkBucket"));
		}));	
		
		method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 24 - 24, getMessage("stew"), getMessage("stewTooltip"), (button) -> {		
			Config.pointedEntityStewProperty = !Config.pointedEntityStewProperty;
			button.method_25355(getMessage("stew"));
		}));	

		method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, getMessage("wool"), getMessage("woolTooltip"), (button) -> {		
			Config.pointedEntityWoolProperty = !Config.pointedEntityWoolProperty;
			button.method_25355(getMessage("wool"));
		}));	

		method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, getMessage("hasEgg"), getMessage("hasEggTooltip"), (button) -> {		
			Config.pointedEntityHasEggProperty = !Config.pointedEntityHasEggProperty;
			button.method_25355(getMessage("hasEgg"));
		}));	

		method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, getMessage("bucketable"), getMessage("bucketableTooltip"), (button) -> {		
			Config.pointedEntityBucketableProperty = !Config.pointedEntityBucketableProperty;
			button.method_25355(getMessage("bucketable"));
		}));	

		method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, getMessage("tameable"), getMessage("tameableTooltip"), (button) -> {		
			Config.pointedEntityTameableProperty = !Config.pointedEntityTameableProperty;
			button.method_25355(getMessage("tameable"));
		}));	

		method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, getMessage("breedable"), getMessage("breedableTooltip"), (button) -> {		
			Config.pointedEntityBreedableProperty = !Config.pointedEntityBreedableProperty;
			button.method_25355(getMessage("breedable"));
		}));	
		
		method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, getMessage("findTreasure"), getMessage("findTreasureTooltip"), (button) -> {		
			Config.pointedEntityFindTreasureProperty = !Config.pointedEntityFindTreasureProperty;
			button.method_25355(getMessage("findTreasure"));
		}));	

		// A FileNotFoundException is only printed, and the parent is restored anyway. The
		// in-memory Config therefore keeps the changes even when the write fails.
		method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("screen.done"), (button) -> {
			try {
				Config.saveConfig();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			this.field_22787.method_1507(parent);		
		}));	
}
	
	/**
	 * Draws in layers: first the background, then the Draw rectangle behind the icon row, then the
	 * title text at (8, 12). The superclass call comes last so the added widgets are painted on
	 * top.
	 */
	public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float delta) {
		this.method_25420(matrixStack);	
		Draw.drawCustomRectangle(matrixStack, -1, 4, this.field_22789 + 1, 23);
		this.method_27535(matrixStack, this.field_22793, this.field_22785, 8, 12, 16777215);
	    super.method_25394(matrixStack, mouseX, mouseY, delta);
	}
	
	/**
	 * Runs the same save-then-return sequence as the done button, so leaving by either path writes
	 * Config.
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
