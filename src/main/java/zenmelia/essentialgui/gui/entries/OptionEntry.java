/*
 * The base for every settings row: it caches the client and its font when an entry is constructed,
 * and it offers a helper that builds an on/off switch.
 */
package zenmelia.essentialgui.gui.entries;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import zenmelia.essentialgui.gui.widgets.ButtonWidgetToggle;
import zenmelia.essentialgui.util.ScreenUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;

public abstract class OptionEntry extends ContainerObjectSelectionList.Entry<OptionEntry> {
    protected final Minecraft client;
    protected final Font font;

    public OptionEntry() {
        this.client = Minecraft.getInstance();
        this.font = this.client.font;
    }

    /**
     * The switch is created at 0,0 because subclasses set its real position on every frame. The
     * extra press callback passed here does nothing.
     */
    protected ButtonWidgetToggle switchButton(BooleanSupplier getter, Consumer<Boolean> setter) {
        return ScreenUtils.switchButton(0, 0, getter, setter, button -> {});
    }
}
