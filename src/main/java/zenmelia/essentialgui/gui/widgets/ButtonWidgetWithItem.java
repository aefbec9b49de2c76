/*
 * Extends class_4185 with a stored class_1799 stack that its render override passes to method_4023
 * at a 2-pixel inset, optionally after drawing a 23-pixel square frame through Draw. The
 * constructor chosen decides whether the frame appears.
 */
package zenmelia.essentialgui.gui.widgets;

import zenmelia.essentialgui.util.Draw;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_4587;

public class ButtonWidgetWithItem extends class_4185 {
    private class_1799 stack;
    private boolean withBackground;

    /**
     * This constructor leaves withBackground false, so no frame is drawn.
     */
    public ButtonWidgetWithItem(int x, int y, int width, int height, class_2561 message, class_1799 stack, class_4185.class_4241 onPress) {
        super(x, y, width, height, message, onPress);
        this.stack = stack;
    }

    /**
     * The Boolean argument is auto-unboxed into the field, so passing null throws
     * NullPointerException here.
     */
    public ButtonWidgetWithItem(int x, int y, int width, int height, class_2561 message, class_1799 stack, Boolean withBackground, class_4185.class_4241 onPress) {
        super(x, y, width, height, message, onPress);
        this.stack = stack;
        this.withBackground = withBackground;
    }

    @Override
    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
        if (this.withBackground) {
            // Frame drawn slightly around the button's top-left corner, behind the item
            Draw.drawCustomRectangle(this.field_22760 - 2, this.field_22761 - 2, 23, 23);
        }
        // The base drawing runs after the frame and before the stack, so the stack is drawn last.
        super.method_25359(matrices, mouseX, mouseY, delta);
        // Example: with field_22760 = 10 and field_22761 = 20, the frame starts at (8, 18) and the
        // stack at (12, 22).
        class_310.method_1551().method_1480().method_4023(this.stack, this.field_22760 + 2, this.field_22761 + 2);
    }
}
