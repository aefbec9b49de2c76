/*
 * A 20×20 square button that can show a tooltip and a 16 px item or texture icon inset 2 px from
 * its top-left corner. Every constructor chains to the message-and-tooltip form; icon forms pass
 * an empty message, so the icon alone marks the button.
 */
package zenmelia.essentialgui.gui.widgets;

import zenmelia.essentialgui.util.Draw;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ButtonWidgetSmall extends Button.Plain {
    private ItemStack stack;
    private Identifier texture;

    public ButtonWidgetSmall(int x, int y, Component message, Component tooltip, Button.OnPress onPress) {
        // Width and height are fixed at 20, and no constructor accepts another size.
        super(x, y, 20, 20, message, onPress, DEFAULT_NARRATION);
        if (tooltip != null) this.setTooltip(Tooltip.create(tooltip));
    }

    public ButtonWidgetSmall(int x, int y, Component message, Button.OnPress onPress) {
        this(x, y, message, null, onPress);
    }

    public ButtonWidgetSmall(int x, int y, ItemStack stack, Component tooltip, Button.OnPress onPress) {
        this(x, y, Component.empty(), tooltip, onPress);
        this.stack = stack;
    }

    public ButtonWidgetSmall(int x, int y, ItemStack stack, Button.OnPress onPress) {
        this(x, y, stack, null, onPress);
        this.stack = stack;
    }

    public ButtonWidgetSmall(int x, int y, Identifier texture, Component tooltip, Button.OnPress onPress) {
        this(x, y, Component.empty(), tooltip, onPress);
        this.texture = texture;
    }

    public ButtonWidgetSmall(int x, int y, Identifier texture, Button.OnPress onPress) {
        this(x, y, texture, null, onPress);
    }

    /**
     * The form the older screens call with an item rather than a stack: the icon is one of it.
     */
    public ButtonWidgetSmall(int x, int y, Item item, Component tooltip, Button.OnPress onPress) {
        // Wraps the item in a new ItemStack so it can be drawn by the same stack path as the other
        // icon forms.
        this(x, y, new ItemStack(item), tooltip, onPress);
    }

    @Override
    protected void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float deltaTicks) {
        super.extractContents(graphics, mouseX, mouseY, deltaTicks);
        // The icon is drawn after super, so it sits over the button background.
        if (this.stack != null) graphics.item(this.stack, this.getX() + 2, this.getY() + 2);
        if (this.texture != null) Draw.drawTexture(graphics, this.texture, this.getX() + 2, this.getY() + 2, 16);
    }
}
