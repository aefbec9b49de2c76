/*
 * A scrolling list of settings rows, sized from a header-and-footer layout, with one add method
 * for each row kind. The list draws no separators or background of its own and centres its rows
 * horizontally. Rows are appended in call order and can all be removed in one call, so a screen
 * can rebuild its contents.
 */
package zenmelia.essentialgui.gui.entries;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.layouts.HeaderAndFooterLayout;
import net.minecraft.network.chat.Component;

public class OptionsList extends ContainerObjectSelectionList<OptionEntry> {
    public OptionsList(HeaderAndFooterLayout layout) {
        // Width is the GUI-scaled window width, and each row is 22 pixels high. The list starts 28
        // pixels above the header's bottom and is 28 taller than the content area, so it still
        // ends where the content ends. For example, header 33 and content 200 give y = 5, height
        // 228 and bottom 233.
        super(Minecraft.getInstance(), Minecraft.getInstance().getWindow().getGuiScaledWidth(),
                layout.getContentHeight() + 28, layout.getHeaderHeight() - 28, 18 + 4);
    }

    @Override
    public void extractListSeparators(GuiGraphicsExtractor context) {}

    @Override
    public void extractListBackground(GuiGraphicsExtractor context) {}

    @Override
    public int getRowLeft() {
        // Centres each row. For example, a list width of 400 and a row width of 220 give a left
        // edge of 90.
        return (this.width - this.getRowWidth()) / 2;
    }

    public void addStaticHeader(Component label) {
        addEntry(new StaticHeaderEntry(label));
    }

    public void addCategoryHeader(Component label, Component tooltip, BooleanSupplier getter, Consumer<Boolean> setter) {
        addEntry(new CategoryHeaderEntry(label, tooltip, getter, setter));
    }

    public void addBooleanEntry(
        Component label, Component tooltip,
        BooleanSupplier getter, Consumer<Boolean> setter,
        List<Button> buttons) {

        // The extra buttons may be null, and the row then shows only its switch.
        addEntry(new BooleanEntry(label, tooltip, getter, setter, buttons));
    }

    public void addToggleStringEntry(Component label, List<String> list, Supplier<String> getter, Consumer<String> setter) {
        addEntry(new ToggleStringEntry(label, list, getter, setter));
    }

    public void addNumericFieldEntry(Component label, Component tooltip, int initialValue, Consumer<Integer> onChange) {
        // The int overload of NumericFieldEntry is chosen here and the float overload in the next
        // method. That choice decides the field factory and the 30 or 40 pixel width.
        addEntry(new NumericFieldEntry(label, tooltip, initialValue, onChange));
    }

    public void addFloatFieldEntry(Component label, Component tooltip, float initialValue, Consumer<Float> onChange) {
        addEntry(new NumericFieldEntry(label, tooltip, initialValue, onChange));
    }

    public void addColorFieldEntry(Component label, Component tooltip, String initialValue, Consumer<String> onChange) {
        addEntry(new ColorFieldEntry(label, tooltip, initialValue, onChange));
    }

    public void addTextFieldEntry(Component label, Component tooltip, String initialValue, Consumer<String> onChange, int yOffset) {
        // yOffset is added to the row top for both the field and the label.
        addEntry(new TextFieldEntry(label, tooltip, initialValue, onChange, yOffset));
    }

    public void clearAllEntries() {
        // Delegates to the inherited clearEntries, which removes every row added through the
        // methods above.
        super.clearEntries();
    }
}
