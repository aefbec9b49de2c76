/*
 * Builds the sub-screen for the player position readouts, with one button for each boolean flag on
 * Config. A press flips the flag and sets the button's label from its supplier, which appends
 * ON_TEXT or OFF_TEXT. The slime chunk button depends on the chunk flag and the facing axis button
 * depends on the facing flag, through field_22763. For that reason the chunk and facing handlers
 * call method_1507 with this, which rebuilds every button so the dependent one is enabled or
 * disabled to match. The buttons form two columns at width/2-155 and width/2+5, with rows 24
 * pixels apart. The last button is centred at width/2-75.
 */
package zenmelia.essentialgui.gui.screen.world;

import java.util.function.Supplier;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.util.TextUtils;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class PlayerPositionScreen extends ScreenBase {
  /**
   * Each supplier reads its Config flag when get() is called, so a label rebuilt after a press
   * reflects the flipped value.
   */
  private static final Supplier<class_2561> PLAYER_COORDINATES = () -> TextUtils.translate("screen.player_position.coordinates")
      .method_10852(Config.playerPositionCoords ? ON_TEXT : OFF_TEXT);
  private static final Supplier<class_2561> DIMENSIONAL_COORDINATES = () ->
      TextUtils.translate("screen.player_position.dimensional_coordinates")
          .method_10852(Config.playerPositionDimensionalCoords ? ON_TEXT : OFF_TEXT);
  private static final Supplier<class_2561> PLAYER_CHUNK = () -> TextUtils.translate("screen.player_position.chunk")
      .method_10852(Config.playerPositionChunk ? ON_TEXT : OFF_TEXT);
  private static final Supplier<class_2561> SLIME_CHUNK = () -> TextUtils.translate("screen.player_position.slime_chunk")
      .method_10852(Config.playerPositionSlimeChunk ? ON_TEXT : OFF_TEXT);
  private static final Supplier<class_2561> PLAYER_FACING = () -> TextUtils.translate("screen.player_position.facing")
      .method_10852(Config.playerPositionFacing ? ON_TEXT : OFF_TEXT);
  private static final Supplier<class_2561> PLAYER_FACING_AXIS = () -> TextUtils.translate("screen.player_position.facing_axis")
      .method_10852(Config.playerPositionFacingAxisInfo ? ON_TEXT : OFF_TEXT);
  private static final Supplier<class_2561> PLAYER_ROTATION = () -> TextUtils.translate("screen.player_position.rotation")
      .method_10852(Config.playerPositionRotation ? ON_TEXT : OFF_TEXT);
  private static final Supplier<class_2561> BLOCK_LIGHT = () -> TextUtils.translate("screen.player_position.light")
      .method_10852(Config.playerPositionLight ? ON_TEXT : OFF_TEXT);
  private static final Supplier<class_2561> PLAYER_SPEED = () -> TextUtils.translate("screen.player_position.speed")
      .method_10852(Config.playerPositionSpeed ? ON_TEXT : OFF_TEXT);

  /**
   * These tooltip texts are built once per screen and passed to the constructor overload that
   * takes a tooltip.
   */
  private final class_2561 DIMENSIONAL_COORDINATES_TOOLTIP =
      TextUtils.translate("screen.player_position.dimensional_coordinates.tooltip");
  private final class_2561 SLIME_CHUNK_TOOLTIP = TextUtils.translate("screen.player_position.slime_chunk.tooltip");

  public PlayerPositionScreen(class_437 parent) {
    super(parent, TextUtils.translate("screen.player_position.title"));
  }

  @Override
  public void method_25426() {
    super.method_25426();

    method_37063(
        new ButtonWidgetRegular(
            field_22789 / 2 - 155,
            buttonsY(),
            PLAYER_COORDINATES.get(),
            onPress -> {
              // The flag is flipped before the label is rebuilt, then the screen is reopened
              // through method_1507. The reopened screen builds a fresh button whose label comes
              // from the same supplier.
              Config.playerPositionCoords = !Config.playerPositionCoords;
              onPress.method_25355(PLAYER_COORDINATES.get());
              field_22787.method_1507(this);
            }));

    method_37063(
        new ButtonWidgetRegular(
            field_22789 / 2 + 5,
            buttonsY(),
            DIMENSIONAL_COORDINATES.get(),
            DIMENSIONAL_COORDINATES_TOOLTIP,
            onPress -> {
              Config.playerPositionDimensionalCoords = !Config.playerPositionDimensionalCoords;
              onPress.method_25355(DIMENSIONAL_COORDINATES.get());
            }));

    method_37063(
        new ButtonWidgetRegular(
            field_22789 / 2 - 155,
            buttonsY() + 24,
            PLAYER_CHUNK.get(),
            onPress -> {
              // The reopen is needed because the slime chunk button below takes its field_22763
              // from playerPositionChunk. Without it, that button would keep the enabled state it
              // had when the screen opened.
              Config.playerPositionChunk = !Config.playerPositionChunk;
              onPress.method_25355(PLAYER_CHUNK.get());
              field_22787.method_1507(this);
            }));

    // This button is disabled while the chunk readout is off. Its own flag keeps its value and can
    // only be changed again once the chunk flag is true.
    method_37063(
            new ButtonWidgetRegular(
                field_22789 / 2 + 5,
                buttonsY() + 24,
                SLIME_CHUNK.get(),
                SLIME_CHUNK_TOOLTIP,
                onPress -> {
                  Config.playerPositionSlimeChunk = !Config.playerPositionSlimeChunk;
                  onPress.method_25355(SLIME_CHUNK.get());
                }))
        .field_22763 = Config.playerPositionChunk;

    method_37063(
        new ButtonWidgetRegular(
            field_22789 / 2 - 155,
            buttonsY() + 48,
            PLAYER_FACING.get(),
            onPress -> {
              // The reopen here refreshes the facing axis button, whose enabled state follows
              // playerPositionFacing.
              Config.playerPositionFacing = !Config.playerPositionFacing;
              onPress.method_25355(PLAYER_FACING.get());
              field_22787.method_1507(this);
            }));

    // The facing axis flag can only be toggled while playerPositionFacing is true. Otherwise the
    // button is shown but inactive.
    method_37063(
            new ButtonWidgetRegular(
                field_22789 / 2 + 5,
                buttonsY() + 48,
                PLAYER_FACING_AXIS.get(),
                onPress -> {
                  Config.playerPositionFacingAxisInfo = !Config.playerPositionFacingAxisInfo;
                  onPress.method_25355(PLAYER_FACING_AXIS.get());
                }))
        .field_22763 = Config.playerPositionFacing;

    method_37063(
        new ButtonWidgetRegular(
            field_22789 / 2 - 155,
            buttonsY() + 72,
            PLAYER_ROTATION.get(),
            onPress -> {
              Config.playerPositionRotation = !Config.playerPositionRotation;
              onPress.method_25355(PLAYER_ROTATION.get());
            }));

    // BLOCK_LIGHT reads and the handler flips the same field, playerPositionLight, so the label
    // and the flag stay in step.
    method_37063(
        new ButtonWidgetRegular(
            field_22789 / 2 + 5,
            buttonsY() + 72,
            BLOCK_LIGHT.get(),
            onPress -> {
              Config.playerPositionLight = !Config.playerPositionLight;
              onPress.method_25355(BLOCK_LIGHT.get());
            }));

    // Starting at buttonsY()+96 places this as a fifth row, centred because it has no partner
    // button.
    method_37063(
        new ButtonWidgetRegular(
            field_22789 / 2 - 75,
            buttonsY() + 96,
            PLAYER_SPEED.get(),
            onPress -> {
              Config.playerPositionSpeed = !Config.playerPositionSpeed;
              onPress.method_25355(PLAYER_SPEED.get());
            }));
  }
}
