/*
 * Builds the second page of the vanilla HUD settings, given over to the inventory slot highlight:
 * an on/off toggle, a texture type, a gradient colour, a border toggle and a border colour. It
 * shows the same section icon row as the first page. Labels come from messages(), which reads
 * Config again on each call. The type and colour buttons are enabled only when the settings they
 * depend on are on, and that state is fixed at build time, so the toggles that change it re-open
 * this screen. render draws a sample item with the slot highlight beside the first row as a
 * preview. Done and close save Config and return to the parent, and the arrow goes back to the
 * first page.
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
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Strings;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_465;

public class VanillaHud2 extends class_437 {
	
	/**
	 * Screen returned to on Done or close. The back arrow passes it to the first page, so both
	 * pages share one parent.
	 */
	private class_437 parent;
	
    public VanillaHud2(class_437 parent) {
    	super(class_2561.method_43471("screen.vanilla.title"));
    	this.parent = parent;
    }
	
    /**
     * Rebuilt on each call from the current Config. The texture type and both colours are stored
     * as translation keys and shown translated, in green, after their labels.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> map = new HashMap<>();
        map.put("inventorySlotHighlight", class_2561.method_43471("screen.vanilla.inventory_slot_highlight").method_10852(Config.vanillaInventorySlotHighlight ? Strings.on : Strings.off));
        map.put("inventorySlotHighlightTooltip", class_2561.method_43471("screen.vanilla.inventory_slot_highlight.tooltip"));
        map.put("inventorySlotHighlightTextureType", class_2561.method_43471("screen.hud_texture_type").method_10852(class_2561.method_43471(Config.vanillaInventorySlotHighlightStyle).method_27692(class_124.field_1060)));
        map.put("inventorySlotHighlightWithBorder", class_2561.method_43471("screen.vanilla.inventory_slot_highlight.show_border").method_10852(Config.vanillaInventorySlotHighlightWithBorder ? Strings.on : Strings.off));
        map.put("inventorySlotHighlightBorderColor", class_2561.method_43471("screen.vanilla.inventory_slot_highlight.border_color").method_10852(class_2561.method_43471(Config.vanillaInventorySlotHighlightBorderColor).method_27692(class_124.field_1060)));
        map.put("inventorySlotHighlightTextureColor", class_2561.method_43471("screen.vanilla.inventory_slot_highlight.gradient_color").method_10852(class_2561.method_43471(Config.vanillaInventorySlotHighlightStyleColor).method_27692(class_124.field_1060)));
        return map;
	}
    
    /**
     * Rebuilds the whole map for each lookup. A key not put by messages() gives null.
     */
    private class_2561 getMessage(String message) {
    	return messages().get(message);
    }
    
	@Override
    public void method_25426() {
    	// Same centred row as the first page: eight icons spaced 21 apart fill 168 pixels.
    	int iconsX = (field_22789 - 168) / 2;
    	int iconsY = 6;
    	int separator = 21;
    	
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
    	// This page's icon is inactive to mark where the user is.
    	this.method_37063(new ButtonWidgetSmall(iconsX + separator * 7, iconsY, class_1802.field_8270.method_7854(), class_2561.method_43471("screen.main_menu.vanilla_gui").method_27692(class_124.field_1054),
                button -> field_22787.method_1507(new VanillaHud2(this)))).field_22763 = false;
    	
    	 // The main menu icon sits 22 pixels in from the right edge and opens the menu with a null
    	 // parent.
    	 this.method_37063(new ButtonWidgetSmall(field_22789 - 22, iconsY, class_1802.field_8465.method_7854(), class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054),
                    (button) -> field_22787.method_1507(new MainMenu(null))));
                    
		// Master toggle. Re-opening the screen after the flip rebuilds every dependent button,
		// with its active state recomputed from the new value.
		this.method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, this.field_22790 / 6 + 24 - 24, getMessage("inventorySlotHighlight"),
            getMessage("inventorySlotHighlightTooltip"), button -> {
		        Config.vanillaInventorySlotHighlight = !Config.vanillaInventorySlotHighlight;
		        button.method_25355(getMessage("inventorySlotHighlight"));
		        field_22787.method_1507(this);
            }));
        this.method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, this.field_22790 / 6 + 24 - 24, getMessage("inventorySlotHighlightTextureType"),
            button -> {
			    // A two-way switch between colored and none. Any other stored value is left as it
			    // is.
			    switch (Config.vanillaInventorySlotHighlightStyle) {
				    case "screen.hud_texture_type.colored" -> Config.vanillaInventorySlotHighlightStyle = "screen.hud_texture_type.none";
				    case "screen.hud_texture_type.none" -> Config.vanillaInventorySlotHighlightStyle = "screen.hud_texture_type.colored";
			    }
			    // Re-opening rebuilds the gradient colour button, whose active state depends on
			    // whether the type contains colored.
			    field_22787.method_1507(this);
			    button.method_25355(getMessage("inventorySlotHighlightTextureType"));
			})).field_22763 = Config.vanillaInventorySlotHighlight;
        // Centred alone on the second row at width/2 - 75. It is enabled only while the highlight
        // is on and the texture type contains colored, and both are checked when the page is
        // built.
        this.method_37063(new ButtonWidgetRegular(field_22789 / 2 - 75, this.field_22790 / 6 + 48 - 24, getMessage("inventorySlotHighlightTextureColor"),
		    button -> {
		        // Stores whatever Utils.getStringColor returns for the current colour key. No
		        // re-open is done here, since no other button's state depends on this colour.
		        Config.vanillaInventorySlotHighlightStyleColor = Utils.getStringColor(Config.vanillaInventorySlotHighlightStyleColor);
                button.method_25355(getMessage("inventorySlotHighlightTextureColor"));
		    })).field_22763 = Config.vanillaInventorySlotHighlight && Config.vanillaInventorySlotHighlightStyle.contains("colored");
        // The border toggle re-opens the screen, so the border colour button beside it follows the
        // new state.
        this.method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, getMessage("inventorySlotHighlightWithBorder"),
                button -> {
	                Config.vanillaInventorySlotHighlightWithBorder = !Config.vanillaInventorySlotHighlightWithBorder;
	                button.method_25355(getMessage("inventorySlotHighlightWithBorder"));
	                field_22787.method_1507(this);
                })).field_22763 = Config.vanillaInventorySlotHighlight;
        // Border colour is enabled only while both the highlight and its border are on. For
        // example, with the highlight on and the border off it stays inactive.
        this.method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, getMessage("inventorySlotHighlightBorderColor"),
                button -> {
	                Config.vanillaInventorySlotHighlightBorderColor = Utils.getStringColor(Config.vanillaInventorySlotHighlightBorderColor);
	                button.method_25355(getMessage("inventorySlotHighlightBorderColor"));
                })).field_22763 = Config.vanillaInventorySlotHighlight && Config.vanillaInventorySlotHighlightWithBorder;

        // Done saves Config and prints a FileNotFoundException instead of stopping. It returns to
        // the parent in every case.
        class_4185 doneButton = new ButtonWidgetRegular(field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("screen.done"), button -> {
		    try {
			    Config.saveConfig();
		    } catch (FileNotFoundException e) {
			    e.printStackTrace();
		    }
		    field_22787.method_1507(parent);
		});
	    // The back arrow sits just left of Done and opens a new first page with the shared parent.
	    class_4185 previousButton = new ButtonWidgetSmall(field_22789 / 2 - 121, this.field_22790 / 6 + 168, class_2561.method_43470("←"),
		    button -> field_22787.method_1507(new VanillaHud(parent)));

        this.method_37063(doneButton);
        this.method_37063(previousButton);
    }
	
    /**
     * Closing the screen saves Config and returns to the parent just as Done does.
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
		// Draws the background, the header band and the title as on the first page. The preview
		// comes next, and super draws the buttons last.
		this.method_25420(matrices);
        Draw.drawCustomRectangle(matrices,-1, 4,field_22789 + 1, 23);
        method_27535(matrices, this.field_22793, this.field_22785, 8, 12, 16777215);
        // Preview beside the first row: a stack of two of an item at width/2 + 160, height/6 + 2.
        // The slot highlight is then drawn over the same spot at z 0.
        Draw.drawItem(matrices, new class_1799(class_1802.field_8288, 2), field_22789 / 2 + 160, this.field_22790 / 6 + 26 - 24, true);
        class_465.method_33285(matrices, field_22789 / 2 + 160, this.field_22790 / 6 + 26 - 24, 0);
	    super.method_25394(matrices, mouseX, mouseY, partialTicks);
	}
}
