/*
 * Builds the item tooltip settings page as a scrolling list of boolean switches. The page has one
 * group of miscellaneous tooltips without its own switch, then four groups that each sit under a
 * header carrying an enable switch. Each option is a BooleanOption whose lambdas read and write a
 * field of the tooltips config at the moment they are called. addBooleanGroup derives every label
 * and tooltip translation key from the screen key, the group prefix and the option key.
 */
package zenmelia.essentialgui.gui.screen;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.util.TextUtils;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ItemTooltipsScreen extends ScreenBaseScrollable {
    /**
     * Tooltips part of the shared config, taken in the constructor; every option lambda below
     * closes over it.
     */
    private final ConfigData.AdvancedItemTooltips config;
    /**
     * Root of every translation key for labels and tooltips on this page.
     */
    private final String key;

    public ItemTooltipsScreen(Screen parent) {
        super(parent, TextUtils.translate("screen.tooltips.title"));
        config = Data.cfg.tooltips;
        key = "screen.tooltips.";
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Adds the misc group first, then the four switchable groups, each header added just before
     * its options.
     */
    @Override
    public void addEntries() {
        Component TOOLTIPS = TextUtils.translate("screen.tooltips");
        Component DAMAGEABLES = TextUtils.translate("screen.tooltips.damageables");
        Component FOOD = TextUtils.translate("screen.tooltips.food");
        Component NBT = TextUtils.translate("screen.tooltips.nbt");
        Component PATTERNS = TextUtils.translate("screen.tooltips.patterns");

        // The misc group has a header without a switch and an empty prefix, so its option keys sit
        // directly under the screen key, such as screen.tooltips.books.
        addStaticCategory(TOOLTIPS, misc());
        
        // The first argument becomes the key prefix and the two lambdas drive the header switch.
        // For example, durability in this group gets the label key
        // screen.tooltips.damageables.durability.
        addCategory("damageables", DAMAGEABLES,
                () -> config.damageables.enabled,
                value -> config.damageables.enabled = value,
                damageables());

        addCategory("food", FOOD,
                () -> config.food.enabled,
                value -> config.food.enabled = value,
                food());

        addCategory("nbt", NBT,
                () -> config.nbt.enabled,
                value -> config.nbt.enabled = value,
                nbt());

        addCategory("patterns", PATTERNS,
                () -> config.patterns.enabled,
                value -> config.patterns.enabled = value,
                patterns());
    }
    
    private void addStaticCategory(Component header, List<BooleanOption> options) {
        addStaticHeader(header);
        addBooleanGroup("", options);
    }

    /**
     * Appends a dot to the prefix so option keys nest under it. The header switch and the options
     * are separate entries, each reading its own config field.
     */
    private void addCategory(String prefix,
                             Component header,
                             BooleanSupplier enabled,
                             Consumer<Boolean> toggle,
                             List<BooleanOption> options) {
        addCategoryHeader(header, enabled, toggle);
        addBooleanGroup(prefix + ".", options);
    }

    private void addBooleanGroup(String prefix, List<BooleanOption> options) {
        for (BooleanOption option : options) {
            // The label key is key + prefix + option key; prefix "food." and key "effects" give
            // screen.tooltips.food.effects.
            Component label = TextUtils.translate(key + prefix + option.key());
            // The tooltip key adds .tooltip to the label key and goes through safeTranslate, while
            // the label uses TextUtils.translate.
            Component tooltip = safeTranslate(key + prefix + option.key() + ".tooltip");
            addBooleanEntry(label, tooltip, option.getter(), option.setter());
        }
    }

    /**
     * Each call builds a new immutable list; the order here is the order addBooleanGroup adds the
     * entries.
     */
    private List<BooleanOption> misc() {
        return List.of(
                new BooleanOption("lodestone_compass", () -> config.lodestoneCompass, v -> config.lodestoneCompass = v),
                new BooleanOption("salmon_bucket", () -> config.salmonBucket, v -> config.salmonBucket = v),
                new BooleanOption("axolotl_bucket", () -> config.axolotlBucket, v -> config.axolotlBucket = v),
                new BooleanOption("recovery_compass", () -> config.recoveryCompass, v -> config.recoveryCompass = v),
                new BooleanOption("tropical_fish_bucket", () -> config.tropicalFishBucket, v -> config.tropicalFishBucket = v),
                new BooleanOption("books", () -> config.books, v -> config.books = v),
                new BooleanOption("milk_bucket", () -> config.milkBucket, v -> config.milkBucket = v),
                new BooleanOption("turtle_helmet", () -> config.turtleHelmet, v -> config.turtleHelmet = v),
                new BooleanOption("maps", () -> config.maps, v -> config.maps = v),
                new BooleanOption("fuel_stats", () -> config.fuelStats, v -> config.fuelStats = v),
                new BooleanOption("discs", () -> config.discs, v -> config.discs = v),
                new BooleanOption("decorated_pots", () -> config.decoratedPots, v -> config.decoratedPots = v)
        );
    }

    private List<BooleanOption> damageables() {
        return List.of(
                new BooleanOption("durability", () -> config.damageables.durability, v -> config.damageables.durability = v),
                new BooleanOption("durability_colored", () -> config.damageables.durabilityColored, v -> config.damageables.durabilityColored = v),
                new BooleanOption("durability_percent", () -> config.damageables.durabilityPercent, v -> config.damageables.durabilityPercent = v),
                new BooleanOption("durability_always", () -> config.damageables.durabilityAlways, v -> config.damageables.durabilityAlways = v),
                new BooleanOption("penalty", () -> config.damageables.penalty, v -> config.damageables.penalty = v),
                new BooleanOption("comparison", () -> config.damageables.comparison, v -> config.damageables.comparison = v),
                new BooleanOption("better_tooltip", () -> config.damageables.betterTooltip, v -> config.damageables.betterTooltip = v)
        );
    }

    /**
     * Option keys need not match field names: effects writes config.food.foodEffects, so its
     * translation key is screen.tooltips.food.effects.
     */
    private List<BooleanOption> food() {
        return List.of(
                new BooleanOption("simple_style", () -> config.food.simpleStyle, v -> config.food.simpleStyle = v),
                new BooleanOption("player_hunger", () -> config.food.playerHunger, v -> config.food.playerHunger = v),
                new BooleanOption("effects", () -> config.food.foodEffects, v -> config.food.foodEffects = v),
                new BooleanOption("stew_effects", () -> config.food.stewEffects, v -> config.food.stewEffects = v)
        );
    }

    private List<BooleanOption> nbt() {
        return List.of(
                new BooleanOption("beehive", () -> config.nbt.beehive, v -> config.nbt.beehive = v),
                new BooleanOption("lectern", () -> config.nbt.lectern, v -> config.nbt.lectern = v),
                new BooleanOption("jukebox", () -> config.nbt.jukebox, v -> config.nbt.jukebox = v),
                new BooleanOption("sign", () -> config.nbt.sign, v -> config.nbt.sign = v),
                new BooleanOption("beacon", () -> config.nbt.beacon, v -> config.nbt.beacon = v),
                new BooleanOption("spawner", () -> config.nbt.spawner, v -> config.nbt.spawner = v),
                new BooleanOption("container_items", () -> config.nbt.containerItems, v -> config.nbt.containerItems = v)
        );
    }

    /**
     * Here hide_in_shield maps to config.patterns.hideShieldPatterns.
     */
    private List<BooleanOption> patterns() {
        return List.of(
                new BooleanOption("hide_in_shield", () -> config.patterns.hideShieldPatterns, v -> config.patterns.hideShieldPatterns = v),
                new BooleanOption("internal_names", () -> config.patterns.internalNames, v -> config.patterns.internalNames = v)
        );
    }

    /**
     * Key is the suffix added after the screen key and group prefix; getter and setter are passed
     * unchanged to addBooleanEntry.
     */
    public record BooleanOption(String key, BooleanSupplier getter, Consumer<Boolean> setter) {
    }
}
