/*
 * Edits a color held in a TextWidget through hue, saturation, brightness and alpha sliders, a
 * column of ten preset swatches read from the settings config, and a preview square. The
 * constructor parses the target's text into the four HSV-plus-alpha fields, and updateCurrentColor
 * packs them into currentColor. init then builds the swatches, the sliders and the buttons from
 * those fields. Each slider callback updates one field and repacks the color. Done writes the hex
 * of currentColor back into the target. The arrow button stores it into the selected preset slot
 * and persists the config.
 */
package zenmelia.essentialgui.gui.screen.options;

import java.awt.Color;
import java.util.List;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.main.MainMenuScreen;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.gui.widgets.ColorButtonWidget;
import zenmelia.essentialgui.gui.widgets.TextWidget;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.ScreenUtils;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ColorPickerScreen extends ScreenBase {
    /**
     * Shared settings object: preset swatches are read from its ten colorPicker fields, and
     * savePreset writes into the same fields before calling Data.save.
     */
    private final ConfigData.Settings config = Data.cfg.settings;
    private final Screen parent;
    private final TextWidget target;
    /**
     * Carried back into a new CustomizeSectionsScreen on close, so that screen can reopen at the
     * same scroll position.
     */
    private final double scroll;

    // Initial values
    private float currentHue = 0.0f;
    private float currentSaturation = 1.0f;
    private float currentBrightness = 1.0f;
    private float currentAlpha = 1.0f;
    /**
     * Packed ARGB value rebuilt by updateCurrentColor after every change to hue, saturation,
     * brightness or alpha; it feeds the preview square, Done and the preset save.
     */
    private int currentColor;
    /**
     * Being a field, the index survives rebuildWidgets, which lets addPresets re-mark the chosen
     * swatch; while it is -1 the save-preset button does nothing.
     */
    private int selectedPresetIndex = -1; // -1 indicates no selection from presets yet

    // Constants
    private final int COLOR_PREVIEW_SIZE = 70;

    // Sliders
    private SimpleSlider hueSlider;
    private SimpleSlider saturationSlider;
    private SimpleSlider brightnessSlider;
    private SimpleSlider alphaSlider;

    // Strings
    private String KEY = "screen.color_picker.";
    private Component HUE = Component.translatable(KEY + "hue");
    private Component SATURATION = Component.translatable(KEY + "saturation");
    private Component BRIGHTNESS = Component.translatable(KEY + "brightness");
    private Component ALPHA = Component.translatable(KEY + "alpha");
    private Component UPDATE_PRESETS = Component.translatable(KEY + "presets.tooltip");

    public ColorPickerScreen(Screen parent, TextWidget target, double scroll) {
        super(parent, Component.translatable("screen.color_picker.title"));
        this.parent = parent;
        this.target = target;
        this.scroll = scroll;
        // Parsed here rather than in init, so currentColor is valid before the first frame, and
        // slider positions come from these fields when init runs.
        this.applyColor(target.getValue());
    }

    @Override
    public void init() {
        this.addPresets();
        this.addSliders();
        this.addDone();
    }

    private void addPresets() {
        // Swatches are 15 px squares placed every 17 px down one column, leaving a 2 px gap; the
        // tenth (i = 9) sits at startY + 153.
        int startX = iconsX() + 1;
        int startY = iconsY() + 1;
        int spacing = 17;

        List<String> presetColors = List.of(
            config.colorPicker0, config.colorPicker1, config.colorPicker2, config.colorPicker3, config.colorPicker4,
            config.colorPicker5, config.colorPicker6, config.colorPicker7, config.colorPicker8, config.colorPicker9
        );

        for (int i = 0; i < presetColors.size(); i++) {
            int x = startX;
            int y = startY + (i * spacing);
            String hexColor = presetColors.get(i);
            int color = Utils.getColor(hexColor);
            // Effectively final copy of the loop counter so the press lambda can capture it.
            int index = i;

            ColorButtonWidget button = new ColorButtonWidget(x, y, 15, color, pressed -> {
                this.selectedPresetIndex = index;
                this.applyColor(hexColor);
                // rebuildWidgets reruns init, so the sliders are recreated at the new HSV and
                // alpha values and the selection mark moves to this swatch.
                this.rebuildWidgets();
            });

            if (index == this.selectedPresetIndex) {
                button.setSelected(true);
            }
            this.addRenderableWidget(button);
        }
    }

    private void addSliders() {
        int centerX = this.width / 2;
        int centerY = this.height / 2;
        int spacing = 21;

        // Hue Slider
        hueSlider = new SimpleSlider(centerX - 100, centerY, HUE, this.currentHue, () -> {
            // The lambda reads the hueSlider field, which is assigned before any user input can
            // trigger the callback.
            this.currentHue = (float) hueSlider.getSliderValue();
            this.updateCurrentColor();
        });

        // Saturation Slider
        saturationSlider = new SimpleSlider(centerX - 100, centerY + spacing, SATURATION, this.currentSaturation, () -> {
            this.currentSaturation = (float) saturationSlider.getSliderValue();
            this.updateCurrentColor();
        });

        // Brightness Slider
        brightnessSlider = new SimpleSlider(centerX - 100, centerY + (spacing * 2), BRIGHTNESS, this.currentBrightness, () -> {
            this.currentBrightness = (float) brightnessSlider.getSliderValue();
            this.updateCurrentColor();
        });

        // Alpha Slider
        alphaSlider = new SimpleSlider(centerX - 100, centerY + (spacing * 3), ALPHA, this.currentAlpha, () -> {
            this.currentAlpha = (float) alphaSlider.getSliderValue();
            this.updateCurrentColor();
        });

        this.addRenderableWidget(hueSlider);
        this.addRenderableWidget(saturationSlider);
        this.addRenderableWidget(brightnessSlider);
        this.addRenderableWidget(alphaSlider);
    }

    private void addDone() {
        this.addRenderableWidget(ScreenUtils.doneButton(() -> {
            // Only Done writes back to the target; closing by any other route leaves the text
            // widget unchanged.
            this.target.setValue(Utils.intColorToHex(this.currentColor));
            this.onClose();
        }));
        this.addRenderableWidget(new ButtonWidgetSmall(
                iconsX(), this.height - 25, Component.literal("↑"), UPDATE_PRESETS, button -> {
                    // Without a clicked swatch there is no slot to overwrite, so the press is
                    // ignored.
                    if (this.selectedPresetIndex != -1) {
                        String hexColor = Utils.intColorToHex(this.currentColor);
                        savePreset(this.selectedPresetIndex, hexColor);
                        this.rebuildWidgets(); // Update UI
                    }
        }));
    }

    /**
     * Accepts text with or without '#'. Six digits are taken as RRGGBB and made opaque. Eight
     * digits are taken as RRGGBBAA and reordered to AARRGGBB, so "#11223380" becomes "80112233".
     * Any other length leaves the fields as they were. A parse failure, or a null value, resets
     * the fields to opaque full red (hue 0, saturation 1, brightness 1). Every path ends by
     * repacking currentColor.
     */
    private void applyColor(String hexColor) {
        try {
            String hex = hexColor.replace("#", "");

            if (hex.length() == 6) {
                hex = "FF" + hex;
            } else if (hex.length() == 8) {
                String alpha = hex.substring(6, 8);
                String rgb = hex.substring(0, 6);
                hex = alpha + rgb;
            }

            if (hex.length() == 8) {
                // Eight hex digits with an alpha of 80 or more exceed the int range, so the value
                // is parsed as a long and the cast keeps its low 32 bits.
                int argb = (int) Long.parseLong(hex, 16);
                Color color = new Color(argb, true);

                // RGBtoHSB ignores alpha, which is why alpha is read separately from the Color.
                float[] hsv = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), null);
                this.currentHue = hsv[0];
                this.currentSaturation = hsv[1];
                this.currentBrightness = hsv[2];
                this.currentAlpha = color.getAlpha() / 255.0f;
            }
        } catch (Exception e) {
            this.currentHue = 0.0f;
            this.currentSaturation = 1.0f;
            this.currentBrightness = 1.0f;
            this.currentAlpha = 1.0f;
        }
        this.updateCurrentColor();
    }

    private void updateCurrentColor() {
        // HSBtoRGB returns the color with alpha forced to FF; the mask clears it so the slider
        // alpha can be put in instead.
        int rgb = Color.HSBtoRGB(this.currentHue, this.currentSaturation, this.currentBrightness) & 0x00FFFFFF;
        // The cast truncates: an alpha of 0.5 gives 127 (0x7F), while 1.0 gives 255.
        int alphaInt = (int) (this.currentAlpha * 255.0f) << 24;
        this.currentColor = rgb | alphaInt; // Combine RGB with calculated Alpha
    }

    @Override
    public void onClose() {
        // Inside a world the null screen simply closes the GUI; outside one the main menu is shown
        // instead.
        Screen screen = (minecraft.level == null) ? new MainMenuScreen(null) : null;

        if (this.parent instanceof CustomizeSectionsScreen) {
            // A fresh CustomizeSectionsScreen is built rather than the parent instance being
            // reused, and the saved scroll restores its position.
            minecraft.setScreen(new CustomizeSectionsScreen(screen, this.scroll));
        } else {
            minecraft.setScreen(screen);
        }
    }

    /**
     * A 200×20 slider whose value runs from 0 to 1. It shows its label with a degree or percent
     * suffix and reports each change through the runnable.
     */
    private class SimpleSlider extends AbstractSliderButton {
        private final Component label;
        private final Runnable runnable;

        public SimpleSlider(int x, int y, Component label, double initialValue, Runnable runnable) {
            super(x, y, 200, 20, Component.empty(), initialValue);
            this.label = label;
            this.runnable = runnable;
            // Called once here so the label is shown before the slider is first moved.
            this.updateMessage();
        }

        private Component getFormattedMessage() {
            // Chosen by whether the label's string form contains "hue": a value of 0.5 then reads
            // 180°, while other sliders show a percent, so 0.25 reads 25%.
            String suffix = label.toString().contains("hue") ? Math.round(this.value * 360) + "°" :
                    Math.round(this.value * 100) + "%";
            return label.copy().append(suffix);
        }

        @Override
        protected void updateMessage() {
            this.setMessage(this.getFormattedMessage());
        }

        @Override
        protected void applyValue() {
            // Forwards each value change to the owning screen's callback, which reads
            // getSliderValue.
            this.runnable.run();
        }

        public double getSliderValue() {
            return this.value;
        }
    }

    /**
     * Maps a slot index to its config field; an index outside 0–9 changes nothing, but the config
     * is still saved.
     */
    private void savePreset(int index, String hexColor) {
        switch(index) {
            case 0: config.colorPicker0 = hexColor; break;
            case 1: config.colorPicker1 = hexColor; break;
            case 2: config.colorPicker2 = hexColor; break;
            case 3: config.colorPicker3 = hexColor; break;
            case 4: config.colorPicker4 = hexColor; break;
            case 5: config.colorPicker5 = hexColor; break;
            case 6: config.colorPicker6 = hexColor; break;
            case 7: config.colorPicker7 = hexColor; break;
            case 8: config.colorPicker8 = hexColor; break;
            case 9: config.colorPicker9 = hexColor; break;
        }
        // Persist changes
        Data.save();
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        super.extractBackground(graphics, mouseX, mouseY, delta);
        drawSidebar(graphics);
        // A 70 px preview square centered horizontally, 40 px from the top, filled with
        // currentColor and outlined in black.
        Draw.drawCustomRectangle(graphics, (this.width - COLOR_PREVIEW_SIZE) / 2, 40, COLOR_PREVIEW_SIZE, COLOR_PREVIEW_SIZE, currentColor, Draw.BLACK);
    }
}
