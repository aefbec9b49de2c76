package zenmelia.essentialgui.gui.screen.main;

import java.awt.Color;
import java.io.FileNotFoundException;

import zenmelia.essentialgui.config.Config;
import zenmelia.essentialgui.gui.widgets.SliderSelectionBox;
import zenmelia.essentialgui.util.Draw;

import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

/**
 * Screen for the block selection box colour; the sliders edit Config, and the preview on the right
 * reads Config on every frame.
 */
public class ScreenBlockOutline extends class_437 {

	private int x;
	private int y;
	private class_437 parent;

	public ScreenBlockOutline(class_437 parent) {
		super(new class_2588("screen.selection_box.title"));
		this.parent = parent;
	}

	@Override
	public void method_25426() {
		x = 14;
		y = (this.field_22790 / 2) - 70;

		method_37063(new SliderSelectionBox(1, x, y, Config.getSelectionBoxRed()));
		method_37063(new SliderSelectionBox(2, x, y + 25, Config.getSelectionBoxGreen()));
		method_37063(new SliderSelectionBox(3, x, y + 50, Config.getSelectionBoxBlue()));
		method_37063(new SliderSelectionBox(4, x, y + 75, Config.getSelectionBoxAlpha()));
		// Thickness is kept at four times the slider value and is divided by 4 here. The slider is
		// then made inactive, so it only displays the value.
		SliderSelectionBox sliderThickness = method_37063(new SliderSelectionBox(5, x, y + 100, Config.getSelectionBoxThickness() / 4f)); //Thickness is divided by 4 to fit the slider range
		sliderThickness.field_22763 = false;

		method_37063(new class_4185(39, this.field_22790 - 55, 100, 20, new class_2588("screen.default"), button -> {
			try {
				// Resets the values, saves them, then reopens this same screen so init runs again
				// and the sliders are rebuilt from the default values.
				Config.resetSelectionBox();
				Config.saveConfig();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			this.field_22787.method_1507(this);
		}));

		method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 - 27, 200, 20, new class_2588("screen.done"), button -> {
			try {
				Config.saveConfig();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			this.field_22787.method_1507(this.parent);
		}));
	}

	@Override
	public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks) {
		/* If not in-game a dark background will be rendered. Else a dark semi transparent rectangle to the top and to the bottom. */
		if (this.field_22787.field_1687 == null) {
			this.method_25420(matrixStack);
			this.method_25296(matrixStack, 0, 40, this.field_22789, this.field_22790 - 60, Draw.black.getRGB(), Draw.black.getRGB()); // Renders a dark transparent rectangle behind the box texture.
		} else {
			this.method_25296(matrixStack, 0, 0, this.field_22789, 40, Draw.black.getRGB(), Draw.black.getRGB()); // Renders a dark transparent rectangle behind the top texts.
			this.method_25296(matrixStack, 0, this.field_22790 - 58, this.field_22789, this.field_22790, Draw.black.getRGB(), Draw.black.getRGB()); // Renders a dark transparent rectangle behind the bottom texts.
		}
		/* Renders the box behind the sliders and the preview of the current selection box color. */
		Draw.drawCustomRectangle(x - 5, y - 5, 160, 130, Draw.black.getRGB());
		// The preview is filled with the current colour, alpha included, so it changes as soon as
		// a slider moves Config.
		Draw.drawCustomRectangle(this.field_22789 - 170, y - 5, 160, 130, new Color(Config.getSelectionBoxRed(), Config.getSelectionBoxGreen(), Config.getSelectionBoxBlue(), Config.getSelectionBoxAlpha()).getRGB());
		/* Renders the title text. */
		method_25300(matrixStack, this.field_22793, this.field_22785.getString(), this.field_22789 / 2, (this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4, 16777215);
		/* Renders the buttons. */
		super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
	}

	@Override
	public void method_25419() {
		try {
			Config.saveConfig();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		this.field_22787.method_1507(this.parent);
	}
}
