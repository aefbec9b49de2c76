/*
 * Full-screen editor where the user works on one HUD section at a time, changing its position,
 * style and options by writing straight into Config. Background rendering also handles dragging:
 * while the left button is held, the mouse movement since the previous frame is added to the
 * section's coordinates. Scrolling moves through the HudSection constants, Tab cycles the
 * section's style list, R restores default coordinates, right-click flips a section-specific
 * option, and middle-click opens that section's own settings screen. Closing saves Config and sets
 * the client's screen to null.
 */
package zenmelia.essentialgui.gui.screen;

import java.util.Arrays;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.equipment.PlayerEquipmentScreen;
import zenmelia.essentialgui.gui.screen.options.EntityStatsBarsScreen;
import zenmelia.essentialgui.gui.screen.vanilla.StatusEffectsScreen;
import zenmelia.essentialgui.gui.screen.world.ClientPlayerWorldScreen;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.TextUtils;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

public class CustomizeSectionsScreen extends class_437 {
    /**
     * Changed only by scrolling; every drag, key and click acts on this one section.
     */
    private HudSection currentSection = HudSection.CLIENT_PLAYER_WORLD;
    /**
     * The style and texture prefixes are prepended to each style name in the HudSection
     * constructor, so the values cycled into Config are full translation keys.
     */
    private static final String LANG_PREFIX = "screen.hud_location.custom.";
    private static final String STYLE_PREFIX = "screen.hud_style.";
    private static final String TEXTURE_PREFIX = "screen.hud_texture_type.";

    /**
     * -1 marks "no drag in progress"; the first frame of a press only records the position, so the
     * section does not jump.
     */
    private int prevMouseX = -1;
    private int prevMouseY = -1;

    /**
     * Seven hint lines, translated once when the screen is built and drawn every frame.
     */
    private final class_2561[] MESSAGES = {
            TextUtils.translate(LANG_PREFIX  + "message.1"),
            TextUtils.translate(LANG_PREFIX  + "message.2"),
            TextUtils.translate(LANG_PREFIX  + "message.3"),
            TextUtils.translate(LANG_PREFIX  + "message.4"),
            TextUtils.translate(LANG_PREFIX  + "message.5"),
            TextUtils.translate(LANG_PREFIX  + "message.6"),
            TextUtils.translate(LANG_PREFIX  + "message.7")
    };


    /**
     * The parent is not stored; closing always sets the screen to null instead of returning to it.
     */
    public CustomizeSectionsScreen(class_437 parent) {
        super(class_2561.method_43473());
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        if (isLeftMousePressed()) {
            if (prevMouseX != -1 && prevMouseY != -1) {
                int deltaX = mouseX - prevMouseX;
                int deltaY = mouseY - prevMouseY;
                currentSection.applyDelta(context, deltaX, deltaY);
            }

            prevMouseX = mouseX;
            prevMouseY = mouseY;
        } else {
            // Releasing the button clears the anchor, so the next press starts a fresh drag.
            prevMouseX = -1;
            prevMouseY = -1;
        }

        class_2561 section = TextUtils.translate(LANG_PREFIX + "section", currentSection.getTranslatedTitle());
        Draw.drawCenteredTextWithBackground(context, field_22789 / 2, 4, section);

        // The hint block starts 60 px left of and 40 px above the screen center, with rows 14 px
        // apart.
        int baseX = field_22789  / 2 - 60;
        int baseY = field_22790 / 2 - 40;
        int lineHeight = 14;

        for (int i = 0; i < MESSAGES.length; i++) {
            Draw.drawTextWithBackground(context, baseX, baseY + lineHeight * i, MESSAGES[i]);
        }
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // A positive scroll moves forward and a negative one backward; returning true consumes the
        // event.
        currentSection = currentSection.cycleSections(verticalAmount);
        return true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Only Tab and R are handled here; every other key goes to the superclass.
        switch (keyCode) {
            case GLFW.GLFW_KEY_TAB -> {
                currentSection.toggleHudStyle();
                return true;
            }

            case GLFW.GLFW_KEY_R -> {
                currentSection.resetCoords();
                return true;
            }
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // The click is not hit-tested against the section's position, so a click anywhere on the
        // screen applies to the current section.
        currentSection.onClick(mouseX, mouseY, button);
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public void method_25419() {
        // Saving before closing writes the drag, style and toggle changes made in this screen.
        Config.save();
        field_22787.method_1507(null);
    }

    public boolean isLeftMousePressed() {
        // Polls GLFW through the window handle, because dragging is checked during rendering and
        // not in a mouse event.
        long handle = class_310.method_1551().method_22683().method_4490();
        return GLFW.glfwGetMouseButton(handle, GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;
    }

    /**
     * Each constant bundles a title key, its full style keys, a getter and setter over one Config
     * string, and a lambda that adds drag deltas to that section's Config coordinates.
     */
    public enum HudSection {
        CLIENT_PLAYER_WORLD(
                LANG_PREFIX + "section.0",                       // title key
                STYLE_PREFIX,                                    // prefix for lang key
                new String[]{                                    // hud styles
                        "debug",
                        "individual",
                        "individual_borderless",
                        "compact_block",
                        "compact_block_borderless",
                        "compact_blocks",
                        "compact_blocks_borderless",
                        "simple",
                        "simple_borderless"
                },
                s -> Config.clientPlayerWorldHudStyle = s,          // set preference
                () -> Config.clientPlayerWorldHudStyle,             // get preference
                (dx, dy) -> {
                    Config.clientPlayerWorldX = Config.clientPlayerWorldX + dx;
                    Config.clientPlayerWorldY = Config.clientPlayerWorldY + dy;
                }
        ),

        PLAYER_WARNING_AREA(
                LANG_PREFIX + "section.1",
                TEXTURE_PREFIX,
                new String[]{                                    // texture styles
                        "dark",
                        "essential_gui"
                },
                value -> Config.playerWarningAreaTextureType = value,
                () -> Config.playerWarningAreaTextureType,
                (dx, dy) -> {
                    Config.playerWarningAreaX = Config.playerWarningAreaX + dx;
                    Config.playerWarningAreaY = Config.playerWarningAreaY + dy;
                }
        ),

        OXYGEN_BAR(
                LANG_PREFIX + "section.1.0",
                STYLE_PREFIX,
                new String[]{
                        "rounded",
                        "rectangular",
                },
                value -> Config.statsBarsHudStyle = value,
                () -> Config.statsBarsHudStyle,
                (dx, dy) -> {
                    Config.oxygenBarX = Config.oxygenBarX + dx;
                    Config.oxygenBarY = Config.oxygenBarY + dy;
                }
        ),

        /**
         * With an empty style list and a getter that returns "", toggleHudStyle never finds a
         * match, so Tab does nothing for this section.
         */
        ITEM_STOCK(
                LANG_PREFIX + "section.4.0",
                "",
                new String[]{},
                value -> {},
                () -> "",
                (dx, dy) -> {
                    Config.playerEquipmentInventoryCountX = Config.playerEquipmentInventoryCountX + dx;
                    Config.playerEquipmentInventoryCountY = Config.playerEquipmentInventoryCountY + dy;
                }
        ),

        BIOME_WEATHER_TIME(
                LANG_PREFIX + "section.5",
                TEXTURE_PREFIX,
                new String[]{
                        "dark",
                        "essential_gui",
                        "essential_gui_borderless",
                },
                value -> Config.biomeWeatherTimeTextureType = value,
                () -> Config.biomeWeatherTimeTextureType,
                (dx, dy) -> {
                    Config.biomeWeatherTimeX = Config.biomeWeatherTimeX + dx;
                    Config.biomeWeatherTimeY = Config.biomeWeatherTimeY + dy;
                }
        ),

        STATUS_EFFECTS(
                LANG_PREFIX + "section.6",
                TEXTURE_PREFIX,
                new String[]{
                        "colored",
                        "vanilla",
                },
                value -> Config.statusEffectsTextureType = value,
                () -> Config.statusEffectsTextureType,
                (dx, dy) -> {
                    Config.statusEffectsX = Config.statusEffectsX + dx;
                    Config.statusEffectsY = Config.statusEffectsY + dy;
                }
        );

        private final String titleKey;
        private final String[] styles;
        private final Consumer<String> setter;
        private final Supplier<String> getter;
        private final BiConsumer<Integer, Integer> coordSetter;


        HudSection(String titleKey, String prefix, String[] styles, Consumer<String> setter, Supplier<String> getter, BiConsumer<Integer, Integer> coordSetter) {
            this.titleKey = titleKey;
            // Prefixing turns "debug" into "screen.hud_style.debug"; a Config value stored without
            // the prefix would never match in toggleHudStyle.
            this.styles = Arrays.stream(styles).map(name -> prefix + name).toArray(String[]::new);
            this.setter = setter;
            this.getter = getter;
            this.coordSetter = coordSetter;
        }

        public class_2561 getTranslatedTitle() {
            return TextUtils.translate(titleKey);
        }

        public void resetCoords() {
            // Defaults are derived from the current window dimensions, so pressing R at a
            // different window size gives different positions.
            int width = class_310.method_1551().method_22683().method_4486();
            int height = class_310.method_1551().method_22683().method_4502();

            switch (this) {
                case CLIENT_PLAYER_WORLD -> {
                    Config.clientPlayerWorldX = 4;
                    Config.clientPlayerWorldY = 36;
                }
                case PLAYER_WARNING_AREA -> {
                    Config.playerWarningAreaX = 1;
                    // Places the warning area 25 px above the bottom edge; for a height of 240
                    // that is Y 215.
                    Config.playerWarningAreaY = height - 25;
                }
                case OXYGEN_BAR -> {
                    // statsBarsWidth is stored as a string, and parseInt throws
                    // NumberFormatException if it is not numeric. With width 480, height 240 and a
                    // bar width of 80, this gives X (480-80-2)/2 = 199 and Y 160.
                    int barWidth = Integer.parseInt(Config.statsBarsWidth);

                    Config.oxygenBarX = (width - barWidth - 2) / 2;
                    Config.oxygenBarY = height / 2 + 40;
                }
                case ITEM_STOCK -> {
                    // For width 480 and height 240 this gives X 231 and Y 186.
                    Config.playerEquipmentInventoryCountX = (width / 2) - 9;
                    Config.playerEquipmentInventoryCountY = height - 54;
                }
                case BIOME_WEATHER_TIME -> {
                    Config.biomeWeatherTimeX = 1;
                    Config.biomeWeatherTimeY = 1;
                }
                case STATUS_EFFECTS -> {
                    // Anchors 26 px from the right edge, e.g. X 454 for width 480.
                    Config.statusEffectsX = width - 26;
                    Config.statusEffectsY = 1;
                }
            }
        }

        public HudSection cycleSections(double verticalAmount) {
            HudSection[] allSections = HudSection.values();
            int currentIndex = this.ordinal();

            if (verticalAmount > 0) {
                // There are six sections, so scrolling forward from index 5 wraps to 0 and
                // scrolling back from 0 gives (0-1+6)%6 = 5; a zero amount keeps the current
                // section.
                currentIndex = (currentIndex + 1) % allSections.length;
            } else if (verticalAmount < 0) {
                currentIndex = (currentIndex - 1 + allSections.length) % allSections.length;
            }

            return allSections[currentIndex];
        }

        public void toggleHudStyle() {
            String current = getter.get();
            int index = -1;

            for (int i = 0; i < styles.length; i++) {
                // An exact match against the full prefixed keys is required; a Config value
                // missing from the list leaves index at -1 and nothing is changed.
                if (styles[i].equals(current)) {
                    index = i;
                    break;
                }
            }

            if (index >= 0) {
                // Wraps to the first style, e.g. index 8 "simple_borderless" goes to 0 "debug".
                int nextIndex = (index + 1) % styles.length;
                setter.accept(styles[nextIndex]);
            }
        }

        public void applyDelta(class_332 context, int dx, int dy) {
            // Adds the per-frame mouse delta straight to the Config coordinates; no bounds are
            // applied, so a section can be dragged off screen.
            coordSetter.accept(dx, dy);
        }

        public void onClick(double mouseX, double mouseY, int button) {
            class_310 client = class_310.method_1551();
            // The current screen is passed as the parent argument to any settings screen opened
            // below.
            class_437 currentScreen = client.field_1755;

            //1 = right
            //2 = middle
            boolean middleButton = button == 2;
            // Button 0 is not handled here; left-button dragging is detected by polling in
            // method_25420.
            boolean rightButton = button == 1;

            switch (this) {
                case CLIENT_PLAYER_WORLD -> {
                    if (rightButton) Config.clientPlayerWorldPrefixColor = Draw.togglePrefixColor(Config.clientPlayerWorldPrefixColor);
                    if (middleButton) client.method_1507(new ClientPlayerWorldScreen(currentScreen));
                }
                case PLAYER_WARNING_AREA -> {
                    if (rightButton) Config.playerWarningAreaWarningCounters = !Config.playerWarningAreaWarningCounters;
                    if (middleButton) client.method_1507(new PlayerWarningAreaScreen(currentScreen));
                }
                case OXYGEN_BAR -> {
                    if (rightButton) Config.statsBarsValue = !Config.statsBarsValue;
                    if (middleButton) client.method_1507(new EntityStatsBarsScreen(currentScreen));
                }
                case ITEM_STOCK -> {
                    // This section has no right-click option; only middle-click does anything.
                    if (middleButton) client.method_1507(new PlayerEquipmentScreen(currentScreen));
                }
                case BIOME_WEATHER_TIME -> {
                    if (rightButton) Config.biomeWeatherTimeHour = !Config.biomeWeatherTimeHour;
                    if (middleButton) client.method_1507(new BiomeWeatherTimeScreen(currentScreen));
                }
                case STATUS_EFFECTS -> {
                    if (rightButton) Config.statusEffectsDuration = !Config.statusEffectsDuration;
                    if (middleButton) client.method_1507(new StatusEffectsScreen(currentScreen));
                }
            }
        }

    }
}
