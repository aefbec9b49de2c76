/*
 * A labelled text field row that shows an item's icon to the left of the field whenever the text
 * resolves to an item. Each frame, the field is placed from the row bounds plus a fixed vertical
 * offset and then drawn. After drawing, its text is checked. A non-empty resulting stack widens
 * the field and draws the icon.
 */
package zenmelia.essentialgui.gui.entries;

import java.util.List;
import java.util.function.Consumer;

import zenmelia.essentialgui.gui.widgets.TextWidget;
import zenmelia.essentialgui.util.ScreenUtils;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class TextFieldEntry extends OptionEntry {
    private final Component label;
    private final TextWidget textWidget;
    /**
     * Added to the row top for both the field and the label, so negative values move them up.
     */
    private final int yOffset;

    public TextFieldEntry(Component label, Component tooltip, String initialText, Consumer<String> onChange) {
        this(label, tooltip, initialText, onChange, 0);
    }

    public TextFieldEntry(Component label, Component tooltip, String initialText, Consumer<String> onChange, int yOffset) {
        this.label = label;
        this.textWidget = ScreenUtils.field(0, 0, tooltip, initialText, onChange);
        this.yOffset = yOffset;
    }

    @Override
    public void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovering, float deltaTicks) {
        int y = this.getY() + this.yOffset;
        int x = this.getX();
        int width = this.textWidget.getWidth();

        // The field's right edge lands 3 pixels past the row's edge. For example, with x = 10, a
        // row width of 200 and a 100-wide field, fieldX = 10 + 100 + 3 = 113.
        int fieldX = x + (this.getWidth() - width + 3);
        textWidget.setX(fieldX);
        textWidget.setY(y);
        textWidget.extractRenderState(graphics, mouseX, mouseY, deltaTicks);

        graphics.text(this.font, this.label, x, y + 4, 0xFFFFFFFF);

        ItemStack stack = getStack();
        boolean showStack = !stack.isEmpty();
        if (showStack) {
            // This runs after the field was placed and drawn, so the new width only changes fieldX
            // from the next frame on.
            textWidget.setWidth(100);
            // While the row is not focused, the cursor is moved back to the start, so the
            // beginning of the identifier is what shows.
            if (!isFocused()) textWidget.moveCursorToStart(false);
            renderItemPreview(graphics, stack);
        }
    }

    private ItemStack getStack() {
        String id = textWidget.getValue();
        boolean isValid = isValidIdentifier(id);
        // Only text that passes the character check is looked up. Anything else yields the empty
        // stack, which hides the icon.
        return isValid ? Utils.getStackFromString(id) : ItemStack.EMPTY;
    }

    private boolean isValidIdentifier(String id) {
        // Empty text fails the one-or-more quantifier, and uppercase letters or spaces fail the
        // character class. For example, "Stone" is never looked up, while "minecraft:stone" is.
        return (id != null) && (id.matches("[a-z0-9_./:-]+"));
    }

    private void renderItemPreview(GuiGraphicsExtractor graphics, ItemStack stack) {
        // The icon sits 19 pixels left of the field, on the same top edge.
        int iconX = textWidget.getX() - 19;
        int iconY = textWidget.getY();
        graphics.item(stack, iconX, iconY);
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
