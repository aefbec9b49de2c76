/*
 * A settings row with a label on the left and a line of buttons on the right: an on/off switch
 * bound to the given getter and setter, optionally followed by extra buttons supplied by the
 * caller. Each frame, every button is repositioned from the row's current bounds and then drawn.
 * The wrapped tooltip is queued only while the row is hovered. One list of buttons serves both
 * input handling and narration.
 */
package zenmelia.essentialgui.gui.entries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class BooleanEntry extends OptionEntry {
    private final Component label;
    private final Component tooltip;
    /**
     * Index 0 is always the switch, and any extra buttons follow in the order given. That order is
     * also their right-to-left order on screen.
     */
    private final List<Button> buttons = new ArrayList<>();

    public BooleanEntry(Component label, Component tooltip, BooleanSupplier getter, Consumer<Boolean> setter) {
        this.label = label;
        this.tooltip = tooltip;
        this.buttons.add(switchButton(getter, setter));
    }

    public BooleanEntry(Component label, Component tooltip, BooleanSupplier getter, Consumer<Boolean> setter, List<Button> buttons) {
        this.label = label;
        this.tooltip = tooltip;
        this.buttons.add(switchButton(getter, setter));
        // A null list leaves the row with only its switch.
        if (buttons != null) this.buttons.addAll(buttons);
    }

    @Override
    public void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovering, float deltaTicks) {
        int y = this.getY();
        int x = this.getX();

        // Render buttons right to left, starting at the row's right edge
        int buttonX = x + (this.getWidth() - 16);
        for (Button button : this.buttons) {
            button.setX(buttonX);
            button.setY(y);
            button.extractRenderState(graphics, mouseX, mouseY, deltaTicks);

            // The next button's x is this button's x minus its width and a 2 pixel gap. For
            // example, with x = 10, a row width of 200 and a 20-wide switch, the switch sits at
            // 194 and the next button starts at 172.
            buttonX -= (button.getWidth() + 2);
        }

        // Render label
        graphics.text(this.font, this.label, x, y + 6, 0xFFFFFFFF);

        // Render tooltip
        if (this.tooltip != null && !this.tooltip.getString().isBlank() && hovering) {
            // Tooltip text wraps at 200 pixels. A null or blank tooltip skips this step, so no
            // empty box is shown.
            List<FormattedCharSequence> tooltipLines = this.font.split(this.tooltip, 200);
            graphics.setTooltipForNextFrame(this.font, tooltipLines, mouseX, mouseY);
        }
    }

    @Override
    public List<? extends GuiEventListener> children() {
        return this.buttons;
    }

    @Override
    public List<? extends NarratableEntry> narratables() {
        return this.buttons;
    }
}
