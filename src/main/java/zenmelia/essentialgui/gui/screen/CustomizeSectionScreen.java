/*
 * Lets the player drag one HUD element at a time to a new place, change its style and open its
 * settings screen, all writing straight into the shared config object. The nested enum owns every
 * per-element rule: where its coordinates live in the config, its ordered style list, its default
 * position and its click actions. The outer screen only routes input: scrolling picks an element,
 * holding the left button drags it, R and Tab act on it, and other clicks go to the enum. The
 * chosen element is kept in a static field between openings, and the config is saved when the
 * screen is left.
 */
package zenmelia.essentialgui.gui.screen;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.options.EntityStatsBarsScreen;
import zenmelia.essentialgui.gui.screen.vanilla.StatusEffectsScreen;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.TextUtils;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

public class CustomizeSectionScreen extends class_437 {
    /**
     * Shared config instance that every enum lambda and switch reads and writes; changes take
     * effect immediately and are only saved in method_25419.
     */
    private static final ConfigData config = Data.cfg;

    /**
     * Static, so the element last chosen is preselected the next time a new instance of this
     * screen is created.
     */
    private static HudSection lastSection = HudSection.CLIENT_PLAYER_WORLD;
    private HudSection section = lastSection;

    private static final String LANG_PREFIX = "screen.hud_location.custom.";

    /**
     * -1 means there was no left-button sample on the previous call, so the next press only
     * records the position and does not move anything.
     */
    private int prevMouseX = -1;
    private int prevMouseY = -1;

    /**
     * Seven instruction lines, drawn one below the other in method_25420.
     */
    private final class_2561[] MESSAGES = new class_2561[] {
        TextUtils.translate(LANG_PREFIX + "message.1"),
        TextUtils.translate(LANG_PREFIX + "message.2"),
        TextUtils.translate(LANG_PREFIX + "message.3"),
        TextUtils.translate(LANG_PREFIX + "message.4"),
        TextUtils.translate(LANG_PREFIX + "message.5"),
        TextUtils.translate(LANG_PREFIX + "message.6"),
        TextUtils.translate(LANG_PREFIX + "message.7")
    };

    /**
     * The parent argument is not stored or used.
     */
    public CustomizeSectionScreen(class_437 parent) {
        super(class_2561.method_43473());
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Move the section (or deactivate).
        if (isLeftMousePressed()) {
            // The mouse position is polled on each call rather than taken from drag events, so
            // movement is the difference from the previous call. A press first stores the
            // position, and later calls move the element by the change since then.
            if (prevMouseX != -1 && prevMouseY != -1) {
                // Default relative coordinates when it's the first drag interaction.
                if (section.getCoords()[0] == -1 && section.getCoords()[1] == -1) {
                    // Coordinates of -1,-1 mark an element that has never been placed or was reset
                    // with R, so its default position is written first and the delta is added to
                    // that.
                    section.setInitialCoords();
                }
                int deltaX = mouseX - prevMouseX;
                int deltaY = mouseY - prevMouseY;
                // For example, a move from x=100 to x=110 on a screen 400 wide gives deltaX=10,
                // which applyDelta turns into +25 thousandths.
                section.applyDelta(deltaX, deltaY, this.field_22789, this.field_22790);
            }
            prevMouseX = mouseX;
            prevMouseY = mouseY;
        } else {
            // Releasing the button clears the sample, so the next press starts a fresh drag
            // instead of jumping by the distance covered while the button was up.
            prevMouseX = -1;
            prevMouseY = -1;
        }

        // The text block starts 59 left of centre and 40 above centre, with 14 pixels between
        // lines, so the seven lines span 98 pixels downward.
        int baseX = field_22789 / 2 - 59;
        int baseY = field_22790 / 2 - 40;
        int lineHeight = 14;

        // Selected HUD section title.
        var currentSection = TextUtils.translate(LANG_PREFIX + "section", section.getTranslatedTitle());
        Draw.drawCenteredTextWithBackground(context, field_22789 / 2, 4, currentSection);

        for (int i = 0; i < MESSAGES.length; i++) {
            Draw.drawTextWithBackground(context, baseX, baseY + lineHeight * i, MESSAGES[i]);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // The enum acts first, opening a sub-screen or flipping a flag for the selected element;
        // the event is still passed to the superclass afterwards.
        section.onClick(mouseX, mouseY, button);
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Always returns true, so scroll input is consumed even when verticalAmount is 0 and the
        // selection stays the same.
        section = section.cycleSections(verticalAmount);
        return true;
    }

    public boolean isLeftMousePressed() {
        // Reads the button state straight from GLFW through the window handle, so the result
        // reflects the button at this moment, whatever events the screen has received.
        long handle = class_310.method_1551().method_22683().method_4490();
        return GLFW.glfwGetMouseButton(handle, GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Handled keys return true so the superclass never sees them; every other key falls
        // through to the default handling.
        switch (keyCode) {
            // R
            case 82 -> { section.resetCoords(); return true; }
            // Tab
            case 258 -> { section.toggleHudStyle(); return true; }
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public void method_25419() {
        // Saves every change made while the screen was open, then records the selection so the
        // next instance starts on it.
        Data.save();
        lastSection = section;
        field_22787.method_1507(null);
    }

    public enum HudSection {
        /**
         * Each constant holds a title key, its ordered style names, a style setter and getter, a
         * lambda that adds a relative delta to its x and y, and a lambda that assigns x and y
         * outright. The two warning sections share config.warning.texture, so cycling the style of
         * one also changes the other. OXYGEN_BAR cycles config.entity.statsBars.style but moves
         * config.warning.oxygenBar.
         */
        CLIENT_PLAYER_WORLD(LANG_PREFIX + "section.0", new String[] { "debug", "individual", "individual_borderless", "compact_block", "compact_block_borderless", "compact_blocks", "compact_blocks_borderless", "simple", "simple_borderless" }, (v) -> config.client.style = v, () -> config.client.style, (dx, dy) -> { config.client.x += dx; config.client.y += dy; }, (x, y) -> { config.client.x = x; config.client.y = y; }),
        STATUS_WARNINGS(LANG_PREFIX + "section.1.0", new String[] { "dark", "colored", "essgui" }, (v) -> config.warning.texture = v, () -> config.warning.texture, (dx, dy) -> { config.warning.statusX += dx; config.warning.statusY += dy; }, (x, y) -> { config.warning.statusX = x; config.warning.statusY = y; }),
        EQUIPMENT_WARNINGS(LANG_PREFIX + "section.1.1", new String[] { "dark", "colored", "essgui" }, (v) -> config.warning.texture = v, () -> config.warning.texture, (dx, dy) -> { config.warning.equipmentX += dx; config.warning.equipmentY += dy; }, (x, y) -> { config.warning.equipmentX = x; config.warning.equipmentY = y; }),
        OXYGEN_BAR(LANG_PREFIX + "section.1.2", new String[] { "screen.hud_style.rounded", "screen.hud_style.rectangular" }, v -> config.entity.statsBars.style = v, () -> config.entity.statsBars.style, (dx, dy) -> { config.warning.oxygenBar.x += dx; config.warning.oxygenBar.y += dy; }, (x, y) -> { config.warning.oxygenBar.x = x; config.warning.oxygenBar.y = y; }),
        QUIVER(LANG_PREFIX + "section.4.0", new String[] { "essgui", "vanilla", "dark", "colored", "none" }, (v) -> config.equipment.quiver.texture = v, () -> config.equipment.quiver.texture, (dx, dy) -> { config.equipment.quiver.x += dx; config.equipment.quiver.y += dy; }, (x, y) -> { config.equipment.quiver.x = x; config.equipment.quiver.y = y; }),
        ITEM_STOCK(LANG_PREFIX + "section.4.1", new String[] { "essgui", "vanilla", "dark", "none" }, (v) -> config.equipment.stock.texture = v, () -> config.equipment.stock.texture, (dx, dy) -> { config.equipment.stock.x += dx; config.equipment.stock.y += dy; }, (x, y) -> { config.equipment.stock.x = x; config.equipment.stock.y = y; }),
        SCREEN_EQUIPMENT(LANG_PREFIX + "section.4.2", new String[] { "essgui", "essgui_bless", "vanilla", "none" }, (v) -> config.equipment.screen.texture = v, () -> config.equipment.screen.texture, (dx, dy) -> { config.equipment.screen.x += dx; config.equipment.screen.y += dy; }, (x, y) -> { config.equipment.screen.x = x; config.equipment.screen.y = y; }),
        BIOME_WEATHER_TIME(LANG_PREFIX + "section.5", new String[] { "dark", "essgui", "essgui_bless" }, (v) -> config.biome.texture = v, () -> config.biome.texture, (dx, dy) -> { config.biome.x += dx; config.biome.y += dy; }, (x, y) -> { config.biome.x = x; config.biome.y = y; }),
        STATUS_EFFECTS(LANG_PREFIX + "section.6", new String[] { "colored", "vanilla" }, (v) -> config.vanilla.effects.texture = v, () -> config.vanilla.effects.texture, (dx, dy) -> { config.vanilla.effects.x += dx; config.vanilla.effects.y += dy; }, (x, y) -> { config.vanilla.effects.x = x; config.vanilla.effects.y = y; });

        private final String titleKey;
        private final String[] styles;
        private final Consumer<String> setter;
        private final Supplier<String> getter;
        private final BiConsumer<Integer, Integer> coordSetter;
        private final BiConsumer<Integer, Integer> coordResetter;

        HudSection(String titleKey, String[] styles, Consumer<String> setter, Supplier<String> getter, BiConsumer<Integer, Integer> coordSetter, BiConsumer<Integer, Integer> coordResetter) {
            this.titleKey = titleKey;
            this.styles = styles;
            this.setter = setter;
            this.getter = getter;
            this.coordSetter = coordSetter;
            this.coordResetter = coordResetter;
        }

        public class_2561 getTranslatedTitle() {
            return TextUtils.translate(titleKey);
        }

        // Values for when the coordinates are reset and both properties are -1.
        public void resetCoords() {
            // Writing -1 to both coordinates marks the element as unplaced; the next drag in
            // method_25420 calls setInitialCoords before applying any movement.
            coordResetter.accept(-1, -1);
        }

        /**
         * Computes a default pixel position from the window size and stores it through
         * Utils.toRelative, giving the drag a starting point in the same units applyDelta adds to.
         */
        public void setInitialCoords() {
            int width = class_310.method_1551().method_22683().method_4486();
            int height = class_310.method_1551().method_22683().method_4502();
            switch (this) {
                case CLIENT_PLAYER_WORLD -> {
                    int x = 5;
                    int y = 28;
                    config.client.x = Utils.toRelative(x, width);
                    config.client.y = Utils.toRelative(y, height);
                }
                case STATUS_WARNINGS -> {
                    int x = 2;
                    int y = height - 22;
                    config.warning.statusX = Utils.toRelative(x, width);
                    config.warning.statusY = Utils.toRelative(y, height);
                }
                case EQUIPMENT_WARNINGS -> {
                    int x = width - 22;
                    int y = height - 22;
                    config.warning.equipmentX = Utils.toRelative(x, width);
                    config.warning.equipmentY = Utils.toRelative(y, height);
                }
                case OXYGEN_BAR -> {
                    int barWidth = config.warning.oxygenBar.width;
                    // Centres the bar horizontally; with width 400 and barWidth 80, x = (400 - 80
                    // - 2) / 2 = 159.
                    int x = (width - barWidth - 2) / 2;
                    int y = height - 80;
                    config.warning.oxygenBar.x = Utils.toRelative(x, width);
                    config.warning.oxygenBar.y = Utils.toRelative(y, height);
                }
                case QUIVER -> {
                    int x = width - 22;
                    int y = height / 2 - 81;
                    config.equipment.quiver.x = Utils.toRelative(x, width);
                    config.equipment.quiver.y = Utils.toRelative(y, height);
                }
                case ITEM_STOCK -> {
                    int x = width / 2 + 100;
                    int y = height - 21;
                    config.equipment.stock.x = Utils.toRelative(x, width);
                    config.equipment.stock.y = Utils.toRelative(y, height);
                }
                case SCREEN_EQUIPMENT -> {
                    int x = width - 20;
                    int y = height / 2 - 56;
                    config.equipment.screen.x = Utils.toRelative(x, width);
                    config.equipment.screen.y = Utils.toRelative(y, height);
                }
                case BIOME_WEATHER_TIME -> {
                    int x = 2;
                    int y = 2;
                    config.biome.x = Utils.toRelative(x, width);
                    config.biome.y = Utils.toRelative(y, height);
                }
                case STATUS_EFFECTS -> {
                    int x = width - 25;
                    int y = 2;
                    config.vanilla.effects.x = Utils.toRelative(x, width);
                    config.vanilla.effects.y = Utils.toRelative(y, height);
                }
            }
        }

        /**
         * Returns a new array read from the config on each call, so changing it does not move the
         * element.
         */
        public int[] getCoords() {
            return switch (this) {
                case CLIENT_PLAYER_WORLD -> new int[] { config.client.x, config.client.y };
                case STATUS_WARNINGS -> new int[] { config.warning.statusX, config.warning.statusY };
                case EQUIPMENT_WARNINGS -> new int[] { config.warning.equipmentX, config.warning.equipmentY };
                case OXYGEN_BAR -> new int[] { config.warning.oxygenBar.x, config.warning.oxygenBar.y };
                case QUIVER -> new int[] { config.equipment.quiver.x, config.equipment.quiver.y };
                case ITEM_STOCK -> new int[] { config.equipment.stock.x, config.equipment.stock.y };
                case SCREEN_EQUIPMENT -> new int[] { config.equipment.screen.x, config.equipment.screen.y };
                case BIOME_WEATHER_TIME -> new int[] { config.biome.x, config.biome.y };
                case STATUS_EFFECTS -> new int[] { config.vanilla.effects.x, config.vanilla.effects.y };
            };
        }

        public HudSection cycleSections(double verticalAmount) {
            HudSection[] sections = HudSection.values();
            int ordinal = this.ordinal();
            // Mouse wheel up
            if (verticalAmount > 0) {
                // Wraps forward: from STATUS_EFFECTS (ordinal 8 of 9), (8 + 1) % 9 = 0 selects
                // CLIENT_PLAYER_WORLD.
                ordinal = (ordinal + 1) % sections.length;
            // Mouse wheel down
            } else if (verticalAmount < 0) {
                // Adding the length keeps the operand non-negative: from ordinal 0, (0 - 1 + 9) %
                // 9 = 8.
                ordinal = (ordinal - 1 + sections.length) % sections.length;
            }
            return sections[ordinal];
        }

        /**
         * Moves the stored style to the next entry in the styles list, wrapping at the end. For
         * example, with dark, colored and essgui, the value essgui gives (2 + 1) % 3 = 0, which is
         * dark.
         */
        public void toggleHudStyle() {
            String current = getter.get();
            int index = -1;

            for (int i = 0; i < styles.length; i++) {
                if (styles[i].equals(current)) {
                    index = i;
                    break;
                }
            }

            // If the stored value is not in the list, including null, nothing is written and the
            // style stays as it is.
            if (index >= 0) {
                int newIndex = (index + 1) % styles.length;
                setter.accept(styles[newIndex]);
            }
        }

        /**
         * Turns a pixel delta into thousandths of the screen size. Integer division truncates
         * toward zero, so on a screen 1920 wide a move of 1 or -1 pixel gives 0, while a move of
         * 10 gives 5.
         */
        public void applyDelta(int dx, int dy, int width, int height) {
            int relDx = (dx * 1000) / width;
            int relDy = (dy * 1000) / height;
            // coordSetter adds to the stored coordinates rather than replacing them.
            coordSetter.accept(relDx, relDy);
        }

        /**
         * Button 1 flips the element's boolean option where it has one, and button 2 opens its
         * settings screen with the screen in field_1755 as parent. The two checks are independent,
         * and any other button does nothing here because dragging is read by polling in
         * method_25420.
         */
        public void onClick(double mouseX, double mouseY, int button) {
            class_310 client = class_310.method_1551();
            class_437 currentScreen = client.field_1755;
            boolean middleButton = button == 2;
            boolean rightButton = button == 1;
            switch (this) {
                case CLIENT_PLAYER_WORLD -> {
                    if (middleButton) {
                        client.method_1507(new ClientPlayerWorldScreen(currentScreen));
                    }
                }
                // Both warning elements open the same settings screen.
                case STATUS_WARNINGS, EQUIPMENT_WARNINGS -> {
                    if (middleButton) {
                        client.method_1507(new PlayerWarningAreaScreen(currentScreen));
                    }
                }
                case OXYGEN_BAR -> {
                    if (rightButton) {
                        config.entity.statsBars.values = !config.entity.statsBars.values;
                    }
                    if (middleButton) {
                        client.method_1507(new EntityStatsBarsScreen(currentScreen));
                    }
                }
                case QUIVER, ITEM_STOCK -> {
                    if (middleButton) {
                        client.method_1507(new PlayerEquipmentScreen(currentScreen));
                    }
                }
                case SCREEN_EQUIPMENT -> {
                    if (rightButton) {
                        config.equipment.screen.durability = !config.equipment.screen.durability;
                    }
                    if (middleButton) {
                        client.method_1507(new PlayerEquipmentScreen(currentScreen));
                    }
                }
                case BIOME_WEATHER_TIME -> {
                    if (rightButton) {
                        config.biome.time = !config.biome.time;
                    }
                    if (middleButton) {
                        client.method_1507(new BiomeWeatherTimeScreen(currentScreen));
                    }
                }
                case STATUS_EFFECTS -> {
                    if (rightButton) {
                        config.vanilla.effects.duration = !config.vanilla.effects.duration;
                    }
                    if (middleButton) {
                        client.method_1507(new StatusEffectsScreen(currentScreen));
                    }
                }
            }
        }
    }
}
