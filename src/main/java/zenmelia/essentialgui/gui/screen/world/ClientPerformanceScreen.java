/*
 * Settings screen of five on/off buttons that choose which client performance readouts are enabled
 * in Config. Each static supplier builds a button label from a translation key followed by ON_TEXT
 * or OFF_TEXT for the current flag. A supplier is evaluated once when its button is created and
 * again after every press. Pressing a button flips its flag in Config and relabels the button from
 * the same supplier.
 */
package zenmelia.essentialgui.gui.screen.world;

import java.util.function.Supplier;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ClientPerformanceScreen extends ScreenBase {
    /**
     * These static lambdas read Config at call time, not at class load, so one supplier serves
     * every screen instance and always reflects the current flag.
     */
    private static final Supplier<class_2561> FPS = ()
            -> class_2561.method_43471("screen.client_performance.fps").method_10852(Config.clientPerformanceFps ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> CPU_LOAD = ()
            -> class_2561.method_43471("screen.client_performance.cpu_load").method_10852(Config.clientPerformanceCpuLoad ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> MEMORY = ()
            -> class_2561.method_43471("screen.client_performance.memory").method_10852(Config.clientPerformanceMemory ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> LATENCY = ()
            -> class_2561.method_43471("screen.client_performance.latency").method_10852(Config.clientPerformanceLatency ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> PACKETS = ()
            -> class_2561.method_43471("screen.client_performance.packets").method_10852(Config.clientPerformanceNetworkPackets ? ON_TEXT : OFF_TEXT);
    private class_2561 CPU_LOAD_TOOLTIP = class_2561.method_43471("screen.client_performance.cpu_load.tooltip");
    /**
     * Shared by the latency and packets buttons; the FPS and memory buttons get no tooltip.
     */
    private class_2561 MULTIPLAYER_TOOLTIP = class_2561.method_43471("screen.client_performance.multiplayer.tooltip");

    public ClientPerformanceScreen(class_437 parent) {
        super(parent, class_2561.method_43471("screen.client_performance.title"));
    }

    @Override
    public void method_25426() {
        super.method_25426();

        // Buttons form two columns at width/2 - 155 and width/2 + 5, with rows 24 apart starting
        // at buttonsY(). For example, width 400 gives x 45 and 205.
        this.method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, buttonsY(), FPS.get(), onPress -> {
            Config.clientPerformanceFps = !Config.clientPerformanceFps;
            // Calling FPS again after the flip updates the label, so a button showing on now shows
            // off.
            onPress.method_25355(FPS.get());
        }));
        this.method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, buttonsY(), CPU_LOAD.get(), CPU_LOAD_TOOLTIP, onPress -> {
            Config.clientPerformanceCpuLoad = !Config.clientPerformanceCpuLoad;
            onPress.method_25355(CPU_LOAD.get());
        }));
        this.method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, buttonsY() + 24, MEMORY.get(), onPress -> {
            Config.clientPerformanceMemory = !Config.clientPerformanceMemory;
            onPress.method_25355(MEMORY.get());
        }));
        this.method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, buttonsY() + 24, LATENCY.get(), MULTIPLAYER_TOOLTIP, onPress -> {
            Config.clientPerformanceLatency = !Config.clientPerformanceLatency;
            onPress.method_25355(LATENCY.get());
        }));
        // The fifth button sits alone on the third row at width/2 - 75, for example x 125 when
        // width is 400.
        this.method_37063(new ButtonWidgetRegular(field_22789 / 2 - 75, buttonsY() + 48, PACKETS.get(), MULTIPLAYER_TOOLTIP, onPress -> {
            Config.clientPerformanceNetworkPackets = !Config.clientPerformanceNetworkPackets;
            onPress.method_25355(PACKETS.get());
        }));
    }
}
