/*
 * Once every 20 client ticks, samples CPU load, JVM heap use, the player's list-entry latency and
 * the connection's packet figures, and stores each as a ready-to-draw string with an optional
 * translated header and § color codes. Each tick the callback first copies the prefix style and
 * color options from Config into static flags that every update method reads. The getters return
 * volatile fields that start empty, stay empty until their metric is enabled and refreshed, and
 * keep their last text after their option is turned off.
 */
package zenmelia.essentialgui.events;

import com.sun.management.OperatingSystemMXBean;

import java.lang.management.ManagementFactory;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.util.TextUtils;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_640;

//This class contains the logic for getting client-related information.
//Such as: CPU, Memory, Ping, and Network
//It only runs when enabled in the config.
public class ResourceUsageHandler {

    /**
     * Advances only while both the section and its performance option are enabled, so disabling
     * pauses the 20-tick cycle instead of resetting it.
     */
    private static int tickCounter = 0;

    private static volatile String cpuUsage = "";
    private static volatile String memoryUsage = "";
    private static volatile String clientLatency = "";
    private static volatile String networkStats = "";

    /**
     * Hold the latest values read from the connection; they are printed with %.0f, so they show as
     * rounded whole numbers.
     */
    private static float packetsSent = 0;
    private static float packetsReceived =0;

    /**
     * Rewritten on every enabled tick, before the refresh check, so a style change shows up at the
     * next 20-tick refresh.
     */
    private static boolean isComplete;
    private static boolean isShortened;
    private static boolean isColoredText;


    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Both the player and the network handler are needed, because the latency and packet
            // updates dereference them without further null checks.
            if (!(client.field_1724 != null && client.method_1562() != null)) return;

            if (Config.clientPlayerWorld && Config.clientPerformance) {
                // contains allows both flags to be true; every update method tests isComplete
                // first, so "complete" wins, and when neither matches the header is empty.
                isComplete = Config.clientPlayerWorldPrefixStyle.contains("complete");
                isShortened = Config.clientPlayerWorldPrefixStyle.contains("shortened");
                isColoredText = Config.clientPlayerWorldColoredText;

                //Refresh the values every 20 ticks.
                if (++tickCounter >= 20) {
                    tickCounter = 0;

                    if (Config.clientPerformanceCpuLoad) updateCpuUsage();
                    if (Config.clientPerformanceMemory) updateMemoryUsage();
                    if (Config.clientPerformanceLatency) updateClientLatency(client);
                    if (Config.clientPerformanceNetworkPackets) updateNetworkStats(client);

                }
            }
        });
    }

    private static void updateCpuUsage() {
        OperatingSystemMXBean osBean = ManagementFactory.getPlatformMXBean(OperatingSystemMXBean.class);
        // getCpuLoad reports a 0.0 to 1.0 fraction; the int cast truncates, so 0.457 becomes 45.
        int cpu = (int) (osBean.getCpuLoad() * 100);

        String header = "";
        if (isComplete) {
            header = TextUtils.transClientProp("cpu").getString();
        } else if (isShortened) {
            header = TextUtils.transClientProp("cpu_prefix").getString();
        }

        String prefix = "§7";
        if (isColoredText){
            // Below 46 is green, 46 to 75 gold, 76 and up red; for example 45 gives §2 and 46
            // gives §6.
            prefix = (cpu < 46) ? "§2" : (cpu < 76) ? "§6" : "§c";
        }

        // §r resets formatting after the header and %% prints a literal percent sign; with an
        // empty header and 45 in color mode the result is "§r§245%".
        cpuUsage = "%s§r%s%%".formatted(header, prefix + cpu);
    }

    private static void updateMemoryUsage() {
        long maxMemory = Runtime.getRuntime().maxMemory();
        // Used heap is total minus free, measured against the maximum heap the JVM may grow to,
        // not against the currently reserved heap.
        long usedMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
        // Multiplying before dividing keeps integer precision: 1.5 GB used of 4 GB gives 150/4 =
        // 37.
        long usagePercent = (usedMemory * 100) / maxMemory;

        String usedMemoryGB = toOneDecimalGB(usedMemory);
        String maxMemoryGB = toOneDecimalGB(maxMemory);

        String header = "";

        if (isComplete) {
            header = TextUtils.transClientProp("memory").getString();
        } else if (isShortened){
            header = TextUtils.transClientProp("memory_prefix").getString();
        }

        // Uses the same thresholds as the CPU color.
        String color = "§7";
        if (isColoredText) {
            if (usagePercent < 46) {
                color = "§2"; // green
            } else if (usagePercent < 76) {
                color = "§6"; // orange
            } else {
                color = "§c"; // red
            }
        }

        // With no header, 37 percent in color mode and 1.5 of 4.0 GB, this yields "§r§237%§r
        // (1.5/4.0GB)".
        memoryUsage = "%s§r%s%d%%§r (%s/%sGB)".formatted(header, color, usagePercent, usedMemoryGB, maxMemoryGB);
    }

    private static String toOneDecimalGB(long bytes) {
        // Dividing three times by 1024 gives binary gigabytes; rounding gb*10 and dividing by 10.0
        // keeps one decimal, so 1610612736 bytes becomes "1.5" and 4294967296 becomes "4.0".
        double gb = bytes / 1024.0 / 1024.0 / 1024.0;
        return String.valueOf(Math.round(gb * 10) / 10.0);
    }


    private static void updateClientLatency(class_310 client) {
        class_634 handler = client.field_1724.field_3944;
        // Looks up the handler's list entry keyed by the player's method_5667 value; when no entry
        // is found the latency is shown as 0.
        class_640 playerListEntry = handler.method_2871(client.field_1724.method_5667());

        int latency = playerListEntry != null ? playerListEntry.method_2959() : 0;

        String header = "";
        if (isComplete) {
            header = TextUtils.transClientProp("latency").getString();
        } else if (isShortened) {
            header = TextUtils.transClientProp("latency_prefix").getString();
        }

        String prefix = "§7";
        if (isColoredText) {
            // There is no middle band: 179 or less is green and anything higher is red.
            prefix = latency <= 179 ? "§2" : "§c"; // Green or red
        }

        // The suffix is translated and appended in every prefix style, including when the header
        // is empty.
        String suffix = TextUtils.transClientProp("latency_suffix").getString();

        clientLatency = "%s§r%s%d%s".formatted(header, prefix, latency, suffix);
    }


    private static void updateNetworkStats(class_310 client) {
        class_634 handler = client.method_1562();

        packetsSent = handler.method_48296().method_10745();
        // Both values are read as floats from the same connection object on each refresh,
        // replacing the previous readings instead of adding to them.
        packetsReceived = handler.method_48296().method_10762();

        String header = "";
        if (isComplete) {
            header = TextUtils.transClientProp("network").getString();
        } else if (isShortened) {
            header = TextUtils.transClientProp("network_prefix").getString();
        }

        // In color mode each arrow is wrapped in its own color and a §r reset, so the numbers
        // after it stay uncolored.
        String arrowUp = isColoredText
                ? "§c↑§r"
                : "↑";
        String arrowDown = isColoredText
                ? "§2↓§r"
                : "↓";

        // For example, values 12.6 and 40.2 format as "13 ↑ 40 ↓".
        String packets = "%.0f %s %.0f %s".formatted(packetsSent, arrowUp, packetsReceived, arrowDown);

        networkStats = "%s§r%s".formatted(header, packets);
    }

    public static String getCpuUsage() {
        return cpuUsage;
    }

    public static String getMemoryUsage() {
        return memoryUsage;
    }

    public static String getClientLatency() {
        return clientLatency;
    }

    public static String getNetworkStats() {
        return networkStats;
    }
}
