/*
 * Settings screen with seven on/off buttons, each of which flips one static boolean in Config and
 * then relabels itself. Each label comes from a Supplier that reads its Config flag when get() is
 * called, so one Supplier gives both the first label and the label shown after a press. The
 * buttons sit in two columns on rows 24 units apart, starting at buttonsY(). The seventh button
 * sits alone on a fourth row.
 */
package zenmelia.essentialgui.gui.screen.tooltips;

import java.util.function.Supplier;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class AdvancedBlockNbtScreen extends ScreenBase {
    /**
     * Each Supplier below builds a new label on every get(): the option's key string combined with
     * ON_TEXT when its flag is true and OFF_TEXT otherwise. Being static, they keep no per-screen
     * state, and they always show the current Config value.
     */
    private static final Supplier<class_2561> BEEHIVE = () -> class_2561.method_43471("screen.advanced_block_nbt.beehive").method_10852(Config.advancedBlockNbtBeeNest ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> CONTAINER_CONTENTS = () -> class_2561.method_43471("screen.advanced_block_nbt.container_contents").method_10852(Config.advancedBlockNbtContainerContents ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> LECTERN_BOOK = () -> class_2561.method_43471("screen.advanced_block_nbt.lectern_book").method_10852(Config.advancedBlockNbtLecternBook ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> JUKEBOX_DISC = () -> class_2561.method_43471("screen.advanced_block_nbt.jukebox_disc").method_10852(Config.advancedBlockNbtJukeboxDisc ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> SIGN_TEXT = () -> class_2561.method_43471("screen.advanced_block_nbt.sign_text").method_10852(Config.advancedBlockNbtSignText ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> BEACON_EFFECTS = () -> class_2561.method_43471("screen.advanced_block_nbt.beacon_effects").method_10852(Config.advancedBlockNbtBeaconEffects ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> SPAWNER_NBT = () -> class_2561.method_43471("screen.advanced_block_nbt.spawner_nbt").method_10852(Config.advancedBlockNbtSpawnerNbt ? ON_TEXT : OFF_TEXT);

    public AdvancedBlockNbtScreen(class_437 parent) {
        super(parent, class_2561.method_43471("screen.advanced_block_nbt.title"));
    }

    @Override
    public void method_25426() {
        super.method_25426();

        // With field_22789 = 400, the left column starts at x = 45 and the right column at x =
        // 205. Rows are at buttonsY(), +24, +48 and +72.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY(), BEEHIVE.get(),
                onPress -> {
                    // The flag is flipped before the label is rebuilt, so get() reads the new
                    // value; swapping the two lines would leave the label one press behind. The
                    // change is only made to the Config field; nothing in this screen writes it
                    // anywhere else.
                    Config.advancedBlockNbtBeeNest = !Config.advancedBlockNbtBeeNest;
                    onPress.method_25355(BEEHIVE.get());
                }));

        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, buttonsY(), CONTAINER_CONTENTS.get(),
                onPress -> {
                    Config.advancedBlockNbtContainerContents = !Config.advancedBlockNbtContainerContents;
                    onPress.method_25355(CONTAINER_CONTENTS.get());
                }));

        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY() + 24, LECTERN_BOOK.get(),
                onPress -> {
                    Config.advancedBlockNbtLecternBook = !Config.advancedBlockNbtLecternBook;
                    onPress.method_25355(LECTERN_BOOK.get());
                }));

        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, buttonsY() + 24, JUKEBOX_DISC.get(),
                onPress -> {
                    Config.advancedBlockNbtJukeboxDisc = !Config.advancedBlockNbtJukeboxDisc;
                    onPress.method_25355(JUKEBOX_DISC.get());
                }));

        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY() + 48, SIGN_TEXT.get(),
                onPress -> {
                    Config.advancedBlockNbtSignText = !Config.advancedBlockNbtSignText;
                    onPress.method_25355(SIGN_TEXT.get());
                }));

        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, buttonsY() + 48, BEACON_EFFECTS.get(),
                onPress -> {
                    Config.advancedBlockNbtBeaconEffects = !Config.advancedBlockNbtBeaconEffects;
                    onPress.method_25355(BEACON_EFFECTS.get());
                }));

        // The spawner button has no partner on its row, so it uses offset -75 instead of either
        // column offset. With field_22789 = 400 that puts it at x = 125.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 75, buttonsY() + 72, SPAWNER_NBT.get(),
                onPress -> {
                    Config.advancedBlockNbtSpawnerNbt = !Config.advancedBlockNbtSpawnerNbt;
                    onPress.method_25355(SPAWNER_NBT.get());
                }));
    }
}
