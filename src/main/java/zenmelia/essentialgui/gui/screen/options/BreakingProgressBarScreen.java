/*
 * Options screen for the block breaking progress bar, editing config.breakingBar in place.
 * Initialisation adds the toggle buttons first and then the colour and size fields. Each widget
 * writes its value straight back to the config through a setter lambda. The background pass then
 * draws a sample bar below the field row, using the current width and height.
 */
package zenmelia.essentialgui.gui.screen.options;

import java.util.function.Supplier;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.widgets.TextWidget;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.HudStyles;
import zenmelia.essentialgui.util.ScreenUtils;
import zenmelia.essentialgui.util.TextUtils;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class BreakingProgressBarScreen extends ScreenBase {
	private final ConfigData.PointedBlock config = Data.cfg.block;
	private final String key = "screen.options.bars.";
	/**
	 * Each label pairs with a tip that passes the default value to the "screen.default"
	 * translation.
	 */
	private final class_2561 BASE_COLOR = TextUtils.translate(key + "base_color");
	private final class_2561 BASE_COLOR_TIP = TextUtils.translate("screen.default", "#00BE00");
	private final class_2561 BORDER_COLOR = TextUtils.translate(key + "shadow_color");
	private final class_2561 BORDER_COLOR_TIP = TextUtils.translate("screen.default", "#007800");
	private final class_2561 BAR_WIDTH = TextUtils.translate(key + "width");
	private final class_2561 BAR_WIDTH_TIP = TextUtils.translate("screen.default", "50");
	private final class_2561 BAR_HEIGHT = TextUtils.translate(key + "height");
	private final class_2561 BAR_HEIGHT_TIP = TextUtils.translate("screen.default", "3");
	/**
	 * These suppliers rebuild the label from the current config on each call, so each call
	 * reflects the value at that moment.
	 */
	private final Supplier<class_2561> STYLE = () -> TextUtils.translate("screen.hud_style").method_10852(TextUtils.translate(config.breakingBar.style, class_124.field_1060));
	private final Supplier<class_2561> VALUES = () -> TextUtils.translate(key + "value").method_10852(config.breakingBar.values ? ON_TEXT : OFF_TEXT);
	private final Supplier<class_2561> SHADOW = () -> TextUtils.translate(key + "shadow").method_10852(config.breakingBar.shadow ? ON_TEXT : OFF_TEXT);
	/**
	 * Kept so that later widgets and the preview can be placed relative to them; method_25426 must
	 * assign baseColor before method_25420 reads it.
	 */
	private TextWidget baseColor, shadowColor, barWidth;

	public BreakingProgressBarScreen(class_437 parent) {
		super(parent, TextUtils.translate("screen.options.breaking_progress.title"));
	}

	@Override
	public void method_25426() {
		addButtons();
		addFields();
	}

	@Override
	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
		super.method_25420(context, mouseX, mouseY, delta);
		// Centres the bar horizontally and places it 30 below the colour fields. For example, a
		// screen 400 wide with bar width 50 gives x = (400 - 50) / 2 = 175.
		Draw.drawBlockBreakingProgress(context, (this.field_22789 - config.breakingBar.width) / 2, baseColor.method_46427() + 30, config.breakingBar.width, config.breakingBar.height, 32);
	}

// ******** GUI Elements ******** //

	private void addButtons() {
		this.method_37063(ScreenUtils.colorPickerButton(iconsX(), iconsY()));
		// Style and shadow share a row 24 above buttonsY, on the left and right of centre; the
		// values toggle sits at width/2 - 75 on the buttonsY row.
		toggleStringButton(this.field_22789 / 2 - 155, buttonsY()-24, STYLE, HudStyles.STATS_BARS_STYLES,
				() -> config.breakingBar.style, v -> config.breakingBar.style = v);
		toggleButton(this.field_22789 / 2 + 5, buttonsY()-24, SHADOW,
				() -> config.breakingBar.shadow, v -> config.breakingBar.shadow = v);
		toggleButton(this.field_22789/2-75, buttonsY(), VALUES,
				() -> config.breakingBar.values, v -> config.breakingBar.values = v);
		doneButton();
	}

	private void addFields() {
		// The fields run left to right in one row starting at width/2 - 154 and height/6 + 66,
		// each placed from the previous field's x. The width field uses a fixed offset of 84 from
		// the shadow colour field rather than that field's width plus 6.
		int fieldX = this.field_22789/2 - 154, fieldY = this.field_22790/6 + 90 - 24;
		baseColor = fieldColor(fieldX, fieldY, BASE_COLOR, BASE_COLOR_TIP,
				config.breakingBar.baseColor, f -> config.breakingBar.baseColor = f);
		shadowColor = fieldColor(baseColor.method_46426()+baseColor.method_25368()+6, baseColor.method_46427(), BORDER_COLOR, BORDER_COLOR_TIP,
				config.breakingBar.shadowColor, f -> config.breakingBar.shadowColor = f);
		barWidth = fieldNumeric(shadowColor.method_46426()+84, shadowColor.method_46427(), BAR_WIDTH, BAR_WIDTH_TIP,
				config.breakingBar.width, f -> config.breakingBar.width = f);
		fieldNumeric(barWidth.method_46426()+barWidth.method_25368()+6, barWidth.method_46427(), BAR_HEIGHT, BAR_HEIGHT_TIP,
				config.breakingBar.height, f -> config.breakingBar.height = f);
	}
}
