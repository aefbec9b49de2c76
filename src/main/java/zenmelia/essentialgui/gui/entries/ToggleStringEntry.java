/*
 * A labelled row with one button, built by ScreenUtils.toggleStringButton from the list of allowed
 * strings plus the getter and setter. Each frame the button is right-aligned using its own current
 * width and then drawn. The label is drawn at the row's left, 6 pixels below the top. The button
 * is the row's only input target and its only narrated part.
 */
package zenmelia.essentialgui.gui.entries;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.util.ScreenUtils;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public class ToggleStringEntry extends OptionEntry {
    private final Component label;
    private final ButtonWidgetRegular toggleStringButton;

    public ToggleStringEntry(Component label, List<String> values, Supplier<String> getter, Consumer<String> setter) {
        this.label = label;
        this.toggleStringButton = ScreenUtils.toggleStringButton(values, getter, setter);
    }

    @Override
    public void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovering, float deltaTicks) {
        int y = this.getY();
        int x = this.getX();

        // The button's right edge lands 4 pixels past the row's edge. For example, with x = 10, a
        // row width of 200 and a 50-wide button, toggleX = 10 + 150 + 4 = 164, and the button ends
        // at 214.
        int toggleX = x + (this.getWidth() - this.toggleStringButton.getWidth() + 4);
        this.toggleStringButton.setX(toggleX);
        this.toggleStringButton.setY(y);
        this.toggleStringButton.extractRenderState(graphics, mouseX, mouseY, deltaTicks);

        graphics.text(this.font, this.label, x, y + 6, 0xFFFFFFFF);
    }

    @Override
    public List<? extends GuiEventListener> children() {
        // A new one-element list is built on each call.
        return List.of(this.toggleStringButton);
    }

    @Override
    public List<? extends NarratableEntry> narratables() {
        return List.of(this.toggleStringButton);
    }
}
