/*
 * Builds a settings page for on-screen equipment display values held in Config. It has cycle
 * buttons for HUD location, texture type, durability format and durability style, toggles for
 * durability and arms, the shared icon row and a done button. messages() rebuilds every label from
 * Config on each call, and each handler changes Config before refreshing its own label. The
 * durability toggle hands this page back to method_1507 so the two dependent durability buttons
 * are built again with field_22763 matching the new flag. Config.saveConfig() runs when the page
 * is left by done or by method_25419.
 */
package zenmelia.essentialgui.gui.screen.equipment;

import java.io.FileNotFoundException;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.BiomeWeatherTime;
import zenmelia.essentialgui.gui.screen.MainMenu;
import zenmelia.essentialgui.gui.screen.PlayerWarningArea;
import zenmelia.essentialgui.gui.screen.block.PointedBlock;
import zenmelia.essentialgui.gui.screen.entity.PointedEntity;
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

public class OnScreenEquipment extends class_437 {
	private class_437 parent;
	
	public OnScreenEquipment(class_437 parent) {
		super(class_2561.method_43471("screen.on_screen_equipment.title"));
		this.parent = parent;
	}
	
	private HashMap<String, class_2561> messages() {
		HashMap<String, class_2561> messages = new HashMap<>();
		// String settings store a translation key as their value. The label therefore translates
		// that stored key and appends it, formatted with class_124.field_1060. Boolean settings
		// append Strings.on or Strings.off instead.
		messages.put("hudLocation", class_2561.method_43471("screen.hud_location").method_10852(class_2561.method_43471(Config.playerOnScreenEquipmentHudLocation).method_27692(class_124.field_1060)));
		messages.put("textureType", class_2561.method_43471("screen.hud_texture_type").method_10852(class_2561.method_43471(Config.playerOnScreenEquipmentTextureType).method_27692(class_124.field_1060)));
		messages.put("itemDurability", class_2561.method_43471("screen.hud_item_durability").method_10852((Config.playerOnScreenEquipmentDurability) ? Strings.on : Strings.off));
		messages.put("itemDurabilityFormat", class_2561.method_43471("screen.hud_item_durability.format").method_10852(class_2561.method_43471(Config.playerOnScreenEquipmentDurabilityFormat).method_27692(class_124.field_1060)));
		messages.put("itemDurabilityStyle", class_2561.method_43471("screen.hud_item_durability.style").method_10852(class_2561.method_43471(Config.playerOnScreenEquipmentDurabilityStyle).method_27692(class_124.field_1060)));
		messages.put("showArmsEquipment", class_2561.method_43471("screen.on_screen_equipment.arms").method_10852((Config.playerOnScreenEquipmentArms) ? Strings.on : Strings.off));
		return messages;		
	}
	
	private class_2561 getMessage(String text) {
		return messages().get(text);		
	}
	
	public void method_25426() {
		// Eight icons, each 21 pixels apart, span 168 pixels and are centred. For example, with
		// field_22789 = 320 they run from x 76 to 76 + 147 = 223.
		final int iconsX = (this.field_22789 - 168) / 2;
		final int iconsY = 6;
		final int separator = 21;
		
		method_37063(new ButtonWidgetSmall(iconsX, iconsY, class_1802.field_8251.method_7854(), class_2561.method_43471("screen.gui_sections.client-player-world").method_27692(class_124.field_1054), (button) -> this.field_22787.method_1507(new ClientPlayerWorld(this))));
		
		method_37063(new ButtonWidgetSmall(iconsX + separator, iconsY, class_1802.field_8788.method_7854(), class_2561.method_43471("screen.gui_sections.player_warning_area").method_27692(class_124.field_1054), (button) -> this.field_22787.method_1507(new PlayerWarningArea(this))));
		
		method_37063(new ButtonWidgetSmall(iconsX + separator * 2, iconsY, class_1802.field_8583.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_block").method_27692(class_124.field_1054), (button) -> this.field_22787.method_1507(new PointedBlock(this))));
		
		method_37063(new ButtonWidgetSmall(iconsX + separator * 3, iconsY, class_1802.field_8694.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_entity").method_27692(class_124.field_1054), (button) -> this.field_22787.method_1507(new PointedEntity(this))));
		
		class_4185 disableButton = method_37063(new ButtonWidgetSmall(iconsX + separator * 4, iconsY, class_1802.field_8106.method_7854(), class_2561.method_43471("screen.gui_sections.player_equipment").method_27692(class_124.field_1054), (button) -> this.field_22787.method_1507(new PlayerEquipment(this))));
		
		// The slot-4 icon, which opens PlayerEquipment, is made inactive on this page.
		disableButton.field_22763 = false;
		
		method_37063(new ButtonWidgetSmall(iconsX + separator * 5, iconsY, class_1802.field_8557.method_7854(), class_2561.method_43471("screen.gui_sections.biome-weather-time").method_27692(class_124.field_1054), (button) -> this.field_22787.method_1507(new BiomeWeatherTime(this))));
		
		method_37063(new ButtonWidgetSmall(iconsX + separator * 6, iconsY, class_1802.field_8448.method_7854(), class_2561.method_43471("screen.gui_sections.advanced_tooltips").method_27692(class_124.field_1054), (button) -> this.field_22787.method_1507(new AdvancedItemTooltips(this))));

		method_37063(new ButtonWidgetSmall(iconsX + separator * 7, iconsY, class_1802.field_8270.method_7854(), class_2561.method_43471("screen.main_menu.vanilla_gui").method_27692(class_124.field_1054), (button) -> this.field_22787.method_1507(new VanillaHud(this))));
		
		method_37063(new ButtonWidgetSmall(this.field_22789 - 22, iconsY, class_1802.field_8465.method_7854(), class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054), (button) -> this.field_22787.method_1507(new MainMenu(null))));

		method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 48 - 24, 200, 20, getMessage("hudLocation"), (button) -> {		
			// Cycles middle_right to top_left to middle_left to bottom and back to middle_right.
			// Any other stored value hits the empty default and stays unchanged, so this button
			// cannot move the setting off that value.
			switch (Config.playerOnScreenEquipmentHudLocation) {		
				case "screen.hud_location.middle_right" -> Config.playerOnScreenEquipmentHudLocation = "screen.hud_location.top_left";
				case "screen.hud_location.top_left" -> Config.playerOnScreenEquipmentHudLocation = "screen.hud_location.middle_left";
				case "screen.hud_location.middle_left" -> Config.playerOnScreenEquipmentHudLocation = "screen.hud_location.bottom";
				case "screen.hud_location.bottom" -> Config.playerOnScreenEquipmentHudLocation = "screen.hud_location.middle_right";
				default -> { }
			}
			
			button.method_25355(getMessage("hudLocation"));
		}));
		
		method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 72 - 24, 200, 20, getMessage("textureType"), (button) -> {		
			// Uses substring tests rather than equality. A value containing "essential_gui"
			// becomes vanilla, one containing "vanilla" becomes none, and anything else becomes
			// essential_gui. That last case includes unrecognised values, so one press brings them
			// back into the cycle.
			if (Config.playerOnScreenEquipmentTextureType.contains("essential_gui")) {
				Config.playerOnScreenEquipmentTextureType = "screen.hud_texture_type.vanilla";
			} else if (Config.playerOnScreenEquipmentTextureType.contains("vanilla")) {
				Config.playerOnScreenEquipmentTextureType = "screen.hud_texture_type.none";
			} else {
				Config.playerOnScreenEquipmentTextureType = "screen.hud_texture_type.essential_gui";
			}
			
			button.method_25355(getMessage("textureType"));
		}));
		
		method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 96 - 24, 200, 20, getMessage("itemDurability"), (button) -> {
			Config.playerOnScreenEquipmentDurability = !Config.playerOnScreenEquipmentDurability;
			button.method_25355(getMessage("itemDurability"));
			// Hands this same page to method_1507 after the toggle. The two durability buttons
			// below set field_22763 only while being built, so without this rebuild they would
			// keep the active state they had before.
			this.field_22787.method_1507(this);
		}));

		ButtonWidgetRegular durabilityFormatButton = method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 120 - 24, getMessage("itemDurabilityFormat"), (button) -> {		
			// Any value without "damage" switches to the damage format, so an unrecognised value
			// also recovers after one press.
			if (Config.playerOnScreenEquipmentDurabilityFormat.contains("damage")) {
				Config.playerOnScreenEquipmentDurabilityFormat = "screen.hud_item_durability.format.percentage";
			} else {
				Config.playerOnScreenEquipmentDurabilityFormat = "screen.hud_item_durability.format.damage";
			}
			
			button.method_25355(getMessage("itemDurabilityFormat"));
		}));
		// Active only while Config.playerOnScreenEquipmentDurability is true. The value is read
		// once, at build time.
		durabilityFormatButton.field_22763 = Config.playerOnScreenEquipmentDurability;
		
		ButtonWidgetRegular durabilityStyleButton = method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 120 - 24, getMessage("itemDurabilityStyle"), (button) -> {		
			// Cycles background_borders to background_borderless to none. Anything matching
			// neither test, none included, becomes background_borders. Neither key contains the
			// other, so the order of the two tests does not change the result.
			if (Config.playerOnScreenEquipmentDurabilityStyle.contains("background_borders")) {
				Config.playerOnScreenEquipmentDurabilityStyle = "screen.hud_item_durability.style.background_borderless";
			} else if (Config.playerOnScreenEquipmentDurabilityStyle.contains("background_borderless")) {
				Config.playerOnScreenEquipmentDurabilityStyle = "screen.hud_item_durability.style.none";
			} else {
				Config.playerOnScreenEquipmentDurabilityStyle = "screen.hud_item_durability.style.background_borders";
			}
			
			button.method_25355(getMessage("itemDurabilityStyle"));
		}));
		durabilityStyleButton.field_22763 = Config.playerOnScreenEquipmentDurability;
		
		// Centred by shifting 75 pixels left of the middle, on the row below the durability pair.
		method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 75, this.field_22790 / 6 + 144 - 24, getMessage("showArmsEquipment"), (button) -> {
			Config.playerOnScreenEquipmentArms = !Config.playerOnScreenEquipmentArms;
			button.method_25355(getMessage("showArmsEquipment"));
		}));
		
		// Same save-then-return handling as method_25419. A failed write is only printed, and the
		// parent screen is still restored.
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
	 * Layer order: background, then the Draw strip behind the icons, then text at (8, 12), then
	 * the superclass so widgets draw over the strip.
	 */
	public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float delta) {
		this.method_25420(matrixStack);	
		Draw.drawCustomRectangle(matrixStack, -1, 4, this.field_22789 + 1, 23);
		this.method_27535(matrixStack, this.field_22793, this.field_22785, 8, 12, 16777215);
	    super.method_25394(matrixStack, mouseX, mouseY, delta);
	}
	
	/**
	 * Saves Config before returning to the parent, so closing by this path keeps the changes just
	 * as the done button does.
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
