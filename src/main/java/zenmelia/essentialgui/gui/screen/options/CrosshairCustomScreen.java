/*
 * Options screen for the custom crosshair, editing config.crosshair in place. method_25426 adds
 * the three toggles and then the colour and size fields, and each field writes back through a
 * setter lambda. The background pass draws a 30 pixel square under the fields with the crosshair
 * drawn centred inside it as a preview.
 */
package zenmelia.essentialgui.gui.screen.options;

import java.util.function.Supplier;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.widgets.TextWidget;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.DrawMixins;
import zenmelia.essentialgui.util.ScreenUtils;
import zenmelia.essentialgui.util.TextUtils;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class CrosshairCustomScreen extends ScreenBase {
	private final ConfigData.VanillaHudChanges config = Data.cfg.vanilla;
	private final String key = "screen.vanilla.crosshair.customization.";
	/**
	 * This tooltip is passed only to the low health toggle.
	 */
	private final class_2561 LOW_HEALTH_TIP = TextUtils.translate(key + "low_health.tooltip");
	private final class_2561 COLOR = TextUtils.translate("screen.options.bars.base_color");
	private final class_2561 COLOR_TIP = TextUtils.translate("screen.default", "#FFFFFF");
	private final class_2561 LOW_HEALTH_COLOR = TextUtils.translate(key + "low_health_color");
	private final class_2561 LOW_HEALTH_COLOR_TIP = TextUtils.translate("screen.default", "#FF0000");
	private final class_2561 OUTLINE_TEXT = TextUtils.translate(key + "outline_color");
	private final class_2561 OUTLINE_TIP = TextUtils.translate("screen.default", "#000000");
	private final class_2561 SIZE = TextUtils.translate(key+ "size");
	private final class_2561 SIZE_TIP = TextUtils.translate("screen.default", "15");
	/**
	 * Each supplier rebuilds its label from the current config value on every call.
	 */
	private final Supplier<class_2561> CROSSHAIR = () -> TextUtils.translate(key + "show").method_10852(config.crosshair.show ? ON_TEXT : OFF_TEXT);
	private final Supplier<class_2561> LOW_HEALTH = () -> TextUtils.translate(key + "low_health").method_10852(config.crosshair.lowHealth ? ON_TEXT : OFF_TEXT);
	private final Supplier<class_2561> OUTLINE = () -> TextUtils.translate(key + "outline").method_10852(config.crosshair.outline ? ON_TEXT : OFF_TEXT);
	/**
	 * crosshairColor anchors the other fields and the preview position, so addFields must run
	 * before the screen renders.
	 */
	private TextWidget crosshairColor, crosshairLowHealthColor, crosshairOutlineColor, crosshairSize;

	public CrosshairCustomScreen(class_437 parent) {
		super(parent, TextUtils.translate("screen.vanilla.crosshair.customization.title"));
	}

	@Override
	public void method_25426() {
		addButtons();
		addFields();
	}

	@Override
	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
		super.method_25420(context, mouseX, mouseY, delta);
		final int rectangleSize = 30; // Custom rectangle size
		// This local is the configured size and shadows the crosshairSize widget field.
		final int crosshairSize = config.crosshair.size;
		final int x = (this.field_22789 - rectangleSize) / 2;
		final int y = crosshairColor.method_46427() + 30;
		Draw.drawCustomRectangle(context, x, y, rectangleSize, rectangleSize);
		// Centres a crosshair of that size in the square by shifting back half the size and adding
		// 15, which is half of rectangleSize. For example, size 15 gives 15/2 = 7 by integer
		// division, so the crosshair is drawn at x + 8.
		DrawMixins.drawCrosshairRaw(context, x - (crosshairSize / 2) + 15, y - (crosshairSize / 2) + 15);
	}

// ******** GUI Elements ******** //

	private void addFields() {
		// The three colour fields share one row, each 28 past the previous field's right edge; the
		// size field goes 34 below, under the first colour field.
		final int separationX = 28;
		final int separationY = 34;
		// Row origin is width/2 - 132 and height/6 + 65.
		crosshairColor = fieldColorShow(this.field_22789/2 -132, this.field_22790/6 +65, COLOR, COLOR_TIP,
				config.crosshair.color, f -> config.crosshair.color = f);
		crosshairLowHealthColor = fieldColorShow(crosshairColor.method_46426() + crosshairColor.method_25368() + separationX, crosshairColor.method_46427(),
				LOW_HEALTH_COLOR, LOW_HEALTH_COLOR_TIP, config.crosshair.lowHealthColor,
				f -> config.crosshair.lowHealthColor = f);
		crosshairOutlineColor = fieldColorShow(crosshairLowHealthColor.method_46426() + crosshairLowHealthColor.method_25368() + separationX, crosshairColor.method_46427(),
				OUTLINE_TEXT, OUTLINE_TIP, config.crosshair.outlineColor,
				f -> config.crosshair.outlineColor = f);
		crosshairSize = fieldNumeric(crosshairColor.method_46426(), crosshairColor.method_46427() + separationY,
				SIZE, SIZE_TIP, config.crosshair.size, f -> config.crosshair.size = f);
	}

	private void addButtons() {
		this.method_37063(ScreenUtils.colorPickerButton(iconsX(), iconsY()));
		// Show and low health sit on the row 24 above buttonsY, left and right of centre; outline
		// sits at width/2 - 75 on the buttonsY row.
		toggleButton(this.field_22789/2-155, buttonsY()-24, CROSSHAIR,
				() -> config.crosshair.show, v -> config.crosshair.show = v);
		toggleButton(this.field_22789/2+5, buttonsY()-24, LOW_HEALTH, LOW_HEALTH_TIP,
				() -> config.crosshair.lowHealth, v -> config.crosshair.lowHealth = v);
		toggleButton(this.field_22789/2-75, buttonsY(), OUTLINE,
				() -> config.crosshair.outline, v -> config.crosshair.outline = v);
		doneButton();
	}
}
