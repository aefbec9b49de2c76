/*
 * Builds a settings page of ten on/off buttons, two per row over five rows, each flipping one
 * static Config flag for entity interaction icons, plus a centred button that saves the config and
 * returns to the screen this page was opened from. Labels come from messages(), which reads the
 * flags at call time, so each click handler flips its flag first and then fetches its label again
 * through getMessage. method_25426 lays out the header buttons, the toggles and the save button,
 * and method_25419 takes the same save-and-return path as that button. Nothing is written to disk
 * until one of those two paths runs.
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

public class EntityInteractIconsScreen extends class_437 {
    /**
     * Screen handed to method_1507 when leaving, after the save attempt; it is set once, in the
     * constructor.
     */
    private class_437 parent;
    /**
     * Y of the top toggle row, recomputed on each method_25426 call from field_22790; the later
     * rows add multiples of 24 to it.
     */
    private int buttonsY;

    public EntityInteractIconsScreen(class_437 parent) {
        super(class_2561.method_43471("screen.pointed_entity.interact_icons.title"));
        this.parent = parent;
    }

    // Button labels are rebuilt on every call so they reflect the current config state
    private HashMap<String, class_2561> messages() {
        // A new map is built on every call, so all twenty texts are created even when getMessage
        // needs only one. Each label joins its translated key with Strings.ON or Strings.OFF,
        // while tooltip entries carry no state.
        HashMap<String, class_2561> messages = new HashMap<>();

        messages.put("lead",
                class_2561.method_43471("screen.pointed_entity.interact_icons.lead").method_10852(Config.pointedEntityInteractLead ? Strings.ON : Strings.OFF));
        messages.put("leadTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.lead.tooltip"));
        messages.put("shears",
                class_2561.method_43471("screen.pointed_entity.interact_icons.shears").method_10852(Config.pointedEntityInteractShears ? Strings.ON : Strings.OFF));
        messages.put("shearsTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.shears.tooltip"));
        messages.put("bowl",
                class_2561.method_43471("screen.pointed_entity.interact_icons.bowl").method_10852(Config.pointedEntityInteractBowl ? Strings.ON : Strings.OFF));
        messages.put("bowlTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.bowl.tooltip"));
        messages.put("bucket",
                class_2561.method_43471("screen.pointed_entity.interact_icons.bucket").method_10852(Config.pointedEntityInteractBucket ? Strings.ON : Strings.OFF));
        messages.put("bucketTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.bucket.tooltip"));
        messages.put("smallFlowers", class_2561.method_43471("screen.pointed_entity.interact_icons.small_flowers")
                .method_10852(Config.pointedEntityInteractSmallFlowers ? Strings.ON : Strings.OFF));
        messages.put("smallFlowersTooltip",
                class_2561.method_43471("screen.pointed_entity.interact_icons.small_flowers.tooltip"));
        messages.put("saddle",
                class_2561.method_43471("screen.pointed_entity.interact_icons.saddle").method_10852(Config.pointedEntityInteractSaddle ? Strings.ON : Strings.OFF));
        messages.put("saddleTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.saddle.tooltip"));
        messages.put("waterBucket", class_2561.method_43471("screen.pointed_entity.interact_icons.water_bucket")
                .method_10852(Config.pointedEntityInteractWaterBucket ? Strings.ON : Strings.OFF));
        messages.put("waterBucketTooltip",
                class_2561.method_43471("screen.pointed_entity.interact_icons.water_bucket.tooltip"));
        messages.put("tameItem",
                class_2561.method_43471("screen.pointed_entity.interact_icons.tame_item").method_10852(Config.pointedEntityInteractTameItem ? Strings.ON : Strings.OFF));
        messages.put("tameItemTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.tame_item.tooltip"));
        messages.put("breedItem",
                class_2561.method_43471("screen.pointed_entity.interact_icons.breed_item").method_10852(Config.pointedEntityInteractBreedItem ? Strings.ON : Strings.OFF));
        messages.put("breedItemTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.breed_item.tooltip"));
        // The map key here is treasureItem, while the flag read is
        // pointedEntityInteractFindTreasureItem; the matching handler uses the same treasureItem
        // key.
        messages.put("treasureItem", class_2561.method_43471("screen.pointed_entity.interact_icons.find_treasure_item")
                .method_10852(Config.pointedEntityInteractFindTreasureItem ? Strings.ON : Strings.OFF));
        messages.put("treasureItemTooltip",
                class_2561.method_43471("screen.pointed_entity.interact_icons.find_treasure_item.tooltip"));

        return messages;
    }

    /**
     * Builds the whole map and looks up one entry, so the text matches the flags at the moment of
     * the call; a key that messages() does not put returns null from HashMap.get.
     */
    private class_2561 getMessage(String message) {
        return messages().get(message);
    }

    @Override
    public void method_25426() {
        // The +24 and -6 * 4 cancel, leaving field_22790 / 6 with integer division. At 240 that
        // gives 40, so the five rows sit at 40, 64, 88, 112 and 136.
        buttonsY = this.field_22790 / 6 + 24 - 6 * 4;

        // Header buttons from ScreenUtils are registered before any of this page's own buttons.
        for (class_4185 buttonWidget : ScreenUtils.getHeaderButtons(this))
            method_37063(buttonWidget);

        // The left column starts at field_22789 / 2 - 155 and the right column at field_22789 / 2
        // + 5, so at 400 they are x 45 and 205. The flag is flipped before getMessage is called
        // because the label is rebuilt from the flag's current value; swapping the two lines would
        // show the old state.
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY, getMessage("lead"), getMessage("leadTooltip"), button -> {
            Config.pointedEntityInteractLead = !Config.pointedEntityInteractLead;
            button.method_25355(getMessage("lead"));
        }));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, buttonsY, getMessage("shears"), getMessage("shearsTooltip"), button -> {
            Config.pointedEntityInteractShears = !Config.pointedEntityInteractShears;
            button.method_25355(getMessage("shears"));
        }));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY + 24, getMessage("bowl"), getMessage("bowlTooltip"), button -> {
            Config.pointedEntityInteractBowl = !Config.pointedEntityInteractBowl;
            button.method_25355(getMessage("bowl"));
        }));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, buttonsY + 24, getMessage("bucket"), getMessage("bucketTooltip"), button -> {
            Config.pointedEntityInteractBucket = !Config.pointedEntityInteractBucket;
            button.method_25355(getMessage("bucket"));
        }));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY + 48, getMessage("smallFlowers"), getMessage("smallFlowersTooltip"), button -> {
            Config.pointedEntityInteractSmallFlowers = !Config.pointedEntityInteractSmallFlowers;
            button.method_25355(getMessage("smallFlowers"));
        }));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, buttonsY + 48, getMessage("saddle"), getMessage("saddleTooltip"), button -> {
            Config.pointedEntityInteractSaddle = !Config.pointedEntityInteractSaddle;
            button.method_25355(getMessage("saddle"));
        }));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY + 72, getMessage("waterBucket"), getMessage("waterBucketTooltip"), button -> {
            Config.pointedEntityInteractWaterBucket = !Config.pointedEntityInteractWaterBucket;
            button.method_25355(getMessage("waterBucket"));
        }));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, buttonsY + 72, getMessage("tameItem"), getMessage("tameItemTooltip"), button -> {
            Config.pointedEntityInteractTameItem = !Config.pointedEntityInteractTameItem;
            button.method_25355(getMessage("tameItem"));
        }));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY + 96, getMessage("breedItem"), getMessage("breedItemTooltip"), button -> {
            Config.pointedEntityInteractBreedItem = !Config.pointedEntityInteractBreedItem;
            button.method_25355(getMessage("breedItem"));
        }));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, buttonsY + 96, getMessage("treasureItem"), getMessage("treasureItemTooltip"), button -> {
            Config.pointedEntityInteractFindTreasureItem = !Config.pointedEntityInteractFindTreasureItem;
            button.method_25355(getMessage("treasureItem"));
        }));

        // This button uses the width-and-height constructor, 200 by 20, and is centred by starting
        // 100 left of field_22789 / 2. Its y of field_22790 / 6 + 168 is 208 at 240, below the
        // last toggle row at 136. A FileNotFoundException from saveConfig is only printed, the
        // page still switches to parent, and the flipped flags stay set in Config in memory.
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
        // super draws first, so the header background from ScreenUtils is drawn after it and on
        // top of it.
        super.method_25420(context, mouseX, mouseY, delta);
        ScreenUtils.drawHeaderBackground(context, this.field_22785);
    }

    @Override
    public void method_25419() {
        // Same save-then-return steps as the done button, so leaving this way also writes the
        // toggles; if the save fails, the page still returns to parent.
        try {
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        field_22787.method_1507(parent);
    }
}
