/*
 * Builds the second page of advanced item tooltip toggles: header buttons from ScreenUtils, six
 * on/off buttons in a two-column grid and a done button. Each toggle flips a static Config flag
 * and then relabels itself with a fresh label, and messages() rebuilds every label from the
 * current flags, which is how the on/off suffix stays in step. The two pattern options below the
 * enhanced patterns toggle take their field_22763 from that flag, so flipping it re-passes this
 * screen to method_1507. Config is saved on the done button and on method_25419 before returning
 * to the parent.
 */
package zenmelia.essentialgui.gui.screen.tooltips;

import java.io.FileNotFoundException;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.ScreenUtils;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.util.Strings;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class AdvancedItemTooltipsScreen2 extends class_437 {
    private class_437 parent;
    private int buttonsY;

    public AdvancedItemTooltipsScreen2(class_437 parent) {
        super(class_2561.method_43471("screen.advanced_item_tooltips.title.2"));
        this.parent = parent;
    }

    /**
     * Creates a new map on every call, so each label reads the Config flags as they are at that
     * moment; the map is never cached or stored.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> map = new HashMap<>();
        // Appends Strings.ON or Strings.OFF to the translated label according to the flag.
        map.put("discs", class_2561.method_43471("screen.advanced_item_tooltips.enhanced_discs").method_10852(Config.advancedItemTooltipsEnhancedDiscs ? Strings.ON : Strings.OFF));
        map.put("discsTooltip", class_2561.method_43471("screen.advanced_item_tooltips.enhanced_discs.tooltip"));

        map.put("horse", class_2561.method_43471("screen.advanced_item_tooltips.horse_armor").method_10852(Config.advancedItemTooltipsHorseArmor ? Strings.ON : Strings.OFF));

        map.put("patterns", class_2561.method_43471("screen.advanced_item_tooltips.enhanced_patterns").method_10852(Config.advancedItemTooltipsEnhancedPatterns ? Strings.ON : Strings.OFF));
        map.put("patternsTooltip", class_2561.method_43471("screen.advanced_item_tooltips.enhanced_patterns.tooltip"));

        map.put("shieldPatterns", class_2561.method_43471("screen.advanced_item_tooltips.hide_shield_patterns").method_10852(Config.advancedItemTooltipsHideShieldPatterns ? Strings.ON : Strings.OFF));
        map.put("internalPatterns", class_2561.method_43471("screen.advanced_item_tooltips.internal_patterns_names").method_10852(Config.advancedItemTooltipsInternalPattersNames ? Strings.ON : Strings.OFF));

        map.put("decoratedPots", class_2561.method_43471("screen.advanced_item_tooltips.enhanced_decorated_pots").method_10852(Config.advancedItemTooltipsEnhancedDecorationPots ? Strings.ON : Strings.OFF));

        return map;
    }

    private class_2561 getMessage(String message) {
        // Builds the whole map for a single lookup; a key not put in messages() gives null.
        return this.messages().get(message);
    }

    @Override
    public void method_25426() {

        // The +24 and -24 cancel, so the rows start at field_22790 / 6; with height 240 they fall
        // at 40, 64, 88 and 112.
        this.buttonsY = this.field_22790 / 6 + 24 - 24;

        // Header buttons are added before the page's own buttons.
        for (class_4185 buttonWidget : ScreenUtils.getHeaderButtons(this)) {
            this.method_37063(buttonWidget);
        }

        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, buttonsY, getMessage("discs"), getMessage("discsTooltip"), (button) -> {
            Config.advancedItemTooltipsEnhancedDiscs = !Config.advancedItemTooltipsEnhancedDiscs;
            // The flag is flipped first so the rebuilt label shows the new state.
            button.method_25355(getMessage("discs"));
        }));

        method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, buttonsY, getMessage("horse"), (button) -> {
            Config.advancedItemTooltipsHorseArmor = !Config.advancedItemTooltipsHorseArmor;
            button.method_25355(getMessage("horse"));
        }));

        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 75, buttonsY + 24, getMessage("patterns"), getMessage("patternsTooltip"), (button) -> {
            Config.advancedItemTooltipsEnhancedPatterns = !Config.advancedItemTooltipsEnhancedPatterns;
            button.method_25355(getMessage("patterns"));
            // Passing this screen back to method_1507 re-runs method_25426, where the two buttons
            // below recompute field_22763 from the flag that was just flipped.
            this.field_22787.method_1507(this);
        }));

        ButtonWidgetRegular btnShieldPatterns = method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, buttonsY + 24 + 24, getMessage("shieldPatterns"), (button) -> {
            Config.advancedItemTooltipsHideShieldPatterns = !Config.advancedItemTooltipsHideShieldPatterns;
            button.method_25355(getMessage("shieldPatterns"));
        }));
        // Both shield and internal pattern options follow the enhanced patterns flag through
        // field_22763.
        btnShieldPatterns.field_22763 = Config.advancedItemTooltipsEnhancedPatterns;

        ButtonWidgetRegular btnInternalPattern = method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, buttonsY + 24 + 24, getMessage("internalPatterns"), (button) -> {
            Config.advancedItemTooltipsInternalPattersNames = !Config.advancedItemTooltipsInternalPattersNames;
            button.method_25355(getMessage("internalPatterns"));
        }));
        btnInternalPattern.field_22763 = Config.advancedItemTooltipsEnhancedPatterns;

        // buttonsY + 72 is the fourth row, three 24 px steps down.
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 75, buttonsY + 72, getMessage("decoratedPots"), (button) -> {
            Config.advancedItemTooltipsEnhancedDecorationPots = !Config.advancedItemTooltipsEnhancedDecorationPots;
            button.method_25355(getMessage("decoratedPots"));
        }));

        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("gui.done"), (button) -> {
            try {
                // A failed save is only printed; the parent is shown regardless.
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            this.field_22787.method_1507(parent);
        }));

    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);

        ScreenUtils.drawHeaderBackground(context, field_22785);
    }

    @Override
    public void method_25419() {
        try {
            // Closing saves the same way as the done button, so toggles persist whichever exit is
            // used.
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        this.field_22787.method_1507(parent);
    }
}
