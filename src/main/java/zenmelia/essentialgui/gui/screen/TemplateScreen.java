/*
 * A skeleton settings page built on class_437: the constructor keeps the parent, method_25426 adds
 * the ScreenUtils header buttons and one done button, and method_25420 draws the header background
 * over the superclass background. The done button and method_25419 both save Config and hand
 * control back to the parent through field_22787.method_1507. The messages map is empty, so
 * getMessage returns null for every key.
 */
package zenmelia.essentialgui.gui.screen;

import java.io.FileNotFoundException;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.util.ScreenUtils;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class TemplateScreen extends class_437 {

    private class_437 parent;
    private int buttonsY;

    public TemplateScreen(class_437 parent) {
        super(class_2561.method_43471("screen.pointed_entity.title"));
        this.parent = parent;
    }

    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> map = new HashMap<>();

        return map;
    }

    private class_2561 getMessage(String message) {
        return messages().get(message);
    }

    @Override
    public void method_25426() {
        // The +24 and -24 cancel, so buttonsY equals field_22790 / 6, for example 80 when
        // field_22790 is 480.
        this.buttonsY = this.field_22790 / 6 + 24 - 24;

        //  Headers buttons
        for (class_4185 buttonWidget : ScreenUtils.getHeaderButtons(this)) {
            this.method_37063(buttonWidget);
        }

        //  Done button
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("gui.done"), (button) -> {
            try {
                // A failed save only prints its stack trace, and the return to the parent still
                // runs.
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            this.field_22787.method_1507(this.parent);
        }));
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);
        ScreenUtils.drawHeaderBackground(context, this.field_22785);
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
