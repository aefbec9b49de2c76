/*
 * Lets the player drag, restyle and reset one HUD element at a time, with the element being edited
 * held in the nested HudSection enum. Each frame, extractBackground polls the left mouse button
 * and turns cursor motion into a pixel delta. It hands that delta to the current section, which
 * converts it to thousandths of the screen and adds it to that element's fields in the shared
 * config. Scrolling picks another section, Tab cycles its style, R writes the (-1, -1) no-position
 * marker, and right or middle clicks toggle a section option or open its settings screen. Closing
 * saves the config and remembers the section for the next time the screen opens.
 */
package zenmelia.essentialgui.gui.screen;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.equipment.PlayerEquipmentScreen;
import zenmelia.essentialgui.gui.screen.options.CustomizeSectionsScreen;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.HudStyles;
import zenmelia.essentialgui.util.TextUtils;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public class HudPositionScreen extends Screen {
    /**
     * Shared config object that every HudSection lambda reads and writes; nothing changed here is
     * written to storage until onClose calls Data.save.
     */
    private static final ConfigData config = Data.cfg;

    /**
     * Static so the section chosen when the screen last closed carries into the next instance;
     * onClose writes it and the constructor reads it.
     */
    private static HudSection lastSection = HudSection.CLIENT_PLAYER_WORLD;

    /**
     * Section that drag, scroll, Tab, R and clicks act on; only mouseScrolled replaces it.
     */
    private HudSection section;

    private static final String LANG_PREFIX = "screen.hud_location.custom.";

    /**
     * Cursor position from the previous frame while the left button is held, or -1 in both while
     * no drag is running. This means the first held frame only records a starting point.
     */
    private int prevMouseX = -1;
    private int prevMouseY = -1;

    /**
     * Seven help lines drawn as a column under the section title, built once per screen instance.
     */
    private final Component[] MESSAGES = {
          TextUtils.translate(LANG_PREFIX + "message.1"),
          TextUtils.translate(LANG_PREFIX + "message.2"),
          TextUtils.translate(LANG_PREFIX + "message.3"),
          TextUtils.translate(LANG_PREFIX + "message.4"),
          TextUtils.translate(LANG_PREFIX + "message.5"),
          TextUtils.translate(LANG_PREFIX + "message.6"),
          TextUtils.translate(LANG_PREFIX + "message.7")
    };

    public HudPositionScreen(Screen parent) {
        super(Component.empty());
        // Starts on the section that was active when the screen last closed, or on
        // CLIENT_PLAYER_WORLD the first time.
        this.section = lastSection;
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Dragging works by polling the button state each time the background is drawn, not
        // through drag events. The element therefore follows the cursor for as long as the button
        // is held, wherever the press began.
        if (this.isLeftMousePressed()) {
            // Skips the first frame of a press, which has no earlier position to measure from.
            if (this.prevMouseX != -1 && this.prevMouseY != -1) {
                // A section still at the (-1, -1) marker first gets its default layout from
                // setInitialCoords, so the delta is added to a real position and not to the
                // marker. For example, dragging CLIENT_PLAYER_WORLD after pressing R moves it from
                // its default spot near pixel (5, 28), not from -1.
                if (this.section.getCoords()[0] == -1 && this.section.getCoords()[1] == -1) {
                    this.section.setInitialCoords();
                }

                // Delta in GUI pixels since the last frame. A cursor moving from x 200 to x 212
                // gives deltaX 12, which applyDelta turns into 25 on a 480-wide screen.
                int deltaX = mouseX - this.prevMouseX;
                int deltaY = mouseY - this.prevMouseY;
                this.section.applyDelta(deltaX, deltaY, this.width, this.height);
            }

            // Recorded after the delta is applied, so the next frame measures only its own motion
            // and no movement is counted twice.
            this.prevMouseX = mouseX;
            this.prevMouseY = mouseY;
        } else {
            // Releasing clears the sample, so the next press starts fresh and does not jump by the
            // distance moved while the button was up.
            this.prevMouseX = -1;
            this.prevMouseY = -1;
        }

        // The help column starts 59 pixels left of centre and 40 above it; at 14-pixel spacing the
        // seven lines cover rows baseY to baseY + 84.
        int baseX = this.width / 2 - 59;
        int baseY = this.height / 2 - 40;
        int lineHeight = 14;

        // The title at the top centre, 4 pixels down, names the section currently being edited.
        Component currentSection = TextUtils.translate(LANG_PREFIX + "section", section.getTranslatedTitle());
        Draw.drawCenteredTextWithBackground(graphics, this.width / 2, 4, currentSection);
        for (int i = 0; i < MESSAGES.length; i++) {
            Draw.drawTextWithBackground(graphics, baseX, baseY + (lineHeight * i), MESSAGES[i]);
        }
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        // Right and middle button actions run before the default click handling. A left click
        // matches no branch in onClick and acts only through the drag polling above.
        this.section.onClick(event);
        return super.mouseClicked(event, doubleClick);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Any nonzero vertical scroll moves one section forward or back, wrapping at the ends.
        // Horizontal scrolling is ignored, and the event is always reported as handled.
        section = section.cycleSections(verticalAmount);
        return true;
    }

    public boolean isLeftMousePressed() {
        // Reads the live GLFW button state of the game window, so a button already held when this
        // screen opened also counts as pressed.
        long handle = minecraft.getWindow().handle();
        return GLFW.glfwGetMouseButton(handle, GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // Tab and R are consumed here; every other key falls through to the default screen
        // handling.
        if (event.key() == GLFW.GLFW_KEY_TAB) {
            section.toggleHudStyle();
            return true;
        } else if (event.key() == GLFW.GLFW_KEY_R) {
            section.resetCoords();
            return true;
        }
        return super.keyPressed(event);
    }

    @Override
    public void onClose() {
        // Writes every change made on this screen to storage; until now, dragging, style cycling
        // and toggles have only changed the config in memory.
        Data.save();
        lastSection = section;
        // Closes straight to the game with no screen open.
        minecraft.setScreen(null);
    }

    /**
     * One constant per movable HUD element, each wired by lambdas to that element's style string
     * and position fields in the config. A new constant needs a matching case in getCoords, which
     * will not compile without one. It also needs cases in setInitialCoords and onClick, whose
     * default branches would otherwise do nothing for it.
     */
    public enum HudSection {
        CLIENT_PLAYER_WORLD(
              LANG_PREFIX + "section.0",
              HudStyles.CLIENT_HUD_STYLES.toArray(new String[0]),
              s -> config.client.style = s,
              () -> config.client.style,
              (dx, dy) -> {
                  config.client.x += dx;
                  config.client.y += dy;
              },
              (x, y) -> {
                  config.client.x = x;
                  config.client.y = y;
              }
        ),
        /**
         * Shares config.warning.texture with EQUIPMENT_WARNINGS, so cycling the style in either
         * section changes both, while their positions stay separate.
         */
        STATUS_WARNINGS(
              LANG_PREFIX + "section.1.0",
              HudStyles.TEXTURE_TYPES.toArray(new String[0]),
              s -> config.warning.texture = s,
              () -> config.warning.texture,
              (dx, dy) -> {
                  config.warning.statusX += dx;
                  config.warning.statusY += dy;
              },
              (x, y) -> {
                  config.warning.statusX = x;
                  config.warning.statusY = y;
              }
        ),
        EQUIPMENT_WARNINGS(
              LANG_PREFIX + "section.1.1",
              HudStyles.TEXTURE_TYPES.toArray(new String[0]),
              s -> config.warning.texture = s,
              () -> config.warning.texture,
              (dx, dy) -> {
                  config.warning.equipmentX += dx;
                  config.warning.equipmentY += dy;
              },
              (x, y) -> {
                  config.warning.equipmentX = x;
                  config.warning.equipmentY = y;
              }
        ),
        /**
         * The player's oxygen bar: its style and position both live under config.warning.oxygenBar.
         */
        OXYGEN_BAR(
              LANG_PREFIX + "section.1.2",
              HudStyles.STATS_BARS_STYLES.toArray(new String[0]),
              s -> config.warning.oxygenBar.style = s,
              () -> config.warning.oxygenBar.style,
              (dx, dy) -> {
                  config.warning.oxygenBar.x += dx;
                  config.warning.oxygenBar.y += dy;
              },
              (x, y) -> {
                  config.warning.oxygenBar.x = x;
                  config.warning.oxygenBar.y = y;
              }
        ),
        QUIVER(
              LANG_PREFIX + "section.4.0",
              HudStyles.QUIVER_TEXTURES.toArray(new String[0]),
              s -> config.equipment.quiver.texture = s,
              () -> config.equipment.quiver.texture,
              (dx, dy) -> {
                  config.equipment.quiver.x += dx;
                  config.equipment.quiver.y += dy;
              },
              (x, y) -> {
                  config.equipment.quiver.x = x;
                  config.equipment.quiver.y = y;
              }
        ),
        ITEM_STOCK(
              LANG_PREFIX + "section.4.1",
              HudStyles.ITEM_STOCK_TEXTURES.toArray(new String[0]),
              s -> config.equipment.stock.texture = s,
              () -> config.equipment.stock.texture,
              (dx, dy) -> {
                  config.equipment.stock.x += dx;
                  config.equipment.stock.y += dy;
              },
              (x, y) -> {
                  config.equipment.stock.x = x;
                  config.equipment.stock.y = y;
              }
        ),
        SCREEN_EQUIPMENT(
              LANG_PREFIX + "section.4.2",
              HudStyles.ON_SCREEN_TEXTURES.toArray(new String[0]),
              s -> config.equipment.screen.texture = s,
              () -> config.equipment.screen.texture,
              (dx, dy) -> {
                  config.equipment.screen.x += dx;
                  config.equipment.screen.y += dy;
              },
              (x, y) -> {
                  config.equipment.screen.x = x;
                  config.equipment.screen.y = y;
              }
        ),
        BIOME_WEATHER_TIME(
              LANG_PREFIX + "section.5",
              HudStyles.BIOME_TEXTURES.toArray(new String[0]),
              s -> config.biome.texture = s,
              () -> config.biome.texture,
              (dx, dy) -> {
                  config.biome.x += dx;
                  config.biome.y += dy;
              },
              (x, y) -> {
                  config.biome.x = x;
                  config.biome.y = y;
              }
        ),
        STATUS_EFFECTS(
              LANG_PREFIX + "section.6",
              HudStyles.EFFECTS_TEXTURES.toArray(new String[0]),
              s -> config.vanilla.effects.texture = s,
              () -> config.vanilla.effects.texture,
              (dx, dy) -> {
                  config.vanilla.effects.x += dx;
                  config.vanilla.effects.y += dy;
              },
              (x, y) -> {
                  config.vanilla.effects.x = x;
                  config.vanilla.effects.y = y;
              }
        );

        private final String titleKey;
        /**
         * Style names this section cycles through in order; toggleHudStyle only advances when the
         * current config value appears in this array.
         */
        private final String[] styles;
        private final Consumer<String> setter;
        private final Supplier<String> getter;
        /**
         * Adds the given offsets to the stored position; applyDelta uses it for dragging.
         */
        private final BiConsumer<Integer, Integer> coordSetter;
        /**
         * Assigns the given pair outright; resetCoords calls it with (-1, -1).
         */
        private final BiConsumer<Integer, Integer> coordResetter;

        HudSection(String titleKey,
                   String[] styles,
                   Consumer<String> setter,
                   Supplier<String> getter,
                   BiConsumer<Integer, Integer> coordSetter,
                   BiConsumer<Integer, Integer> coordResetter) {
            this.titleKey = titleKey;
            this.styles = styles;
            this.setter = setter;
            this.getter = getter;
            this.coordSetter = coordSetter;
            this.coordResetter = coordResetter;
        }

        public Component getTranslatedTitle() {
            return TextUtils.translate(titleKey);
        }

        /**
         * Writes the (-1, -1) marker; the next drag in extractBackground replaces it with the
         * default layout.
         */
        public void resetCoords() {
            coordResetter.accept(-1, -1);
        }

        /**
         * Works out each section's default position in GUI-scaled pixels from the window size,
         * then stores it through Utils.toRelative. On a 480 by 270 GUI, for example,
         * EQUIPMENT_WARNINGS starts at pixel (458, 248) and STATUS_WARNINGS at (2, 248).
         */
        public void setInitialCoords() {
            int width = Minecraft.getInstance().getWindow().getGuiScaledWidth();
            int height = Minecraft.getInstance().getWindow().getGuiScaledHeight();
            switch (this) {
                case CLIENT_PLAYER_WORLD: {
                    int x = 5;
                    int y = 28;
                    config.client.x = Utils.toRelative(x, width);
                    config.client.y = Utils.toRelative(y, height);
                    break;
                }
                case STATUS_WARNINGS: {
                    int x = 2;
                    int y = height - 22;
                    config.warning.statusX = Utils.toRelative(x, width);
                    config.warning.statusY = Utils.toRelative(y, height);
                    break;
                }
                case EQUIPMENT_WARNINGS: {
                    int x = width - 22;
                    int y = height - 22;
                    config.warning.equipmentX = Utils.toRelative(x, width);
                    config.warning.equipmentY = Utils.toRelative(y, height);
                    break;
                }
                case OXYGEN_BAR: {
                    int barWidth = config.warning.oxygenBar.width;
                    // Centres the bar horizontally using its configured width: a width of 480 and
                    // a bar width of 80 give x = (480 - 80 - 2) / 2 = 199.
                    int x = (width - barWidth - 2) / 2;
                    int y = height - 80;
                    config.warning.oxygenBar.x = Utils.toRelative(x, width);
                    config.warning.oxygenBar.y = Utils.toRelative(y, height);
                    break;
                }
                case QUIVER: {
                    int x = width - 22;
                    int y = (height / 2) - 81;
                    config.equipment.quiver.x = Utils.toRelative(x, width);
                    config.equipment.quiver.y = Utils.toRelative(y, height);
                    break;
                }
                case ITEM_STOCK: {
                    int x = (width / 2) + 100;
                    int y = height - 21;
                    config.equipment.stock.x = Utils.toRelative(x, width);
                    config.equipment.stock.y = Utils.toRelative(y, height);
                    break;
                }
                case SCREEN_EQUIPMENT: {
                    int x = width - 20;
                    int y = (height / 2) - 56;
                    config.equipment.screen.x = Utils.toRelative(x, width);
                    config.equipment.screen.y = Utils.toRelative(y, height);
                    break;
                }
                case BIOME_WEATHER_TIME: {
                    int x = 2;
                    int y = 2;
                    config.biome.x = Utils.toRelative(x, width);
                    config.biome.y = Utils.toRelative(y, height);
                    break;
                }
                case STATUS_EFFECTS: {
                    int x = width - 25;
                    int y = 2;
                    config.vanilla.effects.x = Utils.toRelative(x, width);
                    config.vanilla.effects.y = Utils.toRelative(y, height);
                    break;
                }
                default:
                    break;
            }
        }

        /**
         * Returns a new array holding the stored x and y for this section; extractBackground uses
         * it to test for the (-1, -1) marker.
         */
        public int[] getCoords() {
            return switch (this) {
                case CLIENT_PLAYER_WORLD ->
                      new int[]{config.client.x, config.client.y};
                case STATUS_WARNINGS ->
                      new int[]{config.warning.statusX, config.warning.statusY};
                case EQUIPMENT_WARNINGS ->
                      new int[]{config.warning.equipmentX, config.warning.equipmentY};
                case OXYGEN_BAR ->
                      new int[]{config.warning.oxygenBar.x, config.warning.oxygenBar.y};
                case QUIVER ->
                      new int[]{config.equipment.quiver.x, config.equipment.quiver.y};
                case ITEM_STOCK ->
                      new int[]{config.equipment.stock.x, config.equipment.stock.y};
                case SCREEN_EQUIPMENT ->
                      new int[]{config.equipment.screen.x, config.equipment.screen.y};
                case BIOME_WEATHER_TIME ->
                      new int[]{config.biome.x, config.biome.y};
                case STATUS_EFFECTS ->
                      new int[]{config.vanilla.effects.x, config.vanilla.effects.y};
            };
        }

        /**
         * Steps through values() in declaration order, wrapping at both ends; a zero amount
         * returns this section unchanged. Scrolling down (a negative amount) from ordinal 0 gives
         * (0 - 1 + 9) % 9 = 8, which is STATUS_EFFECTS.
         */
        public HudSection cycleSections(final double verticalAmount) {
            HudSection[] sections = values();

            int ordinal = this.ordinal();
            if (verticalAmount > 0) ordinal = (ordinal + 1) % sections.length;
            else if (verticalAmount < 0) ordinal = (ordinal - 1 + sections.length) % sections.length;

            return sections[ordinal];
        }

        /**
         * Moves the config style to the next entry in styles, wrapping to the first. With three
         * styles and the current one at index 2, the new index is 0.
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

            // A value missing from styles, or an empty styles array, leaves the config untouched;
            // this also keeps the modulo from dividing by zero.
            if (index >= 0) {
                int newIndex = (index + 1) % styles.length;
                setter.accept(styles[newIndex]);
            }
        }

        // Positions are stored in thousandths of the screen size.
        public void applyDelta(int dx, int dy, int width, int height) {
            // Integer division truncates toward zero. On a 1200-wide screen, a 12-pixel step adds
            // 10, while a 1-pixel step per frame adds 0. Width and height must be nonzero.
            int relDx = dx * 1000 / width;
            int relDy = dy * 1000 / height;
            coordSetter.accept(relDx, relDy);
        }

        /**
         * Button 1 is the right button and 2 the middle one in GLFW numbering. A right click
         * toggles the section's display option where it has one. A middle click opens that
         * section's settings screen in place of this one, with the screen read just above passed
         * as its parent.
         */
        public void onClick(final MouseButtonEvent event) {
            Minecraft client = Minecraft.getInstance();
            Screen currentScreen = client.screen;

            boolean middleButton = event.button() == 2;
            boolean rightButton = event.button() == 1;

            // STATUS_WARNINGS, EQUIPMENT_WARNINGS, QUIVER and ITEM_STOCK have no right-click
            // option; paired cases open the same settings screen.
            switch (this) {
                case CLIENT_PLAYER_WORLD: {
                    if (rightButton) config.client.borders = !config.client.borders;
                    if (middleButton) client.setScreen(new ClientPlayerWorldScreen(currentScreen));
                    break;
                }
                case STATUS_WARNINGS, EQUIPMENT_WARNINGS: {
                    if (middleButton) client.setScreen(new PlayerWarningAreaScreen(currentScreen));
                    break;
                }
                case OXYGEN_BAR: {
                    if (rightButton) config.warning.oxygenBar.values = !config.warning.oxygenBar.values;
                    if (middleButton)
                        client.setScreen(new CustomizeSectionsScreen(currentScreen, CustomizeSectionsScreen.Section.OXYGEN_HUD));
                    break;
                }
                case QUIVER, ITEM_STOCK: {
                    if (middleButton) client.setScreen(new PlayerEquipmentScreen(currentScreen));
                    break;
                }
                case SCREEN_EQUIPMENT: {
                    if (rightButton) config.equipment.screen.durability = !config.equipment.screen.durability;
                    if (middleButton) client.setScreen(new PlayerEquipmentScreen(currentScreen));
                    break;
                }
                case BIOME_WEATHER_TIME: {
                    if (rightButton) config.biome.time = !config.biome.time;
                    if (middleButton) client.setScreen(new BiomeWeatherTimeScreen(currentScreen));
                    break;
                }
                case STATUS_EFFECTS: {
                    if (rightButton) config.vanilla.effects.duration = !config.vanilla.effects.duration;
                    if (middleButton) client.setScreen(new VanillaHudScreen(currentScreen));
                    break;
                }
                default:
                    break;
            }
        }
    }
}
