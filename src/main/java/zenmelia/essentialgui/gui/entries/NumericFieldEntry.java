/*
 * A labelled row holding a numeric text field that reports either integers or floats, depending on
 * which constructor runs. The field comes from ScreenUtils.fieldNumeric or ScreenUtils.fieldFloat.
 * The flag set alongside it only decides how wide the field is drawn. All positions and the width
 * are reapplied every frame from the row bounds.
 */
package zenmelia.essentialgui.gui.entries;

import java.util.List;
import java.util.function.Consumer;

import zenmelia.essentialgui.gui.widgets.TextWidget;
import zenmelia.essentialgui.util.ScreenUtils;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public class NumericFieldEntry extends OptionEntry {
    private final Component label;
    private final TextWidget textWidget;
    /**
     * Fixed by the constructor and read only during layout.
     */
    private final boolean isFloat; // false for integer

    public NumericFieldEntry(Component label, Component tooltip, int initialValue, Consumer<Integer> onChangeInt) {
        this.label = label;
        this.textWidget = ScreenUtils.fieldNumeric(0, 0, tooltip, initialValue, onChangeInt);
        this.isFloat = false;
    }

    public NumericFieldEntry(Component label, Component tooltip, float initialValue, Consumer<Float> onChangeFloat) {
        this.label = label;
        this.textWidget = ScreenUtils.fieldFloat(0, 0, tooltip, initialValue, onChangeFloat);
        this.isFloat = true;
    }

    @Override
    public void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovering, float deltaTicks) {
        int y = this.getY();
        int x = this.getX();
        // Floats get 40 pixels and integers get 30.
        int width = this.isFloat ? 40 : 30;

        // The field's right edge lands 3 pixels past the row's edge. For example, a float row with
        // x = 10 and width 200 gives fieldX = 10 + 160 + 3 = 173, and the field ends at 213.
        int fieldX = x + (this.getWidth() - width) + 3;
        // Because this is set on every frame, it overrides whatever width the factory gave the
        // field.
        textWidget.setWidth(width);
        textWidget.setX(fieldX);
        textWidget.setY(y + 1);
        textWidget.extractRenderState(graphics, mouseX, mouseY, deltaTicks);

        // The label sits 5 pixels down, while the field sits 1 pixel down.
        graphics.text(this.font, this.label, x, y + 5, 0xFFFFFFFF);
    }

    @Override
    public List<? extends GuiEventListener> children() {
        return List.of(this.textWidget);
    }

    @Override
    public List<? extends NarratableEntry> narratables() {
        return List.of(this.textWidget);
    }
}
