/*
 * Builds the sub-screen for the world info readouts. Most buttons flip a boolean on Config and
 * relabel themselves from a supplier that appends ON_TEXT or OFF_TEXT. The time style button
 * instead steps a translation-key string through a fixed cycle and shows that key's translation in
 * field_1060 formatting. The time style and append-days buttons are enabled only while
 * Config.worldInfoTime is true. The time toggle therefore reopens the screen so those two are
 * rebuilt with the right field_22763. The buttons use columns at width/2-155 and width/2+5, with
 * rows 24 pixels apart, and lone buttons are centred at width/2-75.
 */
package zenmelia.essentialgui.gui.screen.world;

import java.util.function.Supplier;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.util.TextUtils;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class WorldInfoScreen extends ScreenBase {
  private static final Supplier<class_2561> BIOME = () -> TextUtils.translate("screen.world_info.biome")
      .method_10852(Config.worldInfoBiome ? ON_TEXT : OFF_TEXT);
  private static final Supplier<class_2561> ENTITIES = () -> TextUtils.translate("screen.world_info.entities")
      .method_10852(Config.worldInfoDebugEntities ? ON_TEXT : OFF_TEXT);
  private static final Supplier<class_2561> BLOCK_ENTITIES = () -> TextUtils.translate("screen.world_info.tile_entities")
      .method_10852(Config.worldInfoDebugTileEntities ? ON_TEXT : OFF_TEXT);
  /**
   * TIME and TIME_STYLE use keys without the "world_info" prefix.
   */
  private static final Supplier<class_2561> TIME = () -> TextUtils.translate("screen.time")
      .method_10852(Config.worldInfoTime ? ON_TEXT : OFF_TEXT);
  /**
   * Unlike the on/off labels, this one appends the translation of the key stored in
   * Config.worldInfoTimeStyle.
   */
  private static final Supplier<class_2561> TIME_STYLE = () -> TextUtils.translate("screen.time_style")
      .method_10852(TextUtils.translate(Config.worldInfoTimeStyle, class_124.field_1060));
  private static final Supplier<class_2561> TIME_APPEND_DAYS = () -> TextUtils.translate("screen.time.append_days")
      .method_10852(Config.worldInfoTimeAppendDays ? ON_TEXT : OFF_TEXT);
  private static final Supplier<class_2561> WORLD_DAYS = () -> TextUtils.translate("screen.world_info.days")
      .method_10852(Config.worldInfoDays ? ON_TEXT : OFF_TEXT);

  public WorldInfoScreen(class_437 parent) {
    super(parent, TextUtils.translate("screen.world_info.title"));
  }

  @Override
  public void method_25426() {
    super.method_25426();

    method_37063(
            new ButtonWidgetRegular(
                field_22789 / 2 - 155,
                buttonsY(),
                BIOME.get(),
                onPress -> {
                  Config.worldInfoBiome = !Config.worldInfoBiome;
                  onPress.method_25355(BIOME.get());
                }));

    method_37063(
            new ButtonWidgetRegular(
                field_22789 / 2 + 5,
                buttonsY(),
                ENTITIES.get(),
                onPress -> {
                  Config.worldInfoDebugEntities = !Config.worldInfoDebugEntities;
                  onPress.method_25355(ENTITIES.get());
                }));

    method_37063(
            new ButtonWidgetRegular(
                field_22789 / 2 - 75,
                buttonsY() + 24,
                BLOCK_ENTITIES.get(),
                onPress -> {
                  Config.worldInfoDebugTileEntities = !Config.worldInfoDebugTileEntities;
                  onPress.method_25355(BLOCK_ENTITIES.get());
                }));

    method_37063(
        new ButtonWidgetRegular(
            field_22789 / 2 - 155,
            buttonsY() + 48,
            TIME.get(),
            onPress -> {
              // Flipping the time flag and then calling method_1507 with this reruns method_25426,
              // which re-evaluates the two field_22763 assignments that read worldInfoTime.
              Config.worldInfoTime = !Config.worldInfoTime;
              onPress.method_25355(TIME.get());
              field_22787.method_1507(this);
            }));

    method_37063(
            new ButtonWidgetRegular(
                field_22789 / 2 + 5,
                buttonsY() + 48,
                TIME_STYLE.get(),
                onPress -> {
                  // An arrow switch tries every case before default, wherever default is written.
                  // The order is 24_hour to ticks to 12_hour, and 12_hour matches no case, so it
                  // falls to default and returns to 24_hour. Any unrecognised or blank stored
                  // value is also reset to 24_hour.
                  switch (Config.worldInfoTimeStyle) {
                    default -> Config.worldInfoTimeStyle = "screen.time_style.24_hour";
                    case "screen.time_style.24_hour" -> Config.worldInfoTimeStyle =
                        "screen.time_style.ticks";
                    case "screen.time_style.ticks" -> Config.worldInfoTimeStyle =
                        "screen.time_style.12_hour";
                  }

                  // The label is rebuilt after the switch, so it names the newly chosen style.
                  onPress.method_25355(TIME_STYLE.get());
                }))
        .field_22763 = Config.worldInfoTime;

    // This button is disabled while the time readout is off, like the style button above.
    method_37063(
            new ButtonWidgetRegular(
                field_22789 / 2 - 75,
                buttonsY() + 72,
                TIME_APPEND_DAYS.get(),
                onPress -> {
                  Config.worldInfoTimeAppendDays = !Config.worldInfoTimeAppendDays;
                  onPress.method_25355(TIME_APPEND_DAYS.get());
                }))
        .field_22763 = Config.worldInfoTime;

    method_37063(
        new ButtonWidgetRegular(
            field_22789 / 2 - 155,
            buttonsY() + 96,
            WORLD_DAYS.get(),
            onPress -> {
              Config.worldInfoDays = !Config.worldInfoDays;
              onPress.method_25355(WORLD_DAYS.get());
            }));
  }
}
