/*
 * Provides a screen base whose body is one OptionsList, placed by a HeaderAndFooterLayout between
 * a 61-pixel header and a 33-pixel footer. init builds the layout and the list, then calls
 * refreshEntries, which empties the list and lets the subclass's addEntries fill it again through
 * the protected add helpers. addSectionHeader records where each section's header sits in
 * sectionIndex, and scrollToSection later turns that position into a scroll offset. Most helpers
 * forward to OptionsList, and the shorter overloads supply an empty tooltip, no extra buttons or a
 * zero vertical offset.
 */
package zenmelia.essentialgui.gui.screen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import zenmelia.essentialgui.gui.entries.OptionsList;
import zenmelia.essentialgui.util.TextUtils;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.layouts.HeaderAndFooterLayout;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Base screen class for screens with a single scrolling list.
 * Uses {@link HeaderAndFooterLayout} to position the list between a fixed
 * header and footer area.
 */
public abstract class ScreenBaseScrollable extends ScreenBase {
    /**
     * Created anew in each init; refreshEntries and every add helper dereference it, so none of
     * them may run before init.
     */
    protected OptionsList optionsList;
    protected HeaderAndFooterLayout layout;
    /**
     * Maps a section constant to its header's position in the list. refreshEntries does not clear
     * this map; adding a header again for the same section overwrites the old position.
     */
    protected final Map<Enum<?>, Integer> sectionIndex = new HashMap<>();
    /**
     * Section to scroll to once the screen opens; null when the two-argument constructor is used.
     */
    protected final Enum<?> targetSection;

    protected ScreenBaseScrollable(Screen parent, Component title, Enum<?> targetSection) {
        super(parent, title);
        this.targetSection = targetSection;
    }

    protected ScreenBaseScrollable(Screen parent, Component title) {
        this(parent, title, null);
    }

    @Override
    public void init() {
        super.init();

        // The two numbers are the header and footer heights; the layout must exist first because
        // the list is built from it.
        layout = new HeaderAndFooterLayout(this, 61, 33);
        optionsList = new OptionsList(layout);
        layout.addToContents(optionsList);
        addRenderableWidget(optionsList);
        // Arranged before the entries are filled in, so the list already has its size and place
        // when refreshEntries reads and clamps the scroll.
        layout.arrangeElements();

        refreshEntries();
    }

    protected abstract void addEntries();

    /**
     * Clears and re-populates the options list entries without a full screen rebuild,
     * keeping the current scroll position where possible.
     */
    protected void refreshEntries() {
        // The offset is saved before clearing and restored after refilling. Example: a saved 300
        // with new content allowing only 180 ends at 180, while a saved 50 stays at 50.
        double currentScroll = optionsList.scrollAmount();
        optionsList.clearAllEntries();
        addEntries();
        optionsList.refreshScrollAmount();
        // Read only after addEntries and refreshScrollAmount, so the clamp uses the height of the
        // new entries rather than the old ones.
        double maxScroll = optionsList.maxScrollAmount();
        optionsList.setScrollAmount(Math.min(currentScroll, maxScroll));
    }

    protected Component safeTranslate(String key) {
        Component translated = TextUtils.translate(key);
        // Yields null both when TextUtils returns null and when the text equals the key itself.
        // Callers get a component only for keys that resolved to different text, and they must
        // handle null.
        return (translated != null && !translated.getString().equals(key)) ? translated : null;
    }

    protected void scrollToSection(Enum<?> section) {
        // A null section, or one never registered through addSectionHeader, has no index here and
        // leaves the scroll unchanged.
        Integer index = sectionIndex.get(section);
        if (index != null) {
            // getRowTop gives the row's screen y; subtracting the list's top and adding the
            // current scroll converts it to an offset within the content. Example: row top 250,
            // list y 61 and scroll 40 give 229, and the list is set to 199, so 30 pixels of
            // earlier content stay visible above the header.
            double top = optionsList.getRowTop(index) - optionsList.getY() + optionsList.scrollAmount();
            optionsList.setScrollAmount(top - 30);
        }
    }

    // Delegate methods to OptionsList
    protected void addStaticHeader(Component label) {
        optionsList.addStaticHeader(label);
    }

    protected void addCategoryHeader(Component label, Component tooltip,
                                     BooleanSupplier getter, Consumer<Boolean> setter) {
        optionsList.addCategoryHeader(label, tooltip, getter, setter);
    }

    protected void addCategoryHeader(Component label,
                                     BooleanSupplier getter, Consumer<Boolean> setter) {
        addCategoryHeader(label, Component.empty(), getter, setter);
    }

    /**
     * Registers a section in {@link #sectionIndex} for scroll-to-section navigation
     * and adds a simple (non-toggleable) section header.
     */
    protected void addSectionHeader(Enum<?> section, Component header) {
        // The size is taken before the header is added, so it is the index the new header row
        // receives.
        sectionIndex.put(section, optionsList.children().size());
        addStaticHeader(header);
    }

    /** Same as the overload above, but renders a toggle button in the header row. */
    protected void addSectionHeader(Enum<?> section, Component label, Component tooltip,
                                    BooleanSupplier getter, Consumer<Boolean> setter) {
        // Records the position the same way as the static overload, before the toggleable header
        // row is appended.
        sectionIndex.put(section, optionsList.children().size());
        addCategoryHeader(label, tooltip, getter, setter);
    }

    protected void addBooleanEntry(Component label, Component tooltip,
                                   BooleanSupplier getter, Consumer<Boolean> setter, List<Button> extraButtons) {
        optionsList.addBooleanEntry(label, tooltip, getter, setter, extraButtons);
    }

    protected void addBooleanEntry(Component label,
                                   BooleanSupplier getter, Consumer<Boolean> setter, List<Button> extraButtons) {
        addBooleanEntry(label, Component.empty(), getter, setter, extraButtons);
    }

    protected void addBooleanEntry(Component label, Component tooltip,
                                   BooleanSupplier getter, Consumer<Boolean> setter) {
        // An immutable empty list stands for no extra buttons beside the toggle.
        addBooleanEntry(label, tooltip, getter, setter, List.of());
    }

    protected void addBooleanEntry(Component label,
                                   BooleanSupplier getter, Consumer<Boolean> setter) {
        addBooleanEntry(label, Component.empty(), getter, setter, List.of());
    }

    protected void addToggleStringEntry(Component label, List<String> values,
                                        Supplier<String> getter, Consumer<String> setter) {
        optionsList.addToggleStringEntry(label, values, getter, setter);
    }

    protected void addNumericFieldEntry(Component label, Component tooltip,
                                        int initialValue, Consumer<Integer> onChange) {
        optionsList.addNumericFieldEntry(label, tooltip, initialValue, onChange);
    }

    protected void addNumericFieldEntry(Component label,
                                        int initialValue, Consumer<Integer> onChange) {
        addNumericFieldEntry(label, Component.empty(), initialValue, onChange);
    }

    protected void addFloatFieldEntry(Component label, Component tooltip,
                                      float initialValue, Consumer<Float> onChange) {
        optionsList.addFloatFieldEntry(label, tooltip, initialValue, onChange);
    }

    protected void addFloatFieldEntry(Component label,
                                      float initialValue, Consumer<Float> onChange) {
        addFloatFieldEntry(label, Component.empty(), initialValue, onChange);
    }

    protected void addColorFieldEntry(Component label, Component tooltip,
                                      String initialValue, Consumer<String> onChange) {
        optionsList.addColorFieldEntry(label, tooltip, initialValue, onChange);
    }

    /**
     * yOffset is passed straight to OptionsList; the shorter overloads use 0.
     */
    protected void addTextFieldEntry(Component label, Component tooltip,
                                      String initialText, Consumer<String> onChange, int yOffset) {
        optionsList.addTextFieldEntry(label, tooltip, initialText, onChange, yOffset);
    }

    protected void addTextFieldEntry(Component label, Component tooltip,
                                      String initialText, Consumer<String> onChange) {
        addTextFieldEntry(label, tooltip, initialText, onChange, 0);
    }

    protected void addTextFieldEntry(Component label,
                                      String initialText, Consumer<String> onChange, int yOffset) {
        addTextFieldEntry(label, Component.empty(), initialText, onChange, yOffset);
    }

    protected void addTextFieldEntry(Component label,
                                      String initialText, Consumer<String> onChange) {
        addTextFieldEntry(label, initialText, onChange, 0);
    }
}
