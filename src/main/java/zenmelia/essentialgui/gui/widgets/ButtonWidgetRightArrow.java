/*
 * Draws a fixed 20 by 20 button labelled with a right arrow that runs the caller's press action,
 * and reattaches one tooltip, built from the "screen.next" key, after each draw.
 */
package zenmelia.essentialgui.gui.widgets;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_7919;

/**
 * An "Arrow button that has a tooltip."
 */
public class ButtonWidgetRightArrow extends class_4185.Plain {
	/**
	 * Created once at construction, so every frame passes the same tooltip instance.
	 */
	private class_7919 tooltip = class_7919.method_47407(class_2561.method_43471("screen.next"));
	
	public ButtonWidgetRightArrow(int x, int y, class_4185.class_4241 onPress) {
		super(x, y, 20, 20, class_2561.method_43470("→"), onPress, field_40754);
	}

	/* (non-Javadoc)
	 * @see net.minecraft.class_4185#method_48579(net.minecraft.class_332, int, int, float)
	 */
	@Override
	public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
		super.method_48579(context, mouseX, mouseY, delta);
		// Runs after the parent draws, so the button's own drawing comes before the tooltip is
		// set.
		method_47400(tooltip);
	}
}
