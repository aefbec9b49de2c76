/*
 * A 20×20 button showing a two-state icon: a 16 px frame is chosen from a 32×16 texture by the
 * condition flag. The flag is set at construction and changed only through updateState, so the
 * caller must update it after a press for the icon to flip.
 */
package zenmelia.essentialgui.gui.widgets;

import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Utils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

@Environment(EnvType.CLIENT)
public class ButtonWidgetToggle extends Button.Plain {
    /**
     * Chosen once per instance at construction, between the pumpkin and plain sheets by
     * Utils.isHalloween; the third constructor overrides it afterward.
     */
    private Identifier TEXTURE = Identifier.parse("essentialgui:textures/gui/buttons/toggle/"
            + (Utils.isHalloween() ? "toggle_pumpkin.png" : "toggle.png"));
    private boolean condition;

    public ButtonWidgetToggle(int x, int y, boolean condition, Component tooltip, Button.OnPress onPress) {
        super(x, y, 20, 20, Component.empty(), onPress, DEFAULT_NARRATION);
        this.condition = condition;
        if (tooltip != null) this.setTooltip(Tooltip.create(tooltip));
    }

    public ButtonWidgetToggle(int x, int y, boolean condition, Button.OnPress onPress) {
        this(x, y, condition, null, onPress);
    }

    public ButtonWidgetToggle(int x, int y, Identifier texturePath, boolean condition,
                              Component tooltip, Button.OnPress onPress) {
        this(x, y, condition, tooltip, onPress);
        this.TEXTURE = texturePath;
    }

    public void updateState(boolean newValue) {
        // The button's own press handler leaves this flag unchanged, so updateState is the only
        // way to change it after construction.
        this.condition = newValue;
    }

    @Override
    protected void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float deltaTicks) {
        super.extractContents(graphics, mouseX, mouseY, deltaTicks);
        // The sheet is 32×16 and holds two 16 px frames side by side: u = 16 selects the right
        // frame when the condition is true, and u = 0 selects the left frame otherwise.
        Draw.drawTexture(graphics, this.TEXTURE, this.getX() + 2, this.getY() + 2,
                this.condition ? 16.0f : 0.0f, 0.0f, 16, 16, 32, 16);
    }
}
