/*
 * Builds the settings screen for the client, player and world HUD options, which are kept as
 * static fields on Config. Each button's label comes from a Supplier that rebuilds the text from
 * the current Config value. A press handler therefore changes the value first and then relabels
 * the button from the same supplier. Each of the three section rows pairs a button that opens a
 * sub-screen with a toggle button. A toggle flips its Config flag and calls method_1507 with this,
 * so method_25426 runs again and every button's field_22763 is worked out afresh from Config.
 */
package zenmelia.essentialgui.gui.screen.world;

import java.util.function.Supplier;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetToggle;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.TextUtils;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ClientPlayerWorldScreen extends ScreenBase {
  /**
   * The suppliers are static but read Config each time get() is called, so a label built after a
   * change shows the new value. A fixed class_2561 would keep showing whatever value was set when
   * it was first built.
   */
  private static final Supplier<class_2561> PREFIX_STYLE = () -> TextUtils.translate("screen.hud_prefix_style")
      .method_10852(TextUtils.translate(Config.clientPlayerWorldPrefixStyle, class_124.field_1060));
  private static final Supplier<class_2561> PREFIX_COLOR = () -> TextUtils.translate("screen.hud_prefix_color")
      .method_10852(TextUtils.translate(Config.clientPlayerWorldPrefixColor, class_124.field_1060));
  private static final Supplier<class_2561> COLORED_TEXT = () -> TextUtils.translate("screen.hud_colored_text")
      .method_10852(Config.clientPlayerWorldColoredText ? ON_TEXT : OFF_TEXT);

  /**
   * These labels have no on/off suffix, so they are built once for each screen instance and never
   * rebuilt.
   */
  private final class_2561 CLIENT_PERFORMANCE = TextUtils.translate("screen.client-player-world.performance");
  private final class_2561 PLAYER_POSITION = TextUtils.translate("screen.client-player-world.position");
  private final class_2561 WORLD_INFO = TextUtils.translate("screen.client-player-world.world");

  public ClientPlayerWorldScreen(class_437 parent) {
    super(parent, TextUtils.translate("screen.client-player-world.title"));
  }

  @Override
  public void method_25426() {
    super.method_25426();

    method_37063(
        new ButtonWidgetRegular(
            field_22789 / 2 - 155,
            buttonsY(),
            PREFIX_STYLE.get(),
            onPress -> {
              // Cycles shortened to none to complete and back to shortened. A stored value outside
              // these three keys falls to the empty default and is left as it is, so in that case
              // the press only refreshes the label.
              switch (Config.clientPlayerWorldPrefixStyle) {
                case "screen.hud_prefix_style.shortened" -> Config.clientPlayerWorldPrefixStyle =
                    "screen.hud_prefix_style.none";
                case "screen.hud_prefix_style.none" -> Config.clientPlayerWorldPrefixStyle =
                    "screen.hud_prefix_style.complete";
                case "screen.hud_prefix_style.complete" -> Config.clientPlayerWorldPrefixStyle =
                    "screen.hud_prefix_style.shortened";
                default -> {
                }
              }

              onPress.method_25355(PREFIX_STYLE.get());
              // The screen is rebuilt here because the prefix colour button's enabled state
              // depends on the style. Without the rebuild it would keep the state it had when the
              // screen opened.
              field_22787.method_1507(this);
            }));

    // The field_22763 assignment acts on the widget returned by method_37063. The colour button is
    // disabled whenever the style key contains "none", for example "screen.hud_prefix_style.none".
    method_37063(
        new ButtonWidgetRegular(
                field_22789 / 2 + 5,
                buttonsY(),
                PREFIX_COLOR.get(),
                onPress -> {
                  // Draw.togglePrefixColor gives the next colour key. It is stored before
                  // PREFIX_COLOR.get() so that the label reads the new key.
                  Config.clientPlayerWorldPrefixColor =
                      Draw.togglePrefixColor(Config.clientPlayerWorldPrefixColor);
                  onPress.method_25355(PREFIX_COLOR.get());
                }))
        .field_22763 = !Config.clientPlayerWorldPrefixStyle.contains("none");

    method_37063(
        new ButtonWidgetRegular(
            field_22789 / 2 - 75,
            buttonsY() + 24,
            COLORED_TEXT.get(),
            onPress -> {
              Config.clientPlayerWorldColoredText = !Config.clientPlayerWorldColoredText;
              onPress.method_25355(COLORED_TEXT.get());
            }));

    // This button opens the sub-screen and is only enabled while Config.clientPerformance is true.
    // Its toggle sits in the same row at width/2-177, 22 pixels left of this button's x.
    method_37063(
            new ButtonWidgetRegular(
                field_22789 / 2 - 155,
                buttonsY() + 48,
                CLIENT_PERFORMANCE,
                onPress -> field_22787.method_1507(new PerformanceScreen(this))))
        .field_22763 = Config.clientPerformance;
    method_37063(
        new ButtonWidgetToggle(
            field_22789 / 2 - 177,
            buttonsY() + 48,
            Config.clientPerformance,
            onPress -> {
              // Reopening this screen rebuilds the sub-screen button above so that its field_22763
              // follows the flag just flipped. The same holds for the other two toggles.
              Config.clientPerformance = !Config.clientPerformance;
              field_22787.method_1507(this);
            }));

    method_37063(
            new ButtonWidgetRegular(
                field_22789 / 2 + 5,
                buttonsY() + 48,
                PLAYER_POSITION,
                onPress -> field_22787.method_1507(new PlayerPositionScreen(this))))
        .field_22763 = Config.playerPosition;
    // The right-hand toggle sits at width/2+157, on the far side of the position button, which
    // starts at width/2+5.
    method_37063(
        new ButtonWidgetToggle(
            field_22789 / 2 + 157,
            buttonsY() + 48,
            Config.playerPosition,
            onPress -> {
              Config.playerPosition = !Config.playerPosition;
              field_22787.method_1507(this);
            }));

    method_37063(
            new ButtonWidgetRegular(
                field_22789 / 2 - 155,
                buttonsY() + 72,
                WORLD_INFO,
                onPress -> field_22787.method_1507(new WorldInfoScreen(this))))
        .field_22763 = Config.worldInfo;
    method_37063(
        new ButtonWidgetToggle(
            field_22789 / 2 - 177,
            buttonsY() + 72,
            Config.worldInfo,
            onPress -> {
              Config.worldInfo = !Config.worldInfo;
              field_22787.method_1507(this);
            }));
  }
}
