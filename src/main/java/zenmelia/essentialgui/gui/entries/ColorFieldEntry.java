/*
 * A row for editing a colour value as text, with a colour button next to the field. The tooltip
 * and the change callback go into the field built by ScreenUtils.fieldColor. The button is handed
 * that same field when it is constructed. Both widgets are created at 0,0 and then placed every
 * frame from the row bounds.
 */
package zenmelia.essentialgui.gui.entries;

import java.util.List;
import java.util.function.Consumer;

import zenmelia.essentialgui.gui.widgets.ColorButtonWidget;
import zenmelia.essentialgui.gui.widgets.TextWidget;
import zenmelia.essentialgui.util.ScreenUtils;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public class ColorFieldEntry extends OptionEntry {
    private final Component label;
    /**
     * The tooltip is passed only to this field and is not kept on the entry itself.
     */
    private final TextWidget textWidget;
    private final ColorButtonWidget colorButton;

    public ColorFieldEntry(Component label, Component tooltip, String initialText, Consumer<String> onChange) {
        this.label = label;
        this.textWidget = ScreenUtils.fieldColor(0, 0, tooltip, initialText, onChange);
        this.colorButton = new ColorButtonWidget(0, 0, this.textWidget);
    }

    @Override
    public void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovering, float deltaTicks) {
        int y = this.getY();
        int x = this.getX();
        int width = this.textWidget.getWidth();

        // The field ends 14 pixels before the row's right edge and the button starts 12 before it,
        // which leaves a 2 pixel gap. For example, with x = 10, a row width of 200 and a 60-wide
        // field, the field spans 136 to 196 and the button starts at 198.
        int fieldX = x + (this.getWidth() - width - 14);
        textWidget.setX(fieldX);
        textWidget.setY(y);
        textWidget.extractRenderState(graphics, mouseX, mouseY, deltaTicks);

        this.colorButton.setX(x + (this.getWidth() - 12));
        this.colorButton.setY(y);
        this.colorButton.extractRenderState(graphics, mouseX, mouseY, deltaTicks);

        // The label is drawn 4 pixels below the row top, to the left of both widgets.
        graphics.text(this.font, this.label, x, y + 4, 0xFFFFFFFF);
    }

    @Override
    public List<? extends GuiEventListener> children() {
        // Both widgets take input, in this list order.
        return List.of(this.textWidget, this.colorButton);
    }

    @Override
    public List<? extends NarratableEntry> narratables() {
        return List.of(this.textWidget, this.colorButton);
    }
}
