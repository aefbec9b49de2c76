/*
 * Builds the shared buttons that screens add: a centred done button near the bottom edge, and
 * small icon buttons for customizing, for options and for opening the HUD location screen. Each
 * builder only creates a widget; the caller supplies the press action and adds the widget to its
 * own screen, except the HUD location button, whose action is fixed.
 */
package zenmelia.essentialgui.gui.screen;

import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.util.Strings;

import net.minecraft.class_156;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_5250;

public class ScreenUtils {
    /**
     * Read once when the class loads and shared by every builder below.
     */
    private static class_310 client = class_310.method_1551();

    public static class_4185 doneButton(class_4185.class_4241 onPress) {
        // Centres the 200-wide button: if method_4486() returns 480, x = 240 - 100 = 140, so it
        // spans 140 to 340; y leaves 5 units below the 20-tall button.
        int x = client.method_22683().method_4486() / 2 - 100;
        int y = client.method_22683().method_4502() - 25;
        return new ButtonWidgetRegular(x, y, 200, 20, class_2561.method_43471("gui.done"), onPress);
    }

    public static class_4185 customizeButton(int x, int y, class_4185.class_4241 onPress) {
        class_2561 text = class_2561.method_43471("screen.options.tooltips.customize");
        // Same as the four-argument form, with the default customize tooltip text.
        return customizeButton(x, y, text, onPress);
    }

    public static class_4185 customizeButton(int x, int y, class_2561 text, class_4185.class_4241 onPress) {
        class_2960 texture = class_2960.method_60654(Strings.BUTTONS_PATH + "color_picker.png");
        return new ButtonWidgetSmall(x, y, texture, text, onPress);
    }

    public static class_4185 customizeHudLocationButton(int x, int y) {
        class_1799 itemStack = new class_1799(class_1802.field_28408);
        class_2561 text = class_2561.method_43471("screen.hud_location.custom.tooltip");
        // client.field_1755 is read when the button is pressed, not when it is built, so the
        // screen showing at that moment becomes the parent.
        return new ButtonWidgetSmall(x, y, itemStack, text, onPress -> client.method_1507(new HudLocationScreen(client.field_1755)));
    }

    public static class_4185 optionsButton(int x, int y, class_2561 text, class_4185.class_4241 onPress) {
        class_2960 OPTIONS_TEXTURE = class_2960.method_60654(Strings.BUTTONS_PATH + "options.png");
        return new ButtonWidgetSmall(x, y, OPTIONS_TEXTURE, text, onPress);
    }
}
