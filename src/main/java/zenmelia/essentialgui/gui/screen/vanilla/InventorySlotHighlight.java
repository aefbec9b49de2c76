/*
 * Builds a settings screen for the inventory slot highlight that edits static Config fields
 * through four toggle buttons. The style and the two colours are stored as translation-key
 * strings, and messages() turns them into labels, rebuilding the map on every getMessage call so
 * each label reflects Config at that moment. The field_22763 value of each button is derived from
 * Config.vanillaInventorySlotHighlight and the style or border settings when method_25426 runs.
 * method_25420 draws the header and a sample item with a highlighted slot to the right of the
 * buttons. Done and method_25419 save Config before passing the parent to method_1507.
 */
package zenmelia.essentialgui.gui.screen.vanilla;

import java.io.FileNotFoundException;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.ScreenUtils;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.util.Strings;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_465;

public class InventorySlotHighlight extends class_437 {

    private class_437 parent;
    /**
     * The +24 and -24 in method_25426 cancel, so this is field_22790 / 6. The second button row is
     * 24 below it.
     */
    private int buttonsY;

    public InventorySlotHighlight(class_437 parent) {
        super(class_2561.method_43471("screen.vanilla.slot_highlight.title"));
        this.parent = parent;
    }

    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> messages = new HashMap<>();
        // The stored style and colour values are themselves translation keys, so they are passed
        // to method_43471 and appended to the label.
        messages.put("slotHighlightTextureType", class_2561.method_43471("screen.hud_texture_type").method_10852(class_2561.method_43471(Config.vanillaInventorySlotHighlightStyle).method_27692(class_124.field_1060)));
        messages.put("slotHighlightWithBorder", class_2561.method_43471("screen.vanilla.slot_highlight.show_border").method_10852(Config.vanillaInventorySlotHighlightWithBorder ? Strings.ON : Strings.OFF));
        messages.put("slotHighlightBorderColor", class_2561.method_43471("screen.vanilla.slot_highlight.border_color").method_10852(class_2561.method_43471(Config.vanillaInventorySlotHighlightBorderColor).method_27692(class_124.field_1060)));
        messages.put("slotHighlightTextureColor", class_2561.method_43471("screen.vanilla.slot_highlight.gradient_color").method_10852(class_2561.method_43471(Config.vanillaInventorySlotHighlightStyleColor).method_27692(class_124.field_1060)));
        return messages;
    }

    private class_2561 getMessage(String value) {
        return messages().get(value);
    }

    public void method_25426() {
        this.buttonsY = (this.field_22790 / 6) + 24 - 24;

        // Header
        for (class_4185 buttonWidget : ScreenUtils.getHeaderButtons(this)) {
            this.method_37063(buttonWidget);
        }

        // Slot style
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY, getMessage("slotHighlightTextureType"), button -> {
            // Flips between the two known style keys. Any other stored value matches no case and
            // is left unchanged.
            switch (Config.vanillaInventorySlotHighlightStyle) {
                case "screen.hud_texture_type.colored" -> Config.vanillaInventorySlotHighlightStyle = "screen.hud_texture_type.none";
                case "screen.hud_texture_type.none" -> Config.vanillaInventorySlotHighlightStyle = "screen.hud_texture_type.colored";
            }

            // method_1507 is called before the label is set, and the label uses the style already
            // changed above.
            this.field_22787.method_1507(this);
            button.method_25355(getMessage("slotHighlightTextureType"));
        })).field_22763 = Config.vanillaInventorySlotHighlight;

        // Slot gradient color.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + (10 / 2), buttonsY, getMessage("slotHighlightTextureColor"), button -> {
            // Only the stored colour and this button's label change, and nothing is passed to
            // method_1507 here. The button's field_22763 needs the feature flag and a style
            // containing "colored".
            Config.vanillaInventorySlotHighlightStyleColor = Utils.toggleTextColor(Config.vanillaInventorySlotHighlightStyleColor);
            button.method_25355(getMessage("slotHighlightTextureColor"));
        })).field_22763 = Config.vanillaInventorySlotHighlight && Config.vanillaInventorySlotHighlightStyle.contains("colored");

        // Border
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY + 24, getMessage("slotHighlightWithBorder"), button -> {
            // This flag also decides the border-colour button's field_22763 when method_25426
            // computes it.
            Config.vanillaInventorySlotHighlightWithBorder = !Config.vanillaInventorySlotHighlightWithBorder;
            button.method_25355(getMessage("slotHighlightWithBorder"));
            this.field_22787.method_1507(this);
        })).field_22763 = Config.vanillaInventorySlotHighlight;

        // Border color.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + (10 / 2), buttonsY + 24, getMessage("slotHighlightBorderColor"), button -> {
            // Same pattern as the gradient colour, with the value replaced by
            // Utils.toggleTextColor's result.
            Config.vanillaInventorySlotHighlightBorderColor = Utils.toggleTextColor(Config.vanillaInventorySlotHighlightBorderColor);
            button.method_25355(getMessage("slotHighlightBorderColor"));
        })).field_22763 = Config.vanillaInventorySlotHighlight && Config.vanillaInventorySlotHighlightWithBorder;

        this.method_37063(new ButtonWidgetRegular(
            this.field_22789 / 2 - 100,
            this.field_22790 / 6 + 168,
            200,
            20,
            class_2561.method_43471("gui.done"),
            button -> {
                try {
                    // A failed save is only printed, and the parent is still passed to
                    // method_1507.
                    Config.saveConfig();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                this.field_22787.method_1507(this.parent);
            }
        ));
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float partialTicks) {
        super.method_25420(context, mouseX, mouseY, partialTicks);
        ScreenUtils.drawHeaderBackground(context, this.field_22785);

        // 26 - 24 leaves field_22790 / 6 + 2, and the sample is drawn 160 right of centre, past
        // the right button column. A stack of 2 is drawn, and method_33285 is called at the same
        // point with 0.
        Draw.drawItemWithSlot(context, new class_1799(class_1802.field_8288, 2), this.field_22789 / 2 + 160, this.field_22790 / 6 + 26 - 24);
        class_465.method_33285(context, this.field_22789 / 2 + 160, this.field_22790 / 6 + 26 - 24, 0);
    }

    @Override
    public void method_25419() {
        try {
            // Same save-then-return sequence as the Done button.
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        this.field_22787.method_1507(this.parent);
    }
}
