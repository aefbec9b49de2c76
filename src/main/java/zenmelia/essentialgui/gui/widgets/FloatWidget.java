/*
 * Defines a 35x16 input widget, extending class_342, that can show an item stack with its name and
 * an optional tooltip. Rendering draws the base widget first, then the stack and name when a stack
 * was given. Typed characters are checked before the base handler sees them: only digits or a
 * first dot pass, and the result must stay short and either parse to a value in range or not parse
 * at all.
 */
package zenmelia.essentialgui.gui.widgets;

import zenmelia.essentialgui.util.Draw;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_7919;
import net.minecraft.client.input.CharacterEvent;

public class FloatWidget extends class_342 {

    /**
     * Fetched once at class load and shared by every instance; it is passed to the superclass and
     * also used to draw the stack name.
     */
    private static class_327 textRenderer = class_310.method_1551().field_1772;
	private class_1799 stack;
	private class_7919 tooltip;
	
    public FloatWidget(int x, int y, class_2561 tooltip) {
        super(textRenderer,x,y,35,16,class_2561.method_43473());
        this.tooltip = class_7919.method_47407(tooltip);
        method_47400(this.tooltip);
    }
    /**
     * Sets no tooltip; the first constructor likewise leaves stack null, so rendering skips the
     * item.
     */
    public FloatWidget(int x, int y, class_1799 stack) {
        super(textRenderer,x,y,35,16,class_2561.method_43473());
        this.stack = stack;
    }
	public FloatWidget(int x, int y, class_1799 stack, class_2561 tooltip) {
        super(textRenderer,x,y,35,16,class_2561.method_43473());
        this.stack = stack;
        this.tooltip = class_7919.method_47407(tooltip);
        method_47400(this.tooltip);
    }

    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_48579(context,mouseX,mouseY,delta);
        if (stack != null) {
            class_2561 name = stack.method_7964();
            // The item and its name share an x 20 pixels left of the widget, and the name sits 11
            // pixels above its top.
            int stackX = method_46426() - 20;
            int nameX = stackX;
            Draw.drawItemWithSlot(context, stack, stackX, method_46427());
            context.method_27535(textRenderer, name, nameX, method_46427() - 11, -1);
        }
    }

    // Accepts only digits and a single dot, keeping the value within 0..1 and at most 5 characters.
    @Override
    public boolean method_25400(CharacterEvent event) {
        char chr = (char) event.codepoint();
        String currentText = method_1882();
        if ((chr >= '0' && chr <= '9') || (chr == '.' && !currentText.contains("."))) {
            // Builds the text as it would read after insertion at the cursor, e.g. typing '2'
            // before "0.5" gives "20.5", which parses to 20.5 and is refused.
            String newText = currentText.substring(0, method_1881()) + chr + currentText.substring(method_1881());
            if (newText.length() > 5) return false;
            try {
                float value = Float.parseFloat(newText);
                if (value >= 0.0f && value <= 1) return super.method_25400(event);
                else return false;
            } catch (NumberFormatException ignored) {
                // Text that does not parse, such as a lone ".", is still passed on, so a value can
                // start with a dot.
                return super.method_25400(event);
            }
        }
        // Any other character, including a second dot, is refused without reaching the base
        // handler.
        return false;
    }
}
