/*
 * A square color swatch with two roles. As a preset it shows a fixed color with its hex tooltip
 * and runs the given action on press. When bound to a TextWidget it shows that widget's current
 * color each frame and opens a ColorPickerScreen on it. A selected swatch gets a white marker line
 * to its right.
 */
package zenmelia.essentialgui.gui.widgets;

import zenmelia.essentialgui.gui.screen.options.ColorPickerScreen;
import zenmelia.essentialgui.gui.screen.options.CustomizeSectionsScreen;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ColorButtonWidget extends Button.Plain {
    private final Component message = Component.translatable("screen.customization.color_picker");
    private TextWidget widget;
    private int color;
    private boolean selected;

    public ColorButtonWidget(int x, int y, int size, int color, Button.OnPress onPress) {
        super(x, y, size, size, Component.empty(), onPress, DEFAULT_NARRATION);
        this.color = color;
        this.setTooltip(Tooltip.create(Component.literal(Utils.intColorToHex(color))
                .withStyle(ChatFormatting.YELLOW)));
    }

    public ColorButtonWidget(int x, int y, TextWidget widget) {
        // The color 0 given here is never drawn, because extractContents reads the live color from
        // the bound widget.
        this(x, y,  15, 0, openColorPickerScreen(widget));
        this.widget = widget;
        // Replaces the hex tooltip set by the chained constructor, which would show the unused
        // placeholder color.
        this.setTooltip(Tooltip.create(this.message));
    }

    private static Button.OnPress openColorPickerScreen(TextWidget widget) {
        return button -> {
            Minecraft client = Minecraft.getInstance();
            Screen screen = client.screen;
            double scroll = 0.0;
            if (screen instanceof CustomizeSectionsScreen customScreen) {
                // The scroll position is captured so that closing the picker can rebuild the
                // customization list at the same place.
                scroll = customScreen.getScrollAmount();
            }
            client.setScreen(new ColorPickerScreen(screen, widget, scroll));
        };
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return this.selected;
    }

    @Override
    protected void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float deltaTicks) {
        // The color is read from the widget on every frame, so edits typed into the text field
        // show up at once.
        int colorToDraw = (this.widget != null) ? Utils.getColor(this.widget.getValue()) : this.color;
        Draw.drawCustomRectangle(graphics, this.getX(), this.getY(), this.getWidth(), this.getHeight(), colorToDraw, Draw.BLACK);
        if(this.isSelected()) {
            graphics.verticalLine(this.getX() + this.width + 3, this.getY() + 2, this.getY() + 3 + 10, Draw.WHITE);
        }
    }
}
