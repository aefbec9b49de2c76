package zenmelia.essentialgui.gui.screen;

import zenmelia.essentialgui.EssentialGUI;
import zenmelia.essentialgui.gui.screen.main.ScreenGuiSectionsColor;
import zenmelia.essentialgui.gui.screen.main.ScreenGuiSectionsMenu;
import zenmelia.essentialgui.gui.screen.main.ScreenSelectionBoxColor;
import zenmelia.essentialgui.gui.screen.main.ScreenVanillaGui;

import net.minecraft.class_1109;
import net.minecraft.class_156;
import net.minecraft.class_2588;
import net.minecraft.class_3417;
import net.minecraft.class_407;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class ScreenMainMenu extends class_437 {

	/**
	 * Set once in the constructor and reopened by the Done button.
	 */
	private class_437 parent;
	private String version;
	private String copyright;
	private int versionWidth;
	/**
	 * Both widths are written only during render; before the first frame versionWidth is 0, so the
	 * click test needs mouseX > 2 and mouseX < 2, which can never both hold.
	 */
	private int copyrightWidth;

	public ScreenMainMenu(class_437 parent) {
		super(new class_2588("screen.main_menu.title"));
		this.parent = parent;
	}

	@Override
	public void method_25426() {
		method_25396().clear();

		// height / 6 + 24 - 24 is just height / 6; rows are 24 apart, and the two 150-wide columns
		// run from width/2 - 155 to width/2 - 5 and from width/2 + 5 to width/2 + 155, leaving a
		// 10-pixel gap.
		method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 24 - 24, 150, 20,
				new class_2588("screen.main_menu.selection_box"), button -> {
					field_22787.method_1507(new ScreenSelectionBoxColor(this));
				}));

		method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 24 - 24, 150, 20,
				new class_2588("screen.main_menu.gui_sections_color"), button -> {
					field_22787.method_1507(new ScreenGuiSectionsColor(this));
				}));

		method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, 150, 20,
				new class_2588("screen.main_menu.gui_sections"), button -> {
					field_22787.method_1507(new ScreenGuiSectionsMenu(this));
				}));

		method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, 150, 20,
				new class_2588("screen.main_menu.vanilla_gui"), button -> {
					field_22787.method_1507(new ScreenVanillaGui(this));
				}));

		method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, 150, 20,
				new class_2588("screen.main_menu.help"), button -> {
					// The boolean reports the choice on the confirmation screen; this menu is
					// reopened whether or not the link is opened.
					field_22787.method_1507(new class_407((clicked) -> {
						if (clicked)
							class_156.method_668().method_670("https://readme.example/guide");
						field_22787.method_1507(this);
					}, "§2EssentialGUI\n\n§3- EssentialGUI Readme -", true));
				}));

		method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, 150, 20,
				new class_2588("screen.main_menu.curseforge"), button -> {
					field_22787.method_1507(new class_407((clicked) -> {
						if (clicked)
							class_156.method_668()
									.method_670("https://mods.example/project");
						field_22787.method_1507(this);
					}, "§2EssentialGUI\n\n§3- https://mods.example/project -", true));
				}));

		// Centred alone on the fourth row, from width/2 - 75 to width/2 + 75.
		method_37063(new class_4185(this.field_22789 / 2 - 75, this.field_22790 / 6 + 96 - 24, 150, 20,
				new class_2588("screen.main_menu.donate"), button -> {
					field_22787.method_1507(new class_407((clicked) -> {
						if (clicked)
							class_156.method_668().method_670("https://donate.example/author");
						field_22787.method_1507(this);
					}, (new class_2588("screen.main_menu.donate_message")).getString(), true));
				}));

		// Placed 168 below height / 6, well under the grid's last row at height / 6 + 72.
		method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20,
				new class_2588("screen.done"), button -> {
					field_22787.method_1507(parent);
				}));
	}

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
		this.version = EssentialGUI.version;
		this.versionWidth = this.field_22793.method_1727(this.version);

		this.copyright = EssentialGUI.copyright;
		this.copyrightWidth = this.field_22793.method_1727(this.copyright);

		method_25433(matrices, 1);
		method_25300(matrices, this.field_22793, "§n" + this.field_22785.getString(), this.field_22789 / 2,
				((this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4), 16777215);

		// A one-pixel white line (colour -1) is drawn under the version text at the bottom edge
		// while the mouse is inside the bottom 10-pixel strip and between x = 3 and versionWidth -
		// 1.
		if (mouseX > 2 && mouseX < this.versionWidth)
			if (mouseY > field_22790 - 10 && mouseY < field_22790)
				method_25294(matrices, 2, field_22790, 2 + this.versionWidth, field_22790 - 1, -1);

		method_25303(matrices, this.field_22793, this.version, 2, field_22790 - 10, 16777215);
		method_25303(matrices, this.field_22793, this.copyright, field_22789 - copyrightWidth - 2, field_22790 - 10,
				16777215);

		super.method_25394(matrices, mouseX, mouseY, partialTicks);

	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int mouseZ) {
		if (super.method_25402(mouseX, mouseY, mouseZ)) {
			return true;
		} else if (mouseX > 2.0D && mouseX < (double) (2 + this.versionWidth)) {
			if (mouseY > (double) (this.field_22790 - 10) && mouseY < (double) this.field_22790) {
				this.field_22787.method_1483()
						.method_4873(class_1109.method_4757(class_3417.field_22264, 1.0F, 1.0F));
				return true;
			}
		}
		return false;
	}

}
