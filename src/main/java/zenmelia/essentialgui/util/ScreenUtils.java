/*
 * Builds the widgets the settings screens share: small icon buttons, a centred done button,
 * validating text fields, on/off and cycling toggles, and the header shortcut row with its
 * background strip. Each toggle reads the current value through a getter when pressed, writes the
 * new value through a setter, and then refreshes its own label or state, so the config, not the
 * widget, holds the value. The text fields pass a value to their callback only after it parses or
 * validates, and turn their text red otherwise.
 */
package zenmelia.essentialgui.util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import zenmelia.essentialgui.gui.screen.BiomeWeatherTimeScreen;
import zenmelia.essentialgui.gui.screen.ClientPlayerWorldScreen;
import zenmelia.essentialgui.gui.screen.ItemTooltipsScreen;
import zenmelia.essentialgui.gui.screen.PlayerWarningAreaScreen;
import zenmelia.essentialgui.gui.screen.PointedBlockScreen;
import zenmelia.essentialgui.gui.screen.PointedEntityScreen;
import zenmelia.essentialgui.gui.screen.VanillaHudScreen;
import zenmelia.essentialgui.gui.screen.equipment.PlayerEquipmentScreen;
import zenmelia.essentialgui.gui.screen.main.MainMenuScreen;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetToggle;
import zenmelia.essentialgui.gui.widgets.TextWidget;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.class_156;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_5250;

public class ScreenUtils {
    /**
     * Captured once when the class is first initialized; layout methods read the current scaled
     * window size from it on every call.
     */
    private static final Minecraft client = Minecraft.getInstance();

    /**
     * Shared on/off suffixes, also exposed as Strings.ON and Strings.OFF; toggle labels append one
     * of them.
     */
    public static final Component ON_TEXT = TextUtils.translate("screen.on", ChatFormatting.GREEN);
    public static final Component OFF_TEXT = TextUtils.translate("screen.off", ChatFormatting.RED);

    /**
     * Every customize-style button uses the same color picker texture, whatever its label.
     */
    public static ButtonWidgetSmall customizeButton(int x, int y, Component text, Button.OnPress onPress) {
        var texture = Identifier.parse("essentialgui:textures/gui/buttons/color_picker.png");
        return new ButtonWidgetSmall(x, y, texture, text, onPress);
    }

    /**
     * Wraps the runnable so callers need not take the pressed button, and labels the button with
     * the customize key.
     */
    public static ButtonWidgetSmall customizeButton(int x, int y, Runnable runnable) {
        var text = TextUtils.translate("screen.main_menu.buttons.customize");
        return customizeButton(x, y, text, button -> runnable.run());
    }

    /**
     * The link target comes from a translation key, so each language file may supply its own; the
     * string is read once, when the button is built, and passed to
     * class_156.method_668().method_670 on press.
     */
    public static class_4185 colorPickerButton(int x, int y) {
        class_2561 text = class_2561.method_43471("screen.options.tooltips.color_picker");
        String URL = class_2561.method_43471("screen.options.tooltips.color_picker_url").getString();
        return customizeButton(x, y, text, onPress -> class_156.method_668().method_670(URL));
    }

    /**
     * Shares its shape with hudLocationButton and hudStyleButton: a small button with a fixed item
     * icon, labelled by a translation key combined through method_10852 with the value the caller
     * passes in.
     */
    public static class_4185 textureTypeButton(int x, int y, class_2561 type, class_4185.class_4241 onPress) {
        class_1799 itemStack = new class_1799(class_1802.field_42716);
        class_5250 text = class_2561.method_43471("screen.hud_texture_type");
        return new ButtonWidgetSmall(x, y, itemStack, text.method_10852(type), onPress);
    }

    public static class_4185 hudLocationButton(int x, int y, class_2561 location, class_4185.class_4241 onPress) {
        class_1799 itemStack = new class_1799(class_1802.field_28408);
        class_5250 text = class_2561.method_43471("screen.hud_location");
        return new ButtonWidgetSmall(x, y, itemStack, text.method_10852(location), onPress);
    }

    public static class_4185 hudStyleButton(int x, int y, class_2561 style, class_4185.class_4241 onPress) {
        class_1799 itemStack = new class_1799(class_1802.field_8573);
        class_5250 text = class_2561.method_43471("screen.hud_style");
        return new ButtonWidgetSmall(x, y, itemStack, text.method_10852(style), onPress);
    }

    /**
     * Uses the same runnable wrapping as customizeButton, but with a texture the caller chooses.
     */
    public static ButtonWidgetSmall texturedButton(int x, int y, Identifier texture, Component tooltip, Runnable runnable) {
        return new ButtonWidgetSmall(x, y, texture, tooltip, button -> runnable.run());
    }

    public static ButtonWidgetRegular doneButton(int x, int y, int width, Runnable run) {
        return new ButtonWidgetRegular(x, y, width, TextUtils.translate("gui.done"), button -> run.run());
    }

    /**
     * Centres a 200 px button 25 px above the bottom edge: with a scaled size of 480 by 270, x is
     * 140 and y is 245.
     */
    public static ButtonWidgetRegular doneButton(Runnable run) {
        var x = client.getWindow().getGuiScaledWidth() / 2 - 100;
        var y = client.getWindow().getGuiScaledHeight() - 25;
        return doneButton(x, y, 200, run);
    }

    /**
     * The value is set before the responder is attached, so the responder is never called with the
     * starting text; every later edit is forwarded as typed, without checks.
     */
    public static TextWidget field(int x, int y, Component tooltip, String value, Consumer<String> onChanged) {
        var w = new TextWidget(x, y, tooltip);
        w.setValue(value);
        w.setResponder(f -> onChanged.accept(f));
        return w;
    }

    /**
     * Normalizes input to a single leading # and forwards it only when Utils.hexToColor accepts
     * it; rejected text turns red and the last accepted value stays in the config.
     */
    public static TextWidget fieldColor(int x, int y, Component tooltip, String value, Consumer<String> onChanged) {
        var w = new TextWidget(x, y, tooltip);
        w.setValue(value);
        w.setResponder(f -> {
            var text = f.trim();
            // All # signs are removed before one is prepended, so " ##ff8800 " becomes "#ff8800".
            text = "#" + text.replace("#", "");
            // The text is written back only when it changed, so a re-entry with already normalized
            // text finds the two equal and writes nothing.
            if (!text.equals(w.getValue())) {
                w.setValue(text);
            }

            if (Utils.hexToColor(text) != null) {
                w.setTextColor(0xFFFFFFFF);
                onChanged.accept(text);
            } else {
                w.setTextColor(0xFFFF0000);
            }
        });
        return w;
    }

    /**
     * Any value Integer.parseInt accepts after trimming is forwarded, negatives included; empty
     * text, or a number outside the int range such as 3000000000, throws and is shown red without
     * calling onChanged.
     */
    public static TextWidget fieldNumeric(int x, int y, Component tooltip, int value, Consumer<Integer> onChanged) {
        var widget = new TextWidget(x, y, tooltip);
        widget.setValue(Integer.toString(value));
        widget.setResponder(f -> {
            try {
                int parsed = Integer.parseInt(f.trim());
                widget.setTextColor(0xFFFFFFFF);
                onChanged.accept(parsed);
            } catch (NumberFormatException ignored) {
                widget.setTextColor(0xFFFF0000);
            }
        });
        return widget;
    }

    /**
     * Forwards only values from 0 to 1 inclusive: "0.5" is accepted, "1.5" parses but turns red,
     * and text that fails to parse also turns red.
     */
    public static TextWidget fieldFloat(int x, int y, Component tooltip, float value, Consumer<Float> onChanged) {
        var widget = new TextWidget(x, y, tooltip);
        widget.setValue(Float.toString(value));
        widget.setResponder(f -> {
            try {
                float parsed = Float.parseFloat(f.trim());
                if (parsed < 0 || parsed > 1) {
                    widget.setTextColor(0xFFFF0000);
                    return;
                }
                widget.setTextColor(0xFFFFFFFF);
                onChanged.accept(parsed);
            } catch (NumberFormatException ignored) {
                widget.setTextColor(0xFFFF0000);
            }
        });
        return widget;
    }

    /**
     * The initial look comes from the getter at build time. On press, the extra onPress runs
     * first; then the value is flipped from the getter rather than from the button, saved through
     * the setter and pushed back into the button with updateState.
     */
    public static ButtonWidgetToggle switchButton(int x, int y, BooleanSupplier getter, Consumer<Boolean> setter, Button.OnPress onPress) {
        return new ButtonWidgetToggle(x, y, getter.getAsBoolean(), btn -> {
            onPress.onPress(btn);

            // Reading through the getter keeps the toggle in step with the config even if
            // something else changed the value after the button was built.
            var state = !getter.getAsBoolean();
            setter.accept(state);
            ((ButtonWidgetToggle) (Object) btn).updateState(state);
        });
    }

    /**
     * The label is the text from get plus ON_TEXT or OFF_TEXT; get is called again on each press,
     * so a label that depends on other state is rebuilt as well.
     */
    public static ButtonWidgetRegular toggleButton(int x, int y, int width, Supplier<Component> get, BooleanSupplier getter, Consumer<Boolean> setter) {
        return new ButtonWidgetRegular(x, y, width, toggleButtonLabel(get.get(), getter.getAsBoolean()), btn -> {
            var state = !getter.getAsBoolean();
            setter.accept(state);
            btn.setMessage(toggleButtonLabel(get.get(), state));
        });
    }

    /**
     * Copies the text first, so appending the suffix leaves the caller's component unchanged.
     */
    private static Component toggleButtonLabel(Component text, boolean state) {
        return text.copy().append(state ? ON_TEXT : OFF_TEXT);
    }

    /**
     * Each press moves the current value to the next entry in textList, wrapping from the last
     * entry to the first, then relabels the button with the new value.
     */
    public static ButtonWidgetRegular toggleStringButton(
            int x, int y, int width, Component get, List<String> textList, Supplier<String> getter, Consumer<String> setter
    ) {
        return new ButtonWidgetRegular(x, y, width, toggleStringLabel(get, getter.get()), btn -> {
            var state = getter.get();
            // A value that is not in the list gives -1 here, so the next press lands on index 0.
            var index = textList.indexOf(state);

            // With TIME_FORMATS and the current value ticks, index 2 becomes (2 + 1) % 3 = 0,
            // giving 12_hour. The list must not be empty, since the modulo would then divide by
            // zero.
            index = (index + 1) % textList.size();
            var newState = textList.get(index);
            setter.accept(newState);

            btn.setMessage(toggleStringLabel(get, newState));
        });
    }

    /**
     * A compact form at the origin, 70 px wide and with no label prefix, so the label shows only
     * the current value.
     */
    public static ButtonWidgetRegular toggleStringButton(List<String> textList, Supplier<String> getter, Consumer<String> setter) {
        return toggleStringButton(0, 0, 70, null, textList, getter, setter);
    }

    /**
     * The shortcut row at the top of the sub-screens: one item icon per section screen, eight in
     * 21 px steps centred in a 168 px block at y 6, and the main menu 22 px from the right edge.
     * The given screen becomes the parent of the section screen a shortcut opens; the main menu
     * opens with no parent.
     */
    public static List<Button> getHeaderButtons(Screen screen) {
        // Eight icons at 21 px steps fill exactly 168 px; with a scaled width of 480 the row
        // starts at x 156, and the last icon sits at 156 + 7 * 21 = 303.
        int iconsX = (client.getWindow().getGuiScaledWidth() - 168) / 2;
        int iconsY = 6;
        int separator = 21;
        List<Button> buttons = new ArrayList<>();
        buttons.add(headerButton(iconsX, iconsY, Items.COMPASS, "screen.gui_sections.client-player-world", () -> new ClientPlayerWorldScreen(screen)));
        buttons.add(headerButton(iconsX + separator, iconsY, Items.OAK_SIGN, "screen.gui_sections.player_warning_area", () -> new PlayerWarningAreaScreen(screen)));
        buttons.add(headerButton(iconsX + separator * 2, iconsY, Items.OAK_LOG, "screen.gui_sections.pointed_block", () -> new PointedBlockScreen(screen)));
        buttons.add(headerButton(iconsX + separator * 3, iconsY, Items.ARMOR_STAND, "screen.gui_sections.pointed_entity", () -> new PointedEntityScreen(screen)));
        buttons.add(headerButton(iconsX + separator * 4, iconsY, Items.CHEST, "screen.gui_sections.player_equipment", () -> new PlayerEquipmentScreen(screen)));
        buttons.add(headerButton(iconsX + separator * 5, iconsY, Items.CLOCK, "screen.gui_sections.biome-weather-time", () -> new BiomeWeatherTimeScreen(screen)));
        buttons.add(headerButton(iconsX + separator * 6, iconsY, Items.NAME_TAG, "screen.gui_sections.advanced_tooltips", () -> new ItemTooltipsScreen(screen)));
        buttons.add(headerButton(iconsX + separator * 7, iconsY, Items.GRASS_BLOCK, "screen.main_menu.vanilla_gui", () -> new VanillaHudScreen(screen)));
        buttons.add(headerButton(client.getWindow().getGuiScaledWidth() - 22, iconsY, Items.CRAFTING_TABLE, "screen.main_menu.title", () -> new MainMenuScreen(null)));
        return buttons;
    }

    /**
     * The Supplier defers building the screen until a press, so every press creates a new screen
     * instance; the tooltip is the key translated in yellow.
     */
    private static ButtonWidgetSmall headerButton(int x, int y, net.minecraft.world.item.Item item, String key, Supplier<Screen> screen) {
        return new ButtonWidgetSmall(x, y, new ItemStack(item), TextUtils.translate(key, ChatFormatting.YELLOW), button -> client.setScreen(screen.get()));
    }

    /**
     * The header strip behind the shortcut row, from y 4 to 23 and one pixel past each side edge,
     * with the title in white at (8, 12).
     */
    public static void drawHeaderBackground(GuiGraphicsExtractor graphics, Component title) {
        Draw.drawCustomRectangle(graphics, -1, 4, client.getWindow().getGuiScaledWidth() + 1, 23);
        graphics.text(client.font, title, 8, 12, 0xFFFFFFFF);
    }

    /**
     * The value itself is used as a translation key and shown in green; with a null prefix the
     * label is just that value.
     */
    private static Component toggleStringLabel(Component text, String state) {
        var component = Component.translatable(state).withStyle(ChatFormatting.GREEN);
        return text != null ? text.copy().append(component) : component;
    }
}
