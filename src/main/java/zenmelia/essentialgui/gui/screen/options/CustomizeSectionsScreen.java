/*
 * Builds the scrollable options screen where each HUD section's look is edited: colours, sizes,
 * styles, textures and borders. The inherited screen calls addEntries, which runs the section
 * builders in a fixed order; each one adds a header tagged with a Section constant, then rows
 * whose lambdas read and write fields of the shared Data.cfg objects directly. The scroll position
 * is kept in a static field, so it survives after this screen is closed and rebuilt. On init, a
 * requested Section takes priority; otherwise the last saved scroll offset is restored.
 */
package zenmelia.essentialgui.gui.screen.options;

import zenmelia.essentialgui.config.ConfigData.BiomeWeatherTime;
import zenmelia.essentialgui.config.ConfigData.ClientPlayerWorld;
import zenmelia.essentialgui.config.ConfigData.MiscFeatures;
import zenmelia.essentialgui.config.ConfigData.PlayerEquipment;
import zenmelia.essentialgui.config.ConfigData.PlayerWarningArea;
import zenmelia.essentialgui.config.ConfigData.PointedBlock;
import zenmelia.essentialgui.config.ConfigData.PointedEntity;
import zenmelia.essentialgui.config.ConfigData.Settings;
import zenmelia.essentialgui.config.ConfigData.VanillaHudChanges;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.ScreenBaseScrollable;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import static zenmelia.essentialgui.util.HudStyles.BIOME_TEXTURES;
import static zenmelia.essentialgui.util.HudStyles.CLIENT_HUD_STYLES;
import static zenmelia.essentialgui.util.HudStyles.CLIENT_PREFIX_STYLES;
import static zenmelia.essentialgui.util.HudStyles.DURABILITY_FORMATS;
import static zenmelia.essentialgui.util.HudStyles.EFFECTS_TEXTURES;
import static zenmelia.essentialgui.util.HudStyles.HUD_STYLES;
import static zenmelia.essentialgui.util.HudStyles.ITEM_STOCK_TEXTURES;
import static zenmelia.essentialgui.util.HudStyles.LEFT_RIGHT_POSITIONS;
import static zenmelia.essentialgui.util.HudStyles.ON_SCREEN_TEXTURES;
import static zenmelia.essentialgui.util.HudStyles.QUIVER_TEXTURES;
import static zenmelia.essentialgui.util.HudStyles.STATS_BARS_STYLES;
import static zenmelia.essentialgui.util.HudStyles.TEXTURE_TYPES;
import static zenmelia.essentialgui.util.HudStyles.TIME_FORMATS;
import static zenmelia.essentialgui.util.HudStyles.VANILLA_TEXTURE_TYPES;
import static zenmelia.essentialgui.util.TextUtils.translate;

/**
 * One screen lists every customization section, and the Section enum lets callers open it already
 * scrolled to a chosen header.
 */
public class CustomizeSectionsScreen extends ScreenBaseScrollable {
    // General sections
    private final ClientPlayerWorld client = Data.cfg.client;
    /**
     * These final fields capture the config section objects once, at construction, and every entry
     * lambda below writes through them. If Data.cfg or one of its fields is later replaced by a
     * new object, this screen keeps editing the object it captured.
     */
    private final PlayerWarningArea warning = Data.cfg.warning;
    private final PointedBlock block = Data.cfg.block;
    private final PointedEntity entity = Data.cfg.entity;
    private final PlayerEquipment equipment = Data.cfg.equipment;
    private final BiomeWeatherTime biome = Data.cfg.biome;
    private final VanillaHudChanges vanilla = Data.cfg.vanilla;
    private final MiscFeatures misc = Data.cfg.misc;
    private final Settings settings = Data.cfg.settings;

    // Translation keys
    private final String KEY = "screen.customization.";
    /**
     * Holds a single translation key shared by all the "default value" tooltips. Each call passes
     * the default as an argument, e.g. translate(KEY_DEFAULT, "120"), instead of using a separate
     * key for each default.
     */
    private final String KEY_DEFAULT = "screen.default";
    // General sections
    private final String KEY_WARNING = KEY + "warning.";
    /**
     * Section prefixes are built by concatenation, so KEY_BLOCK + "breaking_bar" becomes
     * "screen.customization.block.breaking_bar". Every prefix ends with a dot so that suffixes can
     * be appended directly.
     */
    private final String KEY_BLOCK = KEY + "block.";
    private final String KEY_ENTITY = KEY + "entity.";
    /**
     * Nested prefixes stack on their parent: KEY_STATS_BARS is
     * "screen.customization.entity.stats_bars.", so appending "health_base_color" gives the full
     * key of that label.
     */
    private final String KEY_STATS_BARS = KEY_ENTITY + "stats_bars.";
    private final String KEY_EQUIPMENT = KEY + "equipment.";
    private final String KEY_QUIVER = KEY_EQUIPMENT + "quiver.";
    private final String KEY_VANILLA = KEY + "vanilla.";
    private final String KEY_BLOCK_OUTLINE = KEY_VANILLA + "block_outline.";
    private final String KEY_CROSSHAIR = KEY_VANILLA + "crosshair.";
    private final String KEY_MISC = KEY + "misc.";
    private final String KEY_OTHERS = KEY + "others.";
    private final String KEY_TOOLTIPS = KEY_OTHERS + "tooltips.";
    // General components
    private final String KEY_BARS = KEY + "bars.";
    /**
     * Bar labels are shared by the oxygen, breaking and stats bar sub-sections and are translated
     * once for each screen instance. The section-specific labels and tooltips are instead built as
     * locals inside each builder.
     */
    private final Component BAR_ICON = translate(KEY_BARS + "icons");
    private final Component BAR_VALUE = translate(KEY_BARS + "value");
    private final Component BAR_SHADOW = translate(KEY_BARS + "shadow");
    private final Component BAR_BASE_COLOR = translate(KEY_BARS + "base_color");
    private final Component BAR_SHADOW_COLOR = translate(KEY_BARS + "shadow_color");
    private final Component BAR_WIDTH = translate(KEY_BARS + "width");
    private final Component BAR_HEIGHT = translate(KEY_BARS + "height");

    /**
     * This field is static, so it is shared by every instance and outlives any single screen. init
     * reads it when no target section is given, and setCurrentScroll and the scroll constructor
     * write it.
     */
    private static double currentScroll;

    /**
     * Identifies the headers that scrollToSection can jump to. Each constant is passed to exactly
     * one addSectionHeader call below, so adding a constant without a matching header call leaves
     * nothing for it to scroll to.
     */
    public enum Section {
        // General sections
        CLIENT,
        WARNING,
        OXYGEN_HUD,
        BLOCK,
        BREAKING_BAR,
        ENTITY,
        STATS_BARS,
        EQUIPMENT,
        QUIVER,
        ITEM_STOCK,
        PLAYER_STATS,
        ON_SCREEN_EQUIP,
        BIOME,
        VANILLA,
        BLOCK_OUTLINE,
        CROSSHAIR,
        STATUS_EFFECTS,
        FURNACE_STATS,
        MISC,
        BLOCK_OVERLAY,
        OTHERS,
        SECTIONS_COLORS,
        TOOLTIPS_COLORS
    }

    /**
     * Opens the screen with no target section, so init restores the last stored scroll offset.
     */
    public CustomizeSectionsScreen(Screen parent) {
        super(parent, translate("screen.customization.title"));
    }

    /**
     * Passes the section to the inherited constructor, which exposes it as targetSection; init
     * then scrolls to that header instead of the saved offset.
     */
    public CustomizeSectionsScreen(Screen parent, Section section) {
        super(parent, translate("screen.customization.title"), section);
    }

    /**
     * Overwrites the shared static offset before init runs, so the list opens at the given scroll
     * value. Because the field is static, this also changes the offset later instances start from.
     */
    public CustomizeSectionsScreen(Screen parent, double scroll) {
        super(parent, translate("screen.customization.title"));
        currentScroll = scroll;
    }

    @Override
    public void init() {
        // The inherited init must run first, because it creates optionsList, which the button
        // lambda and the scroll calls below use.
        super.init();
        // Adds a small "↑" button near the bottom, 102 pixels right of centre and 25 pixels above
        // the bottom edge. Clicking it scrolls the list back to offset 0.
        addRenderableWidget(new ButtonWidgetSmall(
                width / 2 + 102,
                height - 25,
                Component.literal("↑"),
                (button) -> optionsList.setScrollAmount(0)
        ));

        // A requested section always takes priority over the stored offset, so opening at a
        // section ignores the remembered scroll value.
        if (targetSection != null) {
            scrollToSection(targetSection);
        } else {
            optionsList.setScrollAmount(currentScroll);
        }
    }

    /**
     * Reads the live offset from the list without storing it; callers can pass this value to the
     * scroll constructor to reopen the screen at the same place.
     */
    public double getScrollAmount() {
        return optionsList.scrollAmount();
    }

    /**
     * Copies the list's current offset into the static field, so the next instance built without a
     * section or scroll argument opens at the same place.
     */
    public void setCurrentScroll() {
        currentScroll = optionsList.scrollAmount();
    }

    @Override
    public void onClose() {
        // The offset is saved before the inherited close runs, while optionsList still reflects
        // what the user last saw.
        setCurrentScroll();
        super.onClose();
    }

    /**
     * The call order sets the top-to-bottom order of the sections in the list. A header's
     * position, and so where scrollToSection lands, depends on the sections added before it.
     */
    @Override
    public void addEntries() {
        addClientSection();
        addWarningSection();
        addBlockSection();
        addEntitySection();
        addEquipmentSection();
        addBiomeSection();
        addVanillaSection();
        addMiscSection();
        addOthersSection();
    }

    /**
     * Adds the client/player/world section. Its rows use labels inherited from the base screen, so
     * the only local component is the header.
     */
    private void addClientSection() {
        // Section components
        Component CLIENT_HEADER = translate(KEY + "client");
        // Add entries
        addSectionHeader(Section.CLIENT, CLIENT_HEADER);
        // Toggle rows take a getter and a setter: the getter supplies the value to show, and the
        // setter stores the chosen value back into the config field. The value list, here
        // CLIENT_HUD_STYLES, limits the choices.
        addToggleStringEntry(HUD_STYLE, CLIENT_HUD_STYLES, () -> client.style, v -> client.style = v);
        addToggleStringEntry(PREFIX_STYLE, CLIENT_PREFIX_STYLES, () -> client.prefixStyle, v -> client.prefixStyle = v);
        // Text field rows take a snapshot of the current value rather than a getter, and the
        // lambda writes the edited string back into the config field.
        addTextFieldEntry(PREFIX_COLOR, client.prefixColor, f -> client.prefixColor = f, 2);
        addBooleanEntry(COLORED_TEXT, () -> client.colored, v -> client.colored = v);
        addBooleanEntry(HUD_BORDERS, () -> client.borders, v -> client.borders = v);
        // Edits the time format nested under client.world, which is a separate field from
        // biome.timeFormat in the biome section. The two use the same TIME_FORMATS choices but are
        // stored separately.
        addToggleStringEntry(TIME_FORMAT, TIME_FORMATS, () -> client.world.timeFormat, v -> client.world.timeFormat = v);
    }

    /**
     * Adds the warning section, followed by an oxygen-bar sub-section with its own header, so
     * scrollToSection can land on either one.
     */
    private void addWarningSection() {
        // Section components
        Component WARNING_HEADER = translate(KEY + "warning");
        Component OXYGEN_BAR_HEADER = translate(KEY_WARNING + "oxygen_bar");
        Component WARNING_BED_ITEM = translate(KEY_WARNING + "bed_item");
        // The tooltip arguments are literal defaults passed to the shared default key: width 120,
        // height 3, base #017AD1 and shadow #004678. They are display text only, and nothing here
        // applies them to the config.
        Component WIDTH_TIP = translate(KEY_DEFAULT, "120");
        Component HEIGHT_TIP = translate(KEY_DEFAULT, "3");
        Component BASE_COLOR_TIP = translate(KEY_DEFAULT, "#017AD1");
        Component SHADOW_COLOR_TIP = translate(KEY_DEFAULT, "#004678");
        // Add entries
        addSectionHeader(Section.WARNING, WARNING_HEADER);
        // Uses TEXTURE_TYPES for the warning texture, while sections further down use their own
        // texture lists such as QUIVER_TEXTURES or BIOME_TEXTURES.
        addToggleStringEntry(TEXTURE_TYPE, TEXTURE_TYPES, () -> warning.texture, v -> warning.texture = v);
        addTextFieldEntry(TEXT_COLOR, warning.textColor, f -> warning.textColor = f, 2);
        // Stores the bed item as free text, with no check here that the string names a real item.
        addTextFieldEntry(WARNING_BED_ITEM, warning.bedItem, f -> warning.bedItem = f);
        // Sub-section entries
        addSectionHeader(Section.OXYGEN_HUD, OXYGEN_BAR_HEADER);
        // The oxygen bar's style uses the STATS_BARS_STYLES list rather than HUD_STYLES, the same
        // list used by the breaking and entity stats bars.
        addToggleStringEntry(HUD_STYLE, STATS_BARS_STYLES, () -> warning.oxygenBar.style, v -> warning.oxygenBar.style = v);
        addBooleanEntry(BAR_ICON, () -> warning.oxygenBar.icons, v -> warning.oxygenBar.icons = v);
        addBooleanEntry(BAR_VALUE, () -> warning.oxygenBar.values, v -> warning.oxygenBar.values = v);
        addBooleanEntry(BAR_SHADOW, () -> warning.oxygenBar.shadow, v -> warning.oxygenBar.shadow = v);
        // Numeric and colour rows take a label, a tooltip showing the default, the current value
        // and a setter. The setter is the only way an edit reaches warning.oxygenBar.
        addNumericFieldEntry(BAR_WIDTH, WIDTH_TIP, warning.oxygenBar.width, f -> warning.oxygenBar.width = f);
        addNumericFieldEntry(BAR_HEIGHT, HEIGHT_TIP, warning.oxygenBar.height, f -> warning.oxygenBar.height = f);
        // The base and shadow colours are separate fields, and each has its own default tooltip.
        addColorFieldEntry(BAR_BASE_COLOR, BASE_COLOR_TIP, warning.oxygenBar.baseColor, f -> warning.oxygenBar.baseColor = f);
        addColorFieldEntry(BAR_SHADOW_COLOR, SHADOW_COLOR_TIP, warning.oxygenBar.shadowColor, f -> warning.oxygenBar.shadowColor = f);
    }

    /**
     * Adds the pointed-block section and its breaking-bar sub-section. The sub-section has no icon
     * toggle, unlike the oxygen and entity stats bars.
     */
    private void addBlockSection() {
        // Section components
        Component BLOCK_HEADER = translate(KEY + "block");
        Component BREAKING_BAR_HEADER = translate(KEY_BLOCK + "breaking_bar");
        // The breaking bar's defaults shown in tooltips are width 50, height 3, base #00BE00 and
        // shadow #007800.
        Component WIDTH_TIP = translate(KEY_DEFAULT, "50");
        Component HEIGHT_TIP = translate(KEY_DEFAULT, "3");
        Component BASE_COLOR_TIP = translate(KEY_DEFAULT, "#00BE00");
        Component SHADOW_COLOR_TIP = translate(KEY_DEFAULT, "#007800");
        // Add entries
        addSectionHeader(Section.BLOCK, BLOCK_HEADER);
        // The main HUD style and the properties style both use the HUD_STYLES list but are stored
        // in separate fields, so they can be set differently.
        addToggleStringEntry(HUD_STYLE, HUD_STYLES, () -> block.style, v -> block.style = v);
        addBooleanEntry(COLORED_TEXT, () -> block.colored, v -> block.colored = v);
        addBooleanEntry(HUD_BORDERS, () -> block.borders, v -> block.borders = v);
        addToggleStringEntry(PROPERTIES_STYLE, HUD_STYLES, () -> block.propertiesStyle, v -> block.propertiesStyle = v);
        addBooleanEntry(PROPERTIES_BORDERS, () -> block.propertiesBorders, v -> block.propertiesBorders = v);
        // Sub-section entries
        addSectionHeader(Section.BREAKING_BAR, BREAKING_BAR_HEADER);
        // The bar style is stored in block.breakingBar, apart from block.style above, and uses the
        // STATS_BARS_STYLES list.
        addToggleStringEntry(HUD_STYLE, STATS_BARS_STYLES, () -> block.breakingBar.style, v -> block.breakingBar.style = v);
        addBooleanEntry(BAR_VALUE, () -> block.breakingBar.values, v -> block.breakingBar.values = v);
        addBooleanEntry(BAR_SHADOW, () -> block.breakingBar.shadow, v -> block.breakingBar.shadow = v);
        addNumericFieldEntry(BAR_WIDTH, WIDTH_TIP, block.breakingBar.width, f -> block.breakingBar.width = f);
        addNumericFieldEntry(BAR_HEIGHT, HEIGHT_TIP, block.breakingBar.height, f -> block.breakingBar.height = f);
        addColorFieldEntry(BAR_BASE_COLOR, BASE_COLOR_TIP, block.breakingBar.baseColor, f -> block.breakingBar.baseColor = f);
        addColorFieldEntry(BAR_SHADOW_COLOR, SHADOW_COLOR_TIP, block.breakingBar.shadowColor, f -> block.breakingBar.shadowColor = f);
    }

    /**
     * Adds the pointed-entity section. Its stats-bar sub-section has separate colour pairs for
     * health and oxygen, so it has four colour rows instead of the usual two.
     */
    private void addEntitySection() {
        // Section components
        Component ENTITY_HEADER = translate(KEY + "entity");
        Component STATS_BARS_HEADER = translate(KEY_ENTITY + "stats_bars");
        // These labels come from the stats_bars prefix, e.g.
        // "screen.customization.entity.stats_bars.health_base_color", not from the shared bars
        // prefix.
        Component BASE_HEALTH_COLOR = translate(KEY_STATS_BARS + "health_base_color");
        Component SHADOW_HEALTH_COLOR = translate(KEY_STATS_BARS + "health_shadow_color");
        Component BASE_OXYGEN_COLOR = translate(KEY_STATS_BARS + "oxygen_base_color");
        Component SHADOW_OXYGEN_COLOR = translate(KEY_STATS_BARS + "oxygen_shadow_color");
        // The tooltips show width 50 and height 3, health colours #C10000 and #7C0000, and oxygen
        // colours #017AD1 and #004678.
        Component WIDTH_TIP = translate(KEY_DEFAULT, "50");
        Component HEIGHT_TIP = translate(KEY_DEFAULT, "3");
        Component BASE_HEALTH_COLOR_TIP = translate(KEY_DEFAULT, "#C10000");
        Component SHADOW_HEALTH_COLOR_TIP = translate(KEY_DEFAULT, "#7C0000");
        Component BASE_OXYGEN_COLOR_TIP = translate(KEY_DEFAULT, "#017AD1");
        Component SHADOW_OXYGEN_COLOR_TIP = translate(KEY_DEFAULT, "#004678");
        // Add entries
        addSectionHeader(Section.ENTITY, ENTITY_HEADER);
        addToggleStringEntry(HUD_STYLE, HUD_STYLES, () -> entity.style, v -> entity.style = v);
        addBooleanEntry(COLORED_TEXT, () -> entity.colored, v -> entity.colored = v);
        addBooleanEntry(HUD_BORDERS, () -> entity.borders, v -> entity.borders = v);
        addToggleStringEntry(PROPERTIES_STYLE, HUD_STYLES, () -> entity.propertiesStyle, v -> entity.propertiesStyle = v);
        addBooleanEntry(PROPERTIES_BORDERS, () -> entity.propertiesBorders, v -> entity.propertiesBorders = v);
        // Sub-section entries
        addSectionHeader(Section.STATS_BARS, STATS_BARS_HEADER);
        addToggleStringEntry(HUD_STYLE, STATS_BARS_STYLES, () -> entity.statsBars.style, v -> entity.statsBars.style = v);
        addBooleanEntry(BAR_ICON, () -> entity.statsBars.icons, v -> entity.statsBars.icons = v);
        addBooleanEntry(BAR_VALUE, () -> entity.statsBars.values, v -> entity.statsBars.values = v);
        addBooleanEntry(BAR_SHADOW, () -> entity.statsBars.shadow, v -> entity.statsBars.shadow = v);
        // The width and height are stored once for the entity stats bars, while the colours below
        // are split between health and oxygen.
        addNumericFieldEntry(BAR_WIDTH, WIDTH_TIP, entity.statsBars.width, f -> entity.statsBars.width = f);
        addNumericFieldEntry(BAR_HEIGHT, HEIGHT_TIP, entity.statsBars.height, f -> entity.statsBars.height = f);
        // Each colour row writes only its own field, so the health and oxygen colours change
        // independently.
        addColorFieldEntry(BASE_HEALTH_COLOR, BASE_HEALTH_COLOR_TIP, entity.statsBars.healthBaseColor, f -> entity.statsBars.healthBaseColor = f);
        addColorFieldEntry(SHADOW_HEALTH_COLOR, SHADOW_HEALTH_COLOR_TIP, entity.statsBars.healthShadowColor, f -> entity.statsBars.healthShadowColor = f);
        addColorFieldEntry(BASE_OXYGEN_COLOR, BASE_OXYGEN_COLOR_TIP, entity.statsBars.oxygenBaseColor, f -> entity.statsBars.oxygenBaseColor = f);
        addColorFieldEntry(SHADOW_OXYGEN_COLOR, SHADOW_OXYGEN_COLOR_TIP, entity.statsBars.oxygenShadowColor, f -> entity.statsBars.oxygenShadowColor = f);
    }

    /**
     * Adds the equipment header, then four sub-sections in order: quiver, item stock, player stats
     * and on-screen. The equipment header has no rows of its own.
     */
    private void addEquipmentSection() {
        // Section components
        Component EQUIPMENT_HEADER = translate(KEY + "equipment");
        Component QUIVER_HEADER = translate(KEY_EQUIPMENT + "quiver");
        Component ITEM_STOCK_HEADER = translate(KEY_EQUIPMENT + "item_stock");
        Component PLAYER_STATS_HEADER = translate(KEY_EQUIPMENT + "stats");
        Component ON_SCREEN_HEADER = translate(KEY_EQUIPMENT + "onscreen");
        Component QUIVER_EMPTY = translate(KEY_QUIVER + "text_color.empty");
        Component QUIVER_INFINITE = translate(KEY_QUIVER + "text_color.infinite");
        Component QUIVER_LOW = translate(KEY_QUIVER + "text_color.low");
        Component QUIVER_PLENTY = translate(KEY_QUIVER + "text_color.plenty");
        Component ITEM_STOCK_ITEM = translate(KEY_EQUIPMENT + "item_stock.item");
        // These two labels use keys under "screen.hud.item_durability", outside the customization
        // prefix, so they are written out in full.
        Component DURABILITY_BACKGROUND = translate("screen.hud.item_durability.background");
        Component DURABILITY_BORDERS = translate("screen.hud.item_durability.borders");
        // Add entries
        addSectionHeader(Section.EQUIPMENT, EQUIPMENT_HEADER);
        // Sub-section entries
        addSectionHeader(Section.QUIVER, QUIVER_HEADER);
        // The quiver's four text rows store one colour for each ammo state: empty, infinite, low
        // and plenty.
        addToggleStringEntry(TEXTURE_TYPE, QUIVER_TEXTURES, () -> equipment.quiver.texture, v -> equipment.quiver.texture = v);
        addBooleanEntry(HUD_BORDERS, () -> equipment.quiver.borders, v -> equipment.quiver.borders = v);
        // These colours are plain text fields, with no default tooltip or colour-specific field.
        addTextFieldEntry(QUIVER_EMPTY, equipment.quiver.colorEmpty, f -> equipment.quiver.colorEmpty = f);
        addTextFieldEntry(QUIVER_INFINITE, equipment.quiver.colorInfinite, f -> equipment.quiver.colorInfinite = f);
        addTextFieldEntry(QUIVER_LOW, equipment.quiver.colorLow, f -> equipment.quiver.colorLow = f);
        addTextFieldEntry(QUIVER_PLENTY, equipment.quiver.colorPlenty, f -> equipment.quiver.colorPlenty = f);
        // Item stock
        addSectionHeader(Section.ITEM_STOCK, ITEM_STOCK_HEADER);
        addToggleStringEntry(TEXTURE_TYPE, ITEM_STOCK_TEXTURES, () -> equipment.stock.texture, v -> equipment.stock.texture = v);
        addBooleanEntry(HUD_BORDERS, () -> equipment.stock.borders, v -> equipment.stock.borders = v);
        addTextFieldEntry(ITEM_STOCK_ITEM, equipment.stock.item, f -> equipment.stock.item = f);
        addTextFieldEntry(TEXT_COLOR, equipment.stock.textColor, f -> equipment.stock.textColor = f);
        // Player stats
        addSectionHeader(Section.PLAYER_STATS, PLAYER_STATS_HEADER);
        // The player stats sub-section has a single row, a texture choice from
        // VANILLA_TEXTURE_TYPES, the same list the furnace stats use.
        addToggleStringEntry(TEXTURE_TYPE, VANILLA_TEXTURE_TYPES, () -> equipment.stats.texture, v -> equipment.stats.texture = v);
        // On-screen
        addSectionHeader(Section.ON_SCREEN_EQUIP, ON_SCREEN_HEADER);
        addToggleStringEntry(TEXTURE_TYPE, ON_SCREEN_TEXTURES, () -> equipment.screen.texture, v -> equipment.screen.texture = v);
        addBooleanEntry(HUD_BORDERS, () -> equipment.screen.borders, v -> equipment.screen.borders = v);
        // Adds the durability format choice plus separate toggles for the durability background
        // and borders, all stored on equipment.screen.
        addToggleStringEntry(DURABILITY_FORMAT, DURABILITY_FORMATS, () -> equipment.screen.durabilityFormat, v -> equipment.screen.durabilityFormat = v);
        addBooleanEntry(DURABILITY_BACKGROUND, () -> equipment.screen.durabilityBackground, v -> equipment.screen.durabilityBackground = v);
        addBooleanEntry(DURABILITY_BORDERS, () -> equipment.screen.durabilityBorders, v -> equipment.screen.durabilityBorders = v);
    }

    /**
     * Adds the biome section with a texture choice, a border toggle and its own time format.
     */
    private void addBiomeSection() {
        // Section components
        Component BIOME_HEADER = translate(KEY + "biome");
        // Add entries
        addSectionHeader(Section.BIOME, BIOME_HEADER);
        addToggleStringEntry(TEXTURE_TYPE, BIOME_TEXTURES, () -> biome.texture, v -> biome.texture = v);
        addBooleanEntry(HUD_BORDERS, () -> biome.borders, v -> biome.borders = v);
        // Writes biome.timeFormat, which is independent of the client section's world time format
        // even though both use TIME_FORMATS.
        addToggleStringEntry(TIME_FORMAT, TIME_FORMATS, () -> biome.timeFormat, v -> biome.timeFormat = v);
    }

    /**
     * Adds the vanilla HUD changes, then sub-sections for the block outline, crosshair and status
     * effects, in that order.
     */
    private void addVanillaSection() {
        // Section components
        Component VANILLA_HEADER = translate(KEY + "vanilla");
        Component BLOCK_OUTLINE_HEADER = translate(KEY_VANILLA + "block_outline");
        Component CROSSHAIR_HEADER = translate(KEY_VANILLA + "crosshair");
        Component EFFECTS_HEADER = translate(KEY_VANILLA + "effects");
        Component HELD_ITEM_TOOLTIP_BACKGROUND = translate(KEY_VANILLA + "held_item_tooltip");
        Component OVERLAY_MESSAGE_BACKGROUND = translate(KEY_VANILLA + "overlay_message");
        Component BLOCK_OUTLINE_COLOR = translate(KEY_BLOCK_OUTLINE + "color");
        Component BLOCK_OUTLINE_THICKNESS = translate(KEY_BLOCK_OUTLINE + "thickness");
        Component CROSSHAIR = translate(KEY_CROSSHAIR + "show");
        Component CROSSHAIR_WARNING = translate(KEY_CROSSHAIR + "low_health");
        Component CROSSHAIR_OUTLINE = translate(KEY_CROSSHAIR + "outline");
        Component CROSSHAIR_SIZE = translate(KEY_CROSSHAIR + "size");
        Component CROSSHAIR_WARNING_COLOR = translate(KEY_CROSSHAIR + "low_health_color");
        Component CROSSHAIR_OUTLINE_COLOR = translate(KEY_CROSSHAIR + "outline_color");
        Component BLOCK_OUTLINE_THICKNESS_TIP = translate(KEY_DEFAULT, "2");
        // This tooltip gets two colour arguments, #FFFFFFCC and #00000073, under the block
        // outline's own tooltip key rather than the shared default key.
        Component BLOCK_OUTLINE_TIP = translate(KEY_BLOCK_OUTLINE + "tooltip", "#FFFFFFCC", "#00000073");
        Component CROSSHAIR_WARNING_TIP = translate(KEY_CROSSHAIR + "low_health.tooltip");
        Component CROSSHAIR_SIZE_TIP = translate(KEY_DEFAULT, "15");
        Component CROSSHAIR_COLOR_TIP = translate(KEY_DEFAULT, "#FFFFFF");
        Component CROSSHAIR_WARNING_COLOR_TIP = translate(KEY_DEFAULT, "#FF0000");
        Component CROSSHAIR_OUTLINE_TIP = translate(KEY_DEFAULT, "#000000");
        // Add entries
        addSectionHeader(Section.VANILLA, VANILLA_HEADER);
        // The held-item tooltip and the overlay message backgrounds both use the STATS_BARS_STYLES
        // list, stored in separate fields.
        addToggleStringEntry(HELD_ITEM_TOOLTIP_BACKGROUND, STATS_BARS_STYLES, () -> vanilla.heldItemTooltipStyle, v -> vanilla.heldItemTooltipStyle = v);
        addToggleStringEntry(OVERLAY_MESSAGE_BACKGROUND, STATS_BARS_STYLES, () -> vanilla.overlayMessageStyle, v -> vanilla.overlayMessageStyle = v);
        // Sub-section entries
        addSectionHeader(Section.BLOCK_OUTLINE, BLOCK_OUTLINE_HEADER);
        // The outline colour and thickness go to vanilla.blockOutline; the thickness tooltip shows
        // a default of 2.
        addColorFieldEntry(BLOCK_OUTLINE_COLOR, BLOCK_OUTLINE_TIP, vanilla.blockOutline.color, f -> vanilla.blockOutline.color = f);
        addNumericFieldEntry(BLOCK_OUTLINE_THICKNESS, BLOCK_OUTLINE_THICKNESS_TIP, vanilla.blockOutline.thickness, f -> vanilla.blockOutline.thickness = f);
        // Crosshair
        addSectionHeader(Section.CROSSHAIR, CROSSHAIR_HEADER);
        addBooleanEntry(CROSSHAIR, () -> vanilla.crosshair.show, v -> vanilla.crosshair.show = v);
        // This boolean row uses the overload with an extra tooltip, the crosshair's
        // low_health.tooltip key, placed between the label and the getter.
        addBooleanEntry(CROSSHAIR_WARNING, CROSSHAIR_WARNING_TIP, () -> vanilla.crosshair.lowHealth, v -> vanilla.crosshair.lowHealth = v);
        addBooleanEntry(CROSSHAIR_OUTLINE, () -> vanilla.crosshair.outline, v -> vanilla.crosshair.outline = v);
        addNumericFieldEntry(CROSSHAIR_SIZE, CROSSHAIR_SIZE_TIP, vanilla.crosshair.size, f -> vanilla.crosshair.size = f);
        // The crosshair's main colour uses the shared base-colour bar label with a default of
        // #FFFFFF, while the low-health and outline colours show defaults of #FF0000 and #000000.
        addColorFieldEntry(BAR_BASE_COLOR, CROSSHAIR_COLOR_TIP, vanilla.crosshair.color, f -> vanilla.crosshair.color = f);
        addColorFieldEntry(CROSSHAIR_WARNING_COLOR, CROSSHAIR_WARNING_COLOR_TIP, vanilla.crosshair.lowHealthColor, f -> vanilla.crosshair.lowHealthColor = f);
        addColorFieldEntry(CROSSHAIR_OUTLINE_COLOR, CROSSHAIR_OUTLINE_TIP, vanilla.crosshair.outlineColor, f -> vanilla.crosshair.outlineColor = f);
        // Status Effects
        addSectionHeader(Section.STATUS_EFFECTS, EFFECTS_HEADER);
        addToggleStringEntry(TEXTURE_TYPE, EFFECTS_TEXTURES, () -> vanilla.effects.texture, v -> vanilla.effects.texture = v);
        addBooleanEntry(COLORED_TEXT, () -> vanilla.effects.durationColored, v -> vanilla.effects.durationColored = v);
    }

    /**
     * Adds the misc header with no rows of its own, then the furnace stats and block overlay
     * sub-sections.
     */
    private void addMiscSection() {
        // Section components
        Component MISC_HEADER = translate(KEY + "misc");
        Component FURNACE_STATS_HEADER = translate(KEY_MISC + "furnace_stats");
        Component BLOCK_OVERLAY_HEADER = translate(KEY_MISC + "block_overlay");
        Component BLOCK_OVERLAY_THICKNESS = translate(KEY_MISC + "block_overlay.thickness");
        Component BLOCK_OVERLAY_COLOR = translate(KEY_MISC + "block_overlay.color");
        Component BLOCK_OVERLAY_COLOR_TIP = translate(KEY_DEFAULT, "#FF0000");
        // Add entries
        addSectionHeader(Section.MISC, MISC_HEADER);
        // FurnaceStats
        addSectionHeader(Section.FURNACE_STATS, FURNACE_STATS_HEADER);
        addToggleStringEntry(TEXTURE_TYPE, VANILLA_TEXTURE_TYPES, () -> misc.furnaceStats.texture, v -> misc.furnaceStats.texture = v);
        // The furnace stats position is chosen from LEFT_RIGHT_POSITIONS and stored next to its
        // texture on misc.furnaceStats.
        addToggleStringEntry(HUD_POSITION, LEFT_RIGHT_POSITIONS, () -> misc.furnaceStats.position, v -> misc.furnaceStats.position = v);
        // BlockOverlay
        addSectionHeader(Section.BLOCK_OVERLAY, BLOCK_OVERLAY_HEADER);
        // Uses the numeric overload with no tooltip, so unlike the other thickness row this one
        // shows no default. Its colour row below shows #FF0000.
        addNumericFieldEntry(BLOCK_OVERLAY_THICKNESS, misc.blockOverlay.thickness, f -> misc.blockOverlay.thickness = f);
        addColorFieldEntry(BLOCK_OVERLAY_COLOR, BLOCK_OVERLAY_COLOR_TIP, misc.blockOverlay.color, f -> misc.blockOverlay.color = f);
    }

    /**
     * Adds the global settings: the separator text, the section background and border colours, and
     * the colours of the three tooltip tags.
     */
    private void addOthersSection() {
        // Section components
        Component OTHERS_HEADER = translate(KEY + "others");
        Component SECTIONS_COLORS_HEADER = translate(KEY_OTHERS + "sections");
        Component TOOLTIPS_HEADER = translate(KEY_OTHERS + "tooltips");
        Component SEPARATOR = translate(KEY_OTHERS + "separator");
        Component SECTIONS_BACKGROUND = translate(KEY_OTHERS + "sections.background");
        Component SECTIONS_BORDERS = translate(KEY_OTHERS + "sections.borders");
        Component BLOCK_TAG = translate(KEY_TOOLTIPS + "block");
        Component ENTITY_TAG = translate(KEY_TOOLTIPS + "entity");
        Component ITEM_TAG = translate(KEY_TOOLTIPS + "item");
        // The section background default, #000000B0, has eight hex digits, while the border
        // default, #000000, has six. All three tag rows share one default of #00DBFF.
        Component SECTIONS_BACKGROUND_TIP = translate(KEY_DEFAULT, "#000000B0");
        Component SECTIONS_BORDERS_TIP = translate(KEY_DEFAULT, "#000000");
        Component TAG_TIP = translate(KEY_DEFAULT, "#00DBFF");
        // Add entries
        addSectionHeader(Section.OTHERS, OTHERS_HEADER);
        // Stores the separator as free text in settings, with no length or content check here.
        addTextFieldEntry(SEPARATOR, settings.separator, f -> settings.separator = f);
        // Section colors
        addSectionHeader(Section.SECTIONS_COLORS, SECTIONS_COLORS_HEADER);
        addColorFieldEntry(SECTIONS_BACKGROUND, SECTIONS_BACKGROUND_TIP, settings.sectionsBackgroundColor, f -> settings.sectionsBackgroundColor = f);
        addColorFieldEntry(SECTIONS_BORDERS, SECTIONS_BORDERS_TIP, settings.sectionsBorderColor, f -> settings.sectionsBorderColor = f);
        // Tooltips colors
        addSectionHeader(Section.TOOLTIPS_COLORS, TOOLTIPS_HEADER);
        // The block, entity and item tag colours each write their own field in settings but share
        // one tooltip component.
        addColorFieldEntry(BLOCK_TAG, TAG_TIP, settings.blockPropertiesTagColor, f -> settings.blockPropertiesTagColor = f);
        addColorFieldEntry(ENTITY_TAG, TAG_TIP, settings.entityPropertiesTagColor, f -> settings.entityPropertiesTagColor = f);
        addColorFieldEntry(ITEM_TAG, TAG_TIP, settings.itemTooltipsTagColor, f -> settings.itemTooltipsTagColor = f);
    }
}
