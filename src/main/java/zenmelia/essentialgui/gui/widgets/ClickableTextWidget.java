/*
 * A clickable text label in one of three styles. INFORMATIVE adds a translucent dark band and an
 * info icon behind the text, VERSION redraws the text gold and underlined while hovered, and
 * DEFAULT draws it plainly. Its width is the text width and its height is 10.
 */
package zenmelia.essentialgui.gui.widgets;

import com.mojang.blaze3d.platform.Window;

import zenmelia.essentialgui.util.Draw;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.ARGB;

public class ClickableTextWidget extends PlainTextButton {
    /**
     * Static fields are read when the class loads, so the client, its font and its window must
     * already exist by then.
     */
    private static final Minecraft client = Minecraft.getInstance();
    private static final Font font = client.font;
    private static final Window window = client.getWindow();
    private final WidgetStyle style;

    public ClickableTextWidget(int x, int y, Component message, WidgetStyle style, Button.OnPress onPress) {
        super(x, y, font.width(message), 10, message, onPress, font);
        this.style = style;
    }

    public ClickableTextWidget(int y, Component message, WidgetStyle style, Button.OnPress onPress) {
        // Centers the label on the scaled screen width: for a 300 px width and 60 px text, x is
        // 120.
        super((window.getGuiScaledWidth() - font.width(message)) / 2, y, font.width(message),
                10, message, onPress, font);
        this.style = style;
    }

    public static enum WidgetStyle {
        INFORMATIVE, VERSION, DEFAULT
    }

    @Override
    public void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        if (this.style == WidgetStyle.INFORMATIVE) {
            // Black at alpha 120 of 255, so the band behind the text is partly transparent.
            int color = ARGB.color(120, 0xFF000000);
            // The band ignores the widget's x: it spans from x = 25 to one pixel short of the
            // right screen edge, starting 3 px above the text and ending 1 px below it.
            graphics.fill(25, this.getY() - 3, window.getGuiScaledWidth() - 1, this.getBottom() + 1, color);
            Draw.drawInfoIcon(graphics, 24, 34);
        }

        super.extractContents(graphics, mouseX, mouseY, delta);

        // Hover text is drawn over the plain text already rendered by super, so the gold
        // underlined copy hides it.
        if (this.style == WidgetStyle.VERSION && this.isHovered()) {
            MutableComponent hoveredText = this.getMessage().copy().withStyle(s ->
                    s.withColor(0xFFFFCC00).withUnderlined(true));
            graphics.text(font, hoveredText, this.getX(), this.getY(), 0xFFFFFFFF);
        }
    }
}
