/*
 * Offers a section switch for the pointed-block setting, one sub-option switch, and a done button.
 * method_25426 builds them, and each handler toggles a Config flag and relabels itself.
 * method_25394 enables button1 only while the section flag is on. Both exits save Config, then
 * return to parent via field_22787.method_1507.
 */
package zenmelia.essentialgui.gui.screen;

import java.io.FileNotFoundException;

import zenmelia.essentialgui.config.Config;

import net.minecraft.class_124;
import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5250;

public class ScreenPointedBlock extends class_437 {

	class_437 parent;
	/**
	 * The only stored button, so it is the only one method_25394 enables or disables. The section
	 * switch stays usable.
	 */
	private class_4185 button1;
	
	public ScreenPointedBlock(class_437 parent) {
		super(new class_2588("screen.pointed_block.title"));
		
		this.parent = parent;
	}
	
	@Override
    public void method_25426() {
		
		class_5250 on = (new class_2588("screen.on")).method_27692(class_124.field_1060);
        class_5250 off = (new class_2588("screen.off")).method_27692(class_124.field_1061);
		
		// Emptying field_22791 first leaves only this call's buttons in it.
		this.field_22791.clear();
		
		// Enable Pointed Block
		this.method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 24 - 24, 200, 20,
				(new class_2588("screen.enable_section")).method_10852(Config.isPointedBlockEnabled() ? on : off), (buttonWidget) -> {
			// The flag is stored negated, then re-read for the label, so the label matches the
			// stored value.
			Config.setPointedBlockEnabled(!Config.isPointedBlockEnabled());
			buttonWidget.method_25355((new class_2588("screen.enable_section")).method_10852(Config.isPointedBlockEnabled() ? on : off));
			}));
		
		// Block Properties
		button1 = this.method_25411(new class_4185(this.field_22789 / 2 - 75, this.field_22790 / 6 + 72 - 24, 150, 20,
				(new class_2588("screen.pointed_block.properties")).method_10852(Config.isPointedBlockPropertiesEnabled() ? on : off), (buttonWidget) -> {
			// This button is centered on its own: x runs from center-75 to center+75 at
			// field_22790 / 6 + 48, y 88 when field_22790 is 240.
			Config.setPointedBlockPropertiesEnabled(!Config.isPointedBlockPropertiesEnabled());
			buttonWidget.method_25355((new class_2588("screen.pointed_block.properties")).method_10852(Config.isPointedBlockPropertiesEnabled() ? on : off));
			}));
		
		this.method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, new class_2588("screen.done"), (buttonWidget) -> {
			try {
				// If saving throws FileNotFoundException, the stack trace is printed and the
				// return to parent still happens.
				Config.saveConfig();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			
			this.field_22787.method_1507(parent);
		}));
	}
	
	@Override
	public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks){
		int i = this.field_22791.size();
		
		for (int j = 0; j < i; j++) {
			class_4185 b = (class_4185) this.field_22791.get(j);
			
			// Recomputed from Config on each call, so toggling the section switch takes effect on
			// the next call.
			if (b == button1) {
				if (Config.isPointedBlockEnabled()) {
					b.field_22763 = true; // Button Functionality
				} else {
					b.field_22763 = false;
				}
			}
		}
		
		// The title's y cancels the height: 44 / 2 - 4 = 18 for any field_22790.
		this.method_25420(matrixStack);
		
		// Title
		this.method_25300(matrixStack, this.field_22793, "\u00a7n" + this.field_22785.getString(),
				this.field_22789 / 2, (this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4, 16777215);

		super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
	}
	
    /**
     * Same save-then-return sequence as the done button.
     */
    public void method_25419() {
		try {
			Config.saveConfig();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		this.field_22787.method_1507(parent);
    }

}
