/*
 * On each client tick while the client has a player and the warning area's time-since-rest option
 * is on in Config, converts one of that player's statistics into whole days and stores it in
 * awakeDays. About once a minute it also sends a statistics request packet, so the value read on
 * later ticks can change. getAwakeDays returns the last stored count.
 */
package zenmelia.essentialgui.events;

import zenmelia.essentialgui.Config;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_2799;
import net.minecraft.class_310;
import net.minecraft.class_3468;
import net.minecraft.class_634;
import net.minecraft.class_746;

public class PlayerStatsHandler {
    /**
     * Only written by updateAwakeDays; stays 0 until the options are enabled and a player exists.
     */
    private static int awakeDays = 0;
    private static int tickCounter = 0;

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (!(client.field_1724 != null)) return;

            if (Config.playerWarningArea && Config.playerWarningAreaTimeSinceLastRest) {
                updateAwakeDays(client.field_1724);

                // Post-increment compares the old value, so the request fires when the counter
                // already holds 1200, which is every 1201 ticks; at 20 ticks per second that is
                // just over a minute.
                if (tickCounter++ >= 1200) {
                    tickCounter = 0;
                    requestStats(client);
                }
            }
        });
    }

    private static void updateAwakeDays(class_746 player) {
        int ticksSinceRest = player.method_3143().method_15025(class_3468.field_15419.method_14956(class_3468.field_15429));
        // 20 ticks per second times 60 seconds times 20 minutes gives 24000 ticks per game day;
        // integer division drops the remainder, so 50000 ticks gives 2 days.
        awakeDays = ticksSinceRest / (20 * 60 * 20);
    }

    private static void requestStats(class_310 client) {
        class_634 networkHandler = client.method_1562();
        // Skipped when the client has no network handler, so nothing is sent before a connection
        // exists.
        if (networkHandler != null) {
            networkHandler.method_52787(new class_2799(class_2799.class_2800.field_12775));
        }
    }

    public static int getAwakeDays() {
        return awakeDays;
    }
}
