/*
 * A heading row that only draws its label, centred across the row and 6 pixels below the top. It
 * has no widgets, so it takes no input and adds nothing to narration.
 */
package zenmelia.essentialgui.gui.entries;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public class StaticHeaderEntry extends OptionEntry {
    private final Component label;

    public StaticHeaderEntry(Component label) {
        this.label = label;
    }

    @Override
    public void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovering, float deltaTicks) {
        int y = this.getY();
        int x = this.getX();
        int width = this.getWidth();

        // Integer halving means a width of 201 puts the centre 100 pixels in.
        int centerX = x + width / 2;
        int ty = y + 6;

        graphics.centeredText(this.font, this.label, centerX, ty, 0xFFFFFFFF);
    }

    @Override
    public List<? extends GuiEventListener> children() {
        return List.of();
    }

    @Override
    public List<? extends NarratableEntry> narratables() {
        return List.of();
    }
}
