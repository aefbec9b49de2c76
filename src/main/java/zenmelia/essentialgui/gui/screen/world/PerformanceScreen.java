/*
 * Builds the sub-screen that switches each client performance readout on or off. There are five
 * boolean flags on Config, one button for each. A press flips the flag and relabels the button
 * through its supplier, which appends ON_TEXT or OFF_TEXT according to the new value. None of the
 * buttons depends on another's state, so no handler reopens the screen. The buttons sit in two
 * columns at width/2-155 and width/2+5, with rows 24 pixels apart starting at buttonsY(). The
 * fifth button is centred on its own row.
 */
package zenmelia.essentialgui.gui.screen.world;

import java.util.function.Supplier;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.util.TextUtils;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class PerformanceScreen extends ScreenBase {
  /**
   * The suppliers are evaluated on every get(), so the suffix always matches the flag at the
   * moment the label is built.
   */
  private static final Supplier<class_2561> FPS = () -> TextUtils.translate("screen.client_performance.fps")
          .method_10852(Config.clientPerformanceFps ? ON_TEXT : OFF_TEXT);
  private static final Supplier<class_2561> CPU_LOAD = () -> TextUtils.translate("screen.client_performance.cpu_load")
          .method_10852(Config.clientPerformanceCpuLoad ? ON_TEXT : OFF_TEXT);
  private static final Supplier<class_2561> MEMORY = () -> TextUtils.translate("screen.client_performance.memory")
          .method_10852(Config.clientPerformanceMemory ? ON_TEXT : OFF_TEXT);
  private static final Supplier<class_2561> LATENCY = () -> TextUtils.translate("screen.client_performance.latency")
          .method_10852(Config.clientPerformanceLatency ? ON_TEXT : OFF_TEXT);
  private static final Supplier<class_2561> PACKETS = () -> TextUtils.translate("screen.client_performance.packets")
          .method_10852(Config.clientPerformanceNetworkPackets ? ON_TEXT : OFF_TEXT);

  /**
   * The tooltips are passed as an extra constructor argument to ButtonWidgetRegular. The single
   * MULTIPLAYER_TOOLTIP instance is shared by the latency and packets buttons.
   */
  private final class_2561 CPU_LOAD_TOOLTIP = TextUtils.translate("screen.client_performance.cpu_load.tooltip");
  private final class_2561 MULTIPLAYER_TOOLTIP = TextUtils.translate("screen.client_performance.multiplayer.tooltip");

  public PerformanceScreen(class_437 parent) {
    super(parent, TextUtils.translate("screen.client_performance.title"));
  }

  @Override
  public void method_25426() {
    super.method_25426();

    method_37063(
            new ButtonWidgetRegular(
                    field_22789 / 2 - 155,
                    buttonsY(),
                    FPS.get(),
                    onPress -> {
                      // The flip must come before FPS.get(), otherwise the label would show the
                      // state from before the press. Every other handler here follows the same
                      // order.
                      Config.clientPerformanceFps = !Config.clientPerformanceFps;
                      onPress.method_25355(FPS.get());
                    }));

    method_37063(
            new ButtonWidgetRegular(
                    field_22789 / 2 + 5,
                    buttonsY(),
                    CPU_LOAD.get(),
                    CPU_LOAD_TOOLTIP,
                    onPress -> {
                      Config.clientPerformanceCpuLoad = !Config.clientPerformanceCpuLoad;
                      onPress.method_25355(CPU_LOAD.get());
                    }));

    method_37063(
            new ButtonWidgetRegular(
                    field_22789 / 2 - 155,
                    buttonsY() + 24,
                    MEMORY.get(),
                    onPress -> {
                      Config.clientPerformanceMemory = !Config.clientPerformanceMemory;
                      onPress.method_25355(MEMORY.get());
                    }));

    // The latency button reuses the multiplayer tooltip rather than having its own text.
    method_37063(
            new ButtonWidgetRegular(
                    field_22789 / 2 + 5,
                    buttonsY() + 24,
                    LATENCY.get(),
                    MULTIPLAYER_TOOLTIP,
                    onPress -> {
                      Config.clientPerformanceLatency = !Config.clientPerformanceLatency;
                      onPress.method_25355(LATENCY.get());
                    }));

    // An x of width/2-75 centres this lone button between the two columns, which start at -155 and
    // +5.
    method_37063(
            new ButtonWidgetRegular(
                    field_22789 / 2 - 75,
                    buttonsY() + 48,
                    PACKETS.get(),
                    MULTIPLAYER_TOOLTIP,
                    onPress -> {
                      // This toggles clientPerformanceNetworkPackets, while the label is rebuilt
                      // by PACKETS, which reads that same flag.
                      Config.clientPerformanceNetworkPackets = !Config.clientPerformanceNetworkPackets;
                      onPress.method_25355(PACKETS.get());
                    }));
  }
}
