/*
 * Screen base whose method_25426 places one centred, 260-wide scrollable list inside a layout with
 * fixed heights of 61 and 33. The inner list widget reads that layout when it is built, so the
 * layout must exist first; addEntries only calls method_25339, and OptionEntry is the empty
 * abstract base for its rows.
 */
package zenmelia.essentialgui.gui.screen;

import zenmelia.essentialgui.util.TextUtils;

import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4265;
import net.minecraft.class_437;
import net.minecraft.class_8132;

import org.jetbrains.annotations.Nullable;

public class ScreenScrollableBase extends ScreenBase {
    private OptionsListWidget optionsListWidget;
    private class_8132 layout;

    public ScreenScrollableBase(class_437 parent) {
        super(parent, TextUtils.translate("screen.misc_features.title"));
    }

    @Override
    public void method_25426() {
        super.method_25426();
        // Assigned before the list is built, because the OptionsListWidget constructor reads
        // layout.method_57727() and layout.method_48998(), and a null layout would throw there.
        layout = new class_8132(this, 61, 33);
        optionsListWidget = new OptionsListWidget();
        layout.method_48999(optionsListWidget);
        method_37063(optionsListWidget);
        layout.method_48222();
    }

    public class OptionsListWidget extends class_4265<OptionsListWidget.OptionEntry> {
        public OptionsListWidget() {
            super(ScreenScrollableBase.this.field_22787,
                ScreenScrollableBase.this.field_22789,
                ScreenScrollableBase.this.layout.method_57727() + 28,
                ScreenScrollableBase.this.layout.method_48998(),
                22
            );
            addEntries();
        }

        @Override
        public int method_25322() {
            return 260;
        }

        @Override
        public int method_25342() {
            // Centres the fixed 260 width: with field_22758 at 420, the left edge is (420 - 260) /
            // 2 = 80.
            return (field_22758 - this.method_25322()) / 2;
        }

        public void addEntries() {
            method_25339();
        }

        /**
         * Rebuilds the entries while keeping the scroll position. The saved currentScroll is
         * clamped to the new maxScroll, so a list that got shorter does not stay scrolled past its
         * end.
         */
        public void addEntriesAndFixScroll() {
            double currentScroll = this.method_44387();
            this.method_25339();
            this.addEntries();
            this.method_65506();
            double maxScroll = this.method_44390();
            this.method_44382(Math.min(currentScroll, maxScroll));
        }

        @Override
        public void method_57713(class_332 context) {

        }

        @Override
        public void method_57715(class_332 context) {

        }

        @Nullable
        @Override
        public class_364 method_25399() {
            return super.method_25336();
        }

        public abstract class OptionEntry extends class_4265.class_4266<OptionEntry> {

        }
    }
}
