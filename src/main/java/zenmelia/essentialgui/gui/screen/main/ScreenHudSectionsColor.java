/*
 * Builds a screen with two columns of four sliders, one column for the section fill color and one
 * for the border color, each starting from the current Config channel values. Each column has its
 * own default button, which resets its colors in Config, saves them, and passes this screen to
 * method_1507 so the sliders are built again. Rendering frames the sliders with dark boxes and
 * draws a centered hint text and title. Closing through done or method_25419 saves Config and
 * returns to the parent.
 */
package zenmelia.essentialgui.gui.screen.main;

import java.io.FileNotFoundException;

import zenmelia.essentialgui.config.Config;
import zenmelia.essentialgui.gui.widgets.SliderSectionsBorderColor;
import zenmelia.essentialgui.gui.widgets.SliderSectionsColor;
import zenmelia.essentialgui.util.Draw;

import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class ScreenHudSectionsColor extends class_437 {
	private class_437 parent;
	/**
	 * Set in method_25426 and read in method_25394, so rendering relies on method_25426 having run
	 * for the current size.
	 */
	private int sectionsX, sectionsY;
	private int sectionsBorderX;

	public ScreenHudSectionsColor(class_437 parent) {
		super(new class_2588("screen.sections_color.title"));
		this.parent = parent;
	}

	@Override
	public void method_25426() {
		// Define the rectangles position
		this.sectionsX = 40;
		// Slider rows span sectionsY to sectionsY + 75, so sectionsY = h/2 - 60 puts the block
		// near the middle: h = 300 gives y 90 to 165.
		this.sectionsY = this.field_22790 / 2 - 60;

		// With field_22789 = 400 the border column starts at x 205, and its box spans 200 to 360.
		this.sectionsBorderX = this.field_22789  - 195;

		// Sections Inputs
		this.method_37063(new SliderSectionsColor(1, this.sectionsX, this.sectionsY + 0, Config.getSectionsRed()));
		// The first argument picks the channel (1 to 4) and matches the Config getter passed with
		// it: red, green, blue, alpha. Rows are 25 px apart.
		this.method_37063(new SliderSectionsColor(2, this.sectionsX, this.sectionsY + 25, Config.getSectionsGreen()));
		this.method_37063(new SliderSectionsColor(3, this.sectionsX, this.sectionsY + 50, Config.getSectionsBlue()));
		this.method_37063(new SliderSectionsColor(4, this.sectionsX, this.sectionsY + 75, Config.getSectionsAlpha()));

		// Sections Border Inputs
		this.method_37063(new SliderSectionsBorderColor(1, this.sectionsBorderX, this.sectionsY + 0, Config.getSectionsBorderRed()));
		this.method_37063(new SliderSectionsBorderColor(2, this.sectionsBorderX, this.sectionsY + 25, Config.getSectionsBorderGreen()));
		this.method_37063(new SliderSectionsBorderColor(3, this.sectionsBorderX, this.sectionsY + 50, Config.getSectionsBorderBlue()));
		this.method_37063(new SliderSectionsBorderColor(4, this.sectionsBorderX, this.sectionsY + 75, Config.getSectionsBorderAlpha()));

		// Resets only the fill color. If saveConfig throws, the trace is printed and this screen
		// is still passed to method_1507.
		this.method_37063(new class_4185(78, this.field_22790 - 55, 75, 20, new class_2588("screen.default"), (button) -> {
			try {
				Config.resetSectionsColor();
				Config.saveConfig();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}this.field_22787.method_1507(this);
		}));

		// The x is field_22789 - 153, so the button's right edge is 78 px from the right border,
		// mirroring the left default button at x 78.
		this.method_37063(new class_4185(this.field_22789 - 5 - 75 - 73, this.field_22790 - 55, 75, 20, new class_2588("screen.default"), (button) -> {
			try {
				Config.resetSectionsBorderColor();
				Config.saveConfig();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}this.field_22787.method_1507(this);
		}));

		// Done Button
		this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 - 27, 200, 20, new class_2588("screen.done"), (button) -> {
			// Saves and returns to the parent. A FileNotFoundException is printed and does not
			// block leaving the screen.
			try {
				Config.saveConfig();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}this.field_22787.method_1507(this.parent); }));
	}

	@Override
	public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks) {
		// When field_1687 is null, the background comes from method_25420 plus a black band from y
		// 40 to h - 60. Otherwise only black bars above y 40 and below h - 58 are drawn, leaving
		// the middle uncovered.
		if (this.field_22787.field_1687 == null) {
			this.method_25420(matrixStack);
			method_25296(matrixStack, 0, 40, this.field_22789, this.field_22790 - 60, Draw.black.getRGB(), Draw.black.getRGB());
		} else {
			method_25296(matrixStack, 0, 0, this.field_22789, 40, Draw.black.getRGB(), Draw.black.getRGB());
			method_25296(matrixStack, 0, this.field_22790 - 60 + 2, this.field_22789, this.field_22790, Draw.black.getRGB(), Draw.black.getRGB());
		}
		// Each box starts 5 px before its column and is 160 x 104. With sectionsY = 90 it covers y
		// 85 to 189, enough for four rows ending at sectionsY + 75 plus the slider height.
		Draw.drawCustomRectangle(this.sectionsX - 5, this.sectionsY - 5, 160, 104, Draw.black.getRGB());
		Draw.drawCustomRectangle(this.sectionsBorderX - 5, this.sectionsY - 5, 160, 104, Draw.black.getRGB());

		method_25300(matrixStack, this.field_22793, new class_2588("screen.sections_color.sections").getString(), this.sectionsX + 75, this.sectionsY - 15, Draw.GOLD.getRGB());
		method_25300(matrixStack, this.field_22793, new class_2588("screen.sections_color.border").getString(), this.sectionsBorderX + 75, this.sectionsY - 15, Draw.GOLD.getRGB());

		// Box Text
		int width = this.field_22787.field_1772.method_27525(new class_2588("screen.sections_color.text"));
		// The text width is measured first so that (field_22789 - width) / 2 centers the box. With
		// width 400 and text 120 wide, x is 140.
		Draw.drawBoxTextCenter((this.field_22789 - width) / 2, this.field_22790 - 49, width, new class_2588("screen.sections_color.text").getString());

		// Title
		this.method_25300(matrixStack, this.field_22793, this.field_22785.getString(), this.field_22789 / 2, (this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4, 16777215);

		super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
	}

	@Override
	public void method_25419() {
		try {
			Config.saveConfig();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}this.field_22787.method_1507(this.parent);
	}
}
