/*
 * Serves as the shared base of the mod's settings screens. It keeps the screen to return to,
 * texture ids for the menu icons, translated labels and key-hint texts, and draws a common frame:
 * title, header line, a darkened middle band and footer line. Helpers open each settings page
 * through minecraft.setScreen, and build buttons and text fields that read and write settings
 * through getter and setter lambdas passed in by the subclass. Closing, by Escape or by Done,
 * writes both Data and Config before the parent is shown again. The title-only constructor with
 * initButtons and closeScreen serves the older screens that keep their own parent field.
 */
package zenmelia.essentialgui.gui.screen;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.events.KeyMappings;
import zenmelia.essentialgui.gui.screen.equipment.PlayerEquipmentScreen;
import zenmelia.essentialgui.gui.screen.misc.MiscFeaturesScreen;
import zenmelia.essentialgui.gui.screen.options.CustomizeSectionsScreen;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.gui.widgets.ClickableTextWidget;
import zenmelia.essentialgui.gui.widgets.ColorButtonWidget;
import zenmelia.essentialgui.gui.widgets.TextWidget;
import zenmelia.essentialgui.util.ScreenUtils;
import zenmelia.essentialgui.util.TextUtils;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ARGB;
import net.minecraft.util.Util;

public class ScreenBase extends Screen {

    /**
     * Where closing returns to; may be null, and minecraft.setScreen(null) then closes the menus
     * and returns to the game.
     */
    protected Screen parent;

    /**
     * Path prefixes joined with file names below; Identifier.parse takes the part before the colon
     * as the namespace, e.g. namespace minecraft, path textures/item/compass_13.png.
     */
    protected final String BLOCKS = "minecraft:textures/block/";
    protected final String ITEMS = "minecraft:textures/item/";

    protected final Identifier COMPASS_TEXTURE = Identifier.parse(ITEMS + "compass_13.png");
    protected final Identifier SIGN_TEXTURE = Identifier.parse(ITEMS + "oak_hanging_sign.png");
    protected final Identifier BLOCK_TEXTURE = Identifier.parse(BLOCKS + "crafting_table_top.png");
    protected final Identifier ENTITY_TEXTURE = Identifier.parse(ITEMS + "armor_stand.png");
    protected final Identifier BUNDLE_TEXTURE = Identifier.parse(ITEMS + "bundle.png");
    protected final Identifier CLOCK_TEXTURE = Identifier.parse(ITEMS + "clock_09.png");
    protected final Identifier TAG_TEXTURE = Identifier.parse(ITEMS + "name_tag.png");
    protected final Identifier PAINTING_TEXTURE = Identifier.parse(ITEMS + "item_frame.png");
    protected final Identifier BOOKSHELF_TEXTURE = Identifier.parse(BLOCKS + "bookshelf.png");

    /**
     * Picked once, while the fields are initialised: the in-world separator when a level is
     * loaded, the menu one otherwise. Being final, it is not rechecked if the level changes while
     * the screen is open.
     */
    protected final Identifier HEADER_TEXTURE =
            minecraft.level == null ? Screen.HEADER_SEPARATOR : Screen.INWORLD_HEADER_SEPARATOR;
    protected final Identifier FOOTER_TEXTURE =
            minecraft.level == null ? Screen.FOOTER_SEPARATOR : Screen.INWORLD_FOOTER_SEPARATOR;

    protected final String KEY = "screen.main_menu.";
    /**
     * Section label keys are this prefix plus a name, e.g.
     * "screen.main_menu.sections.pointed_block".
     */
    protected final String KEY_SECTIONS = KEY + "sections.";
    protected final String KEY_HUD = "screen.hud.";

    protected final Component CLIENT_PLAYER_WORLD_LABEL = TextUtils.translate(KEY_SECTIONS + "client-player-world");
    protected final Component PLAYER_WARNING_AREA_LABEL = TextUtils.translate(KEY_SECTIONS + "player_warning_area");
    protected final Component POINTED_BLOCK_LABEL = TextUtils.translate(KEY_SECTIONS + "pointed_block");
    protected final Component POINTED_ENTITY_LABEL = TextUtils.translate(KEY_SECTIONS + "pointed_entity");
    protected final Component PLAYER_EQUIPMENT_LABEL = TextUtils.translate(KEY_SECTIONS + "player_equipment");
    protected final Component BIOME_WEATHER_TIME_LABEL = TextUtils.translate(KEY_SECTIONS + "biome-weather-time");
    protected final Component ADVANCED_TOOLTIPS_LABEL = TextUtils.translate(KEY_SECTIONS + "advanced_tooltips");
    protected final Component VANILLA_HUD_CHANGES_LABEL = TextUtils.translate(KEY_SECTIONS + "vanilla_changes");
    protected final Component MISC_FEATURES_LABEL = TextUtils.translate(KEY_SECTIONS + "misc_features");
    protected final Component MAIN_MENU = TextUtils.translate(KEY + "title");

    // The older screens name the section labels *_TEXT
    protected final Component CLIENT_PLAYER_WORLD_TEXT = CLIENT_PLAYER_WORLD_LABEL;
    protected final Component PLAYER_WARNING_AREA_TEXT = PLAYER_WARNING_AREA_LABEL;
    protected final Component POINTED_BLOCK_TEXT = POINTED_BLOCK_LABEL;
    protected final Component POINTED_ENTITY_TEXT = POINTED_ENTITY_LABEL;
    protected final Component PLAYER_EQUIPMENT_TEXT = PLAYER_EQUIPMENT_LABEL;
    protected final Component BIOME_WEATHER_TIME_TEXT = BIOME_WEATHER_TIME_LABEL;
    protected final Component ADVANCED_TOOLTIPS_TEXT = ADVANCED_TOOLTIPS_LABEL;
    protected final Component VANILLA_HUD_CHANGES_TEXT = VANILLA_HUD_CHANGES_LABEL;
    protected final Component MISC_FEATURES_TEXT = MISC_FEATURES_LABEL;

    /**
     * Taken from ScreenUtils so the toggles here show the same on/off texts as its widgets.
     */
    public static final Component ON_TEXT = ScreenUtils.ON_TEXT;
    public static final Component OFF_TEXT = ScreenUtils.OFF_TEXT;

    // Below components defined as protected so subscreens can use them
    protected final Component COLORED_TEXT = TextUtils.translate(KEY_HUD + "colored");
    protected final Component DURABILITY_FORMAT = TextUtils.translate(KEY_HUD + "item_durability.format");
    protected final Component HUD_BORDERS = TextUtils.translate(KEY_HUD + "borders");
    protected final Component HUD_OPTIONS = TextUtils.translate("screen.hud_options");
    protected final Component HUD_POSITION = TextUtils.translate(KEY_HUD + "position");
    protected final Component HUD_STYLE = TextUtils.translate("screen.hud_style2");
    /**
     * Header label used by the pointed block and pointed entity screens above their main HUD
     * group.
     */
    protected final Component MAIN_HUD_HEADER = TextUtils.translate(KEY_HUD + "main");
    protected final Component PREFIX_COLOR = TextUtils.translate(KEY_HUD + "prefix.color");
    protected final Component PREFIX_STYLE = TextUtils.translate(KEY_HUD + "prefix.style");
    protected final Component PROPERTIES_HEADER = TextUtils.translate(KEY_HUD + "properties");
    protected final Component PROPERTIES_BORDERS = TextUtils.translate(KEY_HUD + "properties.borders");
    protected final Component PROPERTIES_STYLE = TextUtils.translate(KEY_HUD + "properties.style");
    protected final Component TEXT_COLOR = TextUtils.translate(KEY_HUD + "text_color");
    protected final Component TEXTURE_TYPE = TextUtils.translate(KEY_HUD + "texture_type");
    protected final Component TIME_FORMAT = TextUtils.translate(KEY_HUD + "time_format");

    // Tooltips
    public static final Component OPTIONS_TIP = TextUtils.translate("screen.main_menu.buttons.options");
    /**
     * Static, so the key name is read once when the class is first initialised, and
     * KeyMappings.contextualMenu must already exist by then; the result is the bound key's name
     * between angle brackets, all in gold.
     */
    public static final Component CONTEXTUAL_MENU_KEY_TEXT = TextUtils.write("<")
            .append(KeyMappings.contextualMenu.getTranslatedKeyMessage()).append(">").withStyle(ChatFormatting.GOLD);
    public static final Component MAIN_MENU_KEY_TEXT = TextUtils.write("<")
            .append(KeyMappings.configurationMenu.getTranslatedKeyMessage()).append(">").withStyle(ChatFormatting.GOLD);

    /* ============================================================
     *  Construction
     * ============================================================ */

    public ScreenBase(Screen parent, Component title) {
        super(title);
        this.parent = parent;
    }

    /**
     * For the older screens that keep their own parent field. The screen on display while this one
     * is built is the one it is opened from, so Escape goes back there as well.
     */
    public ScreenBase(Component title) {
        // If no screen is open at this point, parent is null and closing goes straight back to the
        // game.
        this(Minecraft.getInstance().screen, title);
    }

    /**
     * Init of the older screens that do not call super.init(): a Done button back to the parent.
     */
    protected void initButtons(Screen parent) {
        // Done uses the parent passed here, not this.parent, and saves through closeScreen.
        this.addRenderableWidget(ScreenUtils.doneButton(() -> closeScreen(parent)));
    }

    @Override
    public void init() {
        // Adds only the footer; a subclass that overrides init must call super.init() to keep the
        // Done button.
        addFooterButtons();
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        super.extractBackground(graphics, mouseX, mouseY, delta);
        // Title centred at y 12; the colour -1 is opaque white.
        graphics.centeredText(font, getTitle(), width / 2, 12, -1);
        // Header line, 2 px high at y 31, across the full width from a 32×2 texture.
        graphics.blit(RenderPipelines.GUI_TEXTURED, HEADER_TEXTURE, 0, 31, 0.0F, 0.0F, width, 2, 32, 2);
        // Darkens the middle between the two lines: ARGB.color sets alpha 120 on opaque black,
        // about 47 % black. With height 240 the band runs from y 33 to 207, where the footer line
        // starts.
        graphics.fill(0, 33, width, height - 33, ARGB.color(120, -16777216));
        graphics.blit(RenderPipelines.GUI_TEXTURED, FOOTER_TEXTURE, 0, height - 33, 0.0F, 0.0F, width, 2, 32, 2);
    }

    protected void addFooterButtons() {
        // Hook for subclasses that need other footer buttons; by default just Done.
        doneButton();
    }

    /* ============================================================
     *  Layout helpers
     * ============================================================ */

    protected int iconsX() {
        // Left edge of the icon column, 2 px inside the 24 px strip that drawSidebar fills.
        return 2;
    }

    protected int iconsY() {
        // Just below the header line, which ends at y 33.
        return 34;
    }

    protected int buttonsY() {
        // Integer division: with height 240 this gives 40 + 48 − 24 = 64.
        return height / 6 + 48 - 24;
    }

    /* ============================================================
     *  Navigation helpers
     * ============================================================ */

    protected void openScreen(Screen screen) {
        // Every navigation helper below goes through here; the new screen replaces this one.
        minecraft.setScreen(screen);
    }

    protected void openBiomeScreen(Screen parent) {
        openScreen(new BiomeWeatherTimeScreen(parent));
    }

    protected void openBlockScreen(Screen parent) {
        openScreen(new PointedBlockScreen(parent));
    }

    protected void openClientScreen(Screen parent) {
        openScreen(new ClientPlayerWorldScreen(parent));
    }

    protected void openEntityScreen(Screen parent) {
        openScreen(new PointedEntityScreen(parent));
    }

    protected void openEquipmentScreen(Screen parent) {
        openScreen(new PlayerEquipmentScreen(parent));
    }

    protected void openMiscScreen(Screen parent) {
        openScreen(new MiscFeaturesScreen(parent));
    }

    protected void openCustomizeScreen(Screen parent, CustomizeSectionsScreen.Section section) {
        openScreen(new CustomizeSectionsScreen(parent, section));
    }

    protected void openCustomizeScreen(Screen parent) {
        openCustomizeScreen(parent, null);
    }

    protected void openTooltipsScreen(Screen parent) {
        openScreen(new ItemTooltipsScreen(parent));
    }

    protected void openVanillaScreen(Screen parent, VanillaHudScreen.Section section) {
        openScreen(new VanillaHudScreen(parent, section));
    }

    protected void openVanillaScreen(Screen parent) {
        openVanillaScreen(parent, null);
    }

    protected void openWarningScreen(Screen parent) {
        openScreen(new PlayerWarningAreaScreen(parent));
    }

    protected void openUrl(String url) {
        // Hands the URL to the operating system's handler through the platform utility.
        Util.getPlatform().openUri(url);
    }

    /* ============================================================
     *  Save and close
     * ============================================================ */

    @Override
    public void onClose() {
        // Also reached by Escape through the vanilla Screen key handling; both settings files are
        // written first, then the parent is shown.
        Data.save();
        Config.save();
        openScreen(parent);
    }

    /**
     * Done of the older screens: writes both settings files, as they still set root Config fields,
     * then goes back to the given parent.
     */
    protected void closeScreen(Screen parent) {
        // Same steps as onClose, but returns to the parent given by the caller instead of
        // this.parent.
        Data.save();
        Config.save();
        openScreen(parent);
    }

    /* ============================================================
     *  Drawing helpers
     * ============================================================ */

    protected void drawSidebar(GuiGraphicsExtractor graphics) {
        // Same darkening as the middle band, limited to a 24 px strip at the left edge over the
        // same vertical span.
        graphics.fill(0, 33, 24, height - 33, ARGB.color(120, -16777216));
    }

    protected void customizeButton(int x, int y, Runnable runnable) {
        // Adds the button at a fixed place straight onto this screen.
        this.addRenderableWidget(ScreenUtils.customizeButton(x, y, runnable));
    }

    protected void doneButton() {
        // Done runs onClose, so it saves and returns just as Escape does.
        this.addRenderableWidget(ScreenUtils.doneButton(this::onClose));
    }

    protected void texturedButton(int x, int y, Identifier texture, Component tooltip, Runnable runnable) {
        this.addRenderableWidget(ScreenUtils.texturedButton(x, y, texture, tooltip, runnable));
    }

    protected void texturedButton(int x, int y, Identifier texture, Runnable runnable) {
        this.texturedButton(x, y, texture, null, runnable);
    }

    protected ButtonWidgetSmall customizeButton(Runnable runnable) {
        // Returned at 0,0 without being added to the screen; the caller places it, as the entry
        // lists do when given it inside a List.
        return ScreenUtils.customizeButton(0, 0, runnable);
    }

    protected void jumpButton(int x, int y, Component text, Runnable runnable) {
        // The clicked button itself is ignored; only the runnable is run.
        this.addRenderableWidget(new ButtonWidgetRegular(x, y, text, button -> runnable.run()));
    }

    /**
     * The label supplier already ends with the on/off text, so it is read again after the flip.
     */
    protected ButtonWidgetRegular toggleButton(int x, int y, Supplier<Component> label, Component tooltip,
                                               BooleanSupplier getter, Consumer<Boolean> setter) {
        // Default width 150 px; toggleButtonBig uses 200.
        return toggleButton(x, y, 150, label, tooltip, getter, setter);
    }

    protected ButtonWidgetRegular toggleButton(int x, int y, Supplier<Component> label,
                                               BooleanSupplier getter, Consumer<Boolean> setter) {
        return toggleButton(x, y, 150, label, null, getter, setter);
    }

    protected ButtonWidgetRegular toggleButtonBig(int x, int y, Supplier<Component> label,
                                                  BooleanSupplier getter, Consumer<Boolean> setter) {
        return toggleButton(x, y, 200, label, null, getter, setter);
    }

    private ButtonWidgetRegular toggleButton(int x, int y, int width, Supplier<Component> label, Component tooltip,
                                             BooleanSupplier getter, Consumer<Boolean> setter) {
        return this.addRenderableWidget(new ButtonWidgetRegular(x, y, width, label.get(), tooltip, button -> {
            // Flips by writing the negation of the current value: a getter giving true leads to
            // setter(false).
            setter.accept(!getter.getAsBoolean());
            button.setMessage(label.get());
        }));
    }

    /**
     * Cycles through the values (a value not in the list goes to the first one); the label
     * supplier shows the current value.
     */
    protected ButtonWidgetRegular toggleStringButton(int x, int y, Supplier<Component> label, List<String> values,
                                                     Supplier<String> getter, Consumer<String> setter) {
        return this.addRenderableWidget(new ButtonWidgetRegular(x, y, label.get(), button -> {
            // Index of the current value plus one, wrapped: with values [a, b, c] and current c,
            // (2 + 1) % 3 = 0 gives a; a value not in the list has index −1, so (−1 + 1) % 3 = 0
            // also gives a. An empty list makes the modulo by zero throw ArithmeticException.
            setter.accept(values.get((values.indexOf(getter.get()) + 1) % values.size()));
            button.setMessage(label.get());
        }));
    }

    protected TextWidget fieldColor(int x, int y, Component label, Component tooltip, String value, Consumer<String> onChanged) {
        // The returned widget is the field, already added together with its label.
        return addField(ScreenUtils.fieldColor(x, y, tooltip, value, onChanged), label);
    }

    protected TextWidget fieldNumeric(int x, int y, Component label, Component tooltip, int value, Consumer<Integer> onChanged) {
        // Same as fieldColor, but the field takes an int value and reports ints to onChanged.
        return addField(ScreenUtils.fieldNumeric(x, y, tooltip, value, onChanged), label);
    }

    /**
     * A colour field with its swatch 4 px to the right, which also opens the colour picker.
     */
    protected TextWidget fieldColorShow(int x, int y, Component label, Component tooltip, String value, Consumer<String> onChanged) {
        TextWidget widget = fieldColor(x, y, label, tooltip, value, onChanged);
        // With the field at x 100 and 60 px wide, the swatch starts at x 164; it is given the
        // field widget itself.
        this.addRenderableWidget(new ColorButtonWidget(x + widget.getWidth() + 4, y, widget));
        return widget;
    }

    /**
     * A non-null label is written 11 px above the field, left-aligned with it.
     */
    private TextWidget addField(TextWidget widget, Component label) {
        if (label != null) {
            // The label is a clickable text widget whose click handler does nothing.
            this.addRenderableWidget(new ClickableTextWidget(widget.getX(), widget.getY() - 11, label,
                    ClickableTextWidget.WidgetStyle.DEFAULT, button -> {}));
        }
        // The field is added after its label and returned as addRenderableWidget gives it back.
        return this.addRenderableWidget(widget);
    }

}
