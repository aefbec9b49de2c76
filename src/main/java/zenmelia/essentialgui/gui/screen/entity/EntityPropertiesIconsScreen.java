/*
 * Builds a settings page of eight on/off buttons in four rows of two, each flipping one static
 * Config flag for entity property icons, plus a centred button that saves the config and goes back
 * to the screen this page was opened from. Each click handler flips its flag and then takes a
 * fresh label from messages() through getMessage, so the button text follows the new value. Both
 * the done button and method_25419 save first and then switch to the stored parent screen.
 */
package zenmelia.essentialgui.gui.screen.entity;

import java.io.FileNotFoundException;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.util.ScreenUtils;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.util.Strings;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class EntityPropertiesIconsScreen extends class_437 {
    /**
     * Target passed to method_1507 on both exit paths; it is assigned only in the constructor.
     */
    private class_437 parent;
    /**
     * Top row's y, set in method_25426 before any toggle is placed, because each toggle's position
     * adds 0, 24, 48 or 72 to it.
     */
    private int buttonsY;

    public EntityPropertiesIconsScreen(class_437 parent) {
        super(class_2561.method_43471("screen.pointed_entity.properties_icons.title"));
        this.parent = parent;
    }

    // Button labels are rebuilt on every call so they reflect the current config state
    private HashMap<String, class_2561> messages() {
        // Sixteen entries are rebuilt per call, one label and one tooltip per toggle; each label
        // appends Strings.ON or Strings.OFF according to its Config flag at that moment.
        HashMap<String, class_2561> messages = new HashMap<>();
        messages.put("milkBucket", class_2561.method_43471("screen.pointed_entity.properties_icons.milk_bucket")
                .method_10852(Config.pointedEntityMilkBucketProperty ? Strings.ON : Strings.OFF));
        messages.put("milkBucketTooltip",
                class_2561.method_43471("screen.pointed_entity.properties_icons.milk_bucket.tooltip"));
        messages.put("stew",
                class_2561.method_43471("screen.pointed_entity.properties_icons.stew").method_10852(Config.pointedEntityStewProperty ? Strings.ON : Strings.OFF));
        messages.put("stewTooltip", class_2561.method_43471("screen.pointed_entity.properties_icons.stew.tooltip"));
        messages.put("wool",
                class_2561.method_43471("screen.pointed_entity.properties_icons.wool").method_10852(Config.pointedEntityWoolProperty ? Strings.ON : Strings.OFF));
        messages.put("woolTooltip", class_2561.method_43471("screen.pointed_entity.properties_icons.wool.tooltip"));
        messages.put("hasEgg",
                class_2561.method_43471("screen.pointed_entity.properties_icons.has_egg").method_10852(Config.pointedEntityHasEggProperty ? Strings.ON : Strings.OFF));
        messages.put("hasEggTooltip", class_2561.method_43471("screen.pointed_entity.properties_icons.has_egg.tooltip"));
        messages.put("bucketable", class_2561.method_43471("screen.pointed_entity.properties_icons.bucketable")
                .method_10852(Config.pointedEntityBucketableProperty ? Strings.ON : Strings.OFF));
        messages.put("bucketableTooltip",
                class_2561.method_43471("screen.pointed_entity.properties_icons.bucketable.tooltip"));
        messages.put("tameable",
                class_2561.method_43471("screen.pointed_entity.properties_icons.tameable").method_10852(Config.pointedEntityTameableProperty ? Strings.ON : Strings.OFF));
        messages.put("tameableTooltip", class_2561.method_43471("screen.pointed_entity.properties_icons.tameable.tooltip"));
        messages.put("breedable", class_2561.method_43471("screen.pointed_entity.properties_icons.breedable")
                .method_10852(Config.pointedEntityBreedableProperty ? Strings.ON : Strings.OFF));
        messages.put("breedableTooltip",
                class_2561.method_43471("screen.pointed_entity.properties_icons.breedable.tooltip"));
        messages.put("findTreasure", class_2561.method_43471("screen.pointed_entity.properties_icons.find_treasure")
                .method_10852(Config.pointedEntityFindTreasureProperty ? Strings.ON : Strings.OFF));
        messages.put("findTreasureTooltip",
                class_2561.method_43471("screen.pointed_entity.properties_icons.find_treasure.tooltip"));

        return messages;
    }

    /**
     * Every lookup rebuilds the map, which keeps labels current at the cost of creating all
     * entries each time; an unknown key gives null.
     */
    private class_2561 getMessage(String message) {
        return messages().get(message);
    }

    @Override
    public void method_25426() {
        // Reduces to field_22790 / 6 with integer division, because +24 and -6 * 4 cancel. At 300
        // the rows fall at 50, 74, 98 and 122.
        buttonsY = this.field_22790 / 6 + 24 - 6 * 4;

        for (class_4185 buttonWidget : ScreenUtils.getHeaderButtons(this))
            method_37063(buttonWidget);

        // The flag is inverted before the label is fetched again; fetching first would leave the
        // button showing the previous state. The columns sit at field_22789 / 2 - 155 and + 5.
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY, getMessage("milkBucket"), getMessage("milkBucketTooltip"), button -> {
            Config.pointedEntityMilkBucketProperty = !Config.pointedEntityMilkBucketProperty;
            button.method_25355(getMessage("milkBucket"));
        }));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, buttonsY, getMessage("stew"), getMessage("stewTooltip"), button -> {
            Config.pointedEntityStewProperty = !Config.pointedEntityStewProperty;
            button.method_25355(getMessage("stew"));
        }));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY + 24, getMessage("wool"), getMessage("woolTooltip"), button -> {
            Config.pointedEntityWoolProperty = !Config.pointedEntityWoolProperty;
            button.method_25355(getMessage("wool"));
        }));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, buttonsY + 24, getMessage("hasEgg"), getMessage("hasEggTooltip"), button -> {
            Config.pointedEntityHasEggProperty = !Config.pointedEntityHasEggProperty;
            button.method_25355(getMessage("hasEgg"));
        }));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY + 48, getMessage("bucketable"), getMessage("bucketableTooltip"), button -> {
            Config.pointedEntityBucketableProperty = !Config.pointedEntityBucketableProperty;
            button.method_25355(getMessage("bucketable"));
        }));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, buttonsY + 48, getMessage("tameable"), getMessage("tameableTooltip"), button -> {
            Config.pointedEntityTameableProperty = !Config.pointedEntityTameableProperty;
            button.method_25355(getMessage("tameable"));
        }));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY + 72, getMessage("breedable"), getMessage("breedableTooltip"), button -> {
            Config.pointedEntityBreedableProperty = !Config.pointedEntityBreedableProperty;
            button.method_25355(getMessage("breedable"));
        }));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, buttonsY + 72, getMessage("findTreasure"), getMessage("findTreasureTooltip"), button -> {
            Config.pointedEntityFindTreasureProperty = !Config.pointedEntityFindTreasureProperty;
            button.method_25355(getMessage("findTreasure"));
        }));

        // Centred by its 200 width starting 100 left of field_22789 / 2; at a field_22790 of 300
        // it sits at y 218, clear of the last toggle row at 122. A failed save is only printed,
        // and the switch to parent still happens.
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("gui.done"), button -> {
            try {
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            field_22787.method_1507(parent);
        }));
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // The ScreenUtils header background is drawn after super, so it is layered over whatever
        // super draws.
        super.method_25420(context, mouseX, mouseY, delta);
        ScreenUtils.drawHeaderBackground(context, this.field_22785);
    }

    @Override
    public void method_25419() {
        // Mirrors the done button, so toggles are saved however the page is left; a
        // FileNotFoundException does not stop the return to parent.
        try {
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        field_22787.method_1507(parent);
    }
}
