/*
 * A section heading row: the label is centred across the row, and an on/off switch bound to the
 * given getter and setter is pinned near the right edge. The switch is moved to the row's bounds
 * every frame before it is drawn. The wrapped tooltip is queued only while the row is hovered.
 */
package zenmelia.essentialgui.gui.entries;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import zenmelia.essentialgui.gui.widgets.ButtonWidgetToggle;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class CategoryHeaderEntry extends OptionEntry {
    private final Component label;
    private final Component tooltip;
    private final ButtonWidgetToggle toggleButton;

    public CategoryHeaderEntry(Component label, Component tooltip, BooleanSupplier getter, Consumer<Boolean> setter) {
        this.label = label;
        this.tooltip = tooltip;
        this.toggleButton = switchButton(getter, setter);
    }

    @Override
    public void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovering, float deltaTicks) {
        int y = this.getY();
        int x = this.getX();
        int width = this.getWidth();

        int centerX = x + width / 2;
        int ty = y + 6;

        // This is the same offset BooleanEntry uses for its first button, so header switches line
        // up with option switches. For example, x = 10 and a width of 200 put the switch at 194.
        int toggleX = x + (this.getWidth() - 16);
        this.toggleButton.setX(toggleX);
        this.toggleButton.setY(y);
        this.toggleButton.extractRenderState(graphics, mouseX, mouseY, deltaTicks);

        graphics.centeredText(this.font, this.label, centerX, ty, 0xFFFFFFFF);

        if (this.tooltip != null && !this.tooltip.getString().isBlank() && hovering) {
            // Tooltip text wraps at 200 pixels, and a null or blank tooltip shows nothing.
            List<FormattedCharSequence> tooltipLines = this.font.split(this.tooltip, 200);
            graphics.setTooltipForNextFrame(this.font, tooltipLines, mouseX, mouseY);
        }
    }

    @Override
    public List<? extends GuiEventListener> children() {
        // A new one-element list is built on each call, so the switch still takes clicks and key
        // input.
        return List.of(this.toggleButton);
    }

    @Override
    public List<? extends NarratableEntry> narratables() {
        // Empty, so the switch is left out of narration even though it receives input through
        // children().
        return List.of();
    }
}
