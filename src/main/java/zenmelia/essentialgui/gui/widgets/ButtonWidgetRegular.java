/*
 * A standard 20 px tall button with an optional tooltip and an optional 16 px item or texture icon
 * drawn inside. Constructors chain down to the width-and-tooltip form, which defaults the height
 * to 20. Forms given no width use 150, and a height can be overridden afterward. The isRightSide
 * flag moves the icon from the left edge to the right edge.
 */
package zenmelia.essentialgui.gui.widgets;

import zenmelia.essentialgui.util.Draw;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class ButtonWidgetRegular extends Button.Plain {
    private ItemStack stack;
    private Identifier texture;
    private boolean isRightSide;

    public ButtonWidgetRegular(int x, int y, int width, Component message, Component tooltip, Button.OnPress onPress) {
        super(x, y, width, 20, message, onPress, DEFAULT_NARRATION);
        if (tooltip != null) this.setTooltip(Tooltip.create(tooltip));
    }

    public ButtonWidgetRegular(int x, int y, int width, Component message, Button.OnPress onPress) {
        this(x, y, width, message, null, onPress);
    }

    /**
     * The form the older screens call, with the height given as well.
     */
    public ButtonWidgetRegular(int x, int y, int width, int height, Component message, Button.OnPress onPress) {
        this(x, y, width, message, null, onPress);
        // Applied after construction because every chained form passes a fixed 20 to the parent
        // constructor.
        this.setHeight(height);
    }

    public ButtonWidgetRegular(int x, int y, Component message, Component tooltip, Button.OnPress onPress) {
        this(x, y, 150, message, tooltip, onPress);
    }

    public ButtonWidgetRegular(int x, int y, Component message, Button.OnPress onPress) {
        this(x, y, message, null, onPress);
    }

    public ButtonWidgetRegular(int x, int y, ItemStack stack, Component message, Button.OnPress onPress) {
        this(x, y, 150, message, null, onPress);
        // Set after chaining, because the delegated constructors have no stack parameter.
        this.stack = stack;
    }

    /**
     * The item sits at the right end when isRightSide is true, as on the main menu's right column.
     */
    public ButtonWidgetRegular(int x, int y, ItemStack stack, Component message,
                                boolean isRightSide, Button.OnPress onPress) {
        this(x, y, stack, message, onPress);
        // Defaults to false in the other forms, which put the icon at the left edge.
        this.isRightSide = isRightSide;
    }

    public ButtonWidgetRegular(int x, int y, Identifier texture, Component message,
                                boolean isRightSide, Button.OnPress onPress) {
        this(x, y, 150, message, null, onPress);
        this.texture = texture;
        // Shares the isRightSide rule with the item form, so a texture icon lines up the same way.
        this.isRightSide = isRightSide;
    }

    @Override
    protected void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float deltaTicks) {
        super.extractContents(graphics, mouseX, mouseY, deltaTicks);
        // Drawn after super, so the item sits over the button background, 2px in from the
        // top-left (top-right on the right side).
        if (this.stack != null) graphics.item(this.stack, this.isRightSide ? this.getX() + this.getWidth() - 18 : this.getX() + 2, this.getY() + 2);
        // The empty-string check skips drawing for an identifier whose string form is empty.
        if (this.texture != null && !this.texture.toString().isEmpty()) {
            // The icon is 16 px wide and starts 18 px in from the right edge, leaving 2 px of
            // margin; on a 150 px button that is x + 132.
            int textureX = this.isRightSide ? this.getX() + this.getWidth() - 18 : this.getX() + 2;
            Draw.drawTexture(graphics, this.texture, textureX, this.getY() + 2, 16);
        }
    }
}
