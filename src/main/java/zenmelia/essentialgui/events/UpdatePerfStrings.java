/*
 * Rebuilds performance strings once per second of client ticks: CPU load, heap usage, own latency
 * and packet rates. The strings carry § colour codes and are read through the getters. Ticks are
 * skipped without a player, without a connection, or while the performance features are off. The
 * prefix flags are refreshed on every active tick before any string is built. A metric switched
 * off keeps its last string, and each string stays empty until its first update.
 */
package zenmelia.essentialgui.events;

import com.sun.management.OperatingSystemMXBean;

import java.lang.management.ManagementFactory;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.util.TextUtils;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;

public class UpdatePerfStrings {

    /*Variáveis de configuração para armazenar e verificar quais tipo de prefixo será utilizado (padrão/curto ou nenhum)*/
    private static boolean isComplete;
    /**
     * "complete" is checked first, so a style containing both words gets the full prefix; neither
     * word means no prefix.
     */
    private static boolean isShortened;
    private static boolean isColoredText;

    /*Variável de controle para contabilizar 20 ticks (1 segundo) para ocorrer uma atualização*/
    private static int tickCounter = 0;

    /*Variáveis que guardam os textos/strings completos de CPU, uso da RAM, ping e rede*/
    private static volatile String cpuUsage = "";
    /**
     * volatile, so a thread other than the one writing these strings still sees the latest value.
     */
    private static volatile String memoryUsage = "";
    private static volatile String clientLatency = "";
    private static volatile String networkStats = "";

    /*Variáveis representando os pacotes enviados e recebidos via rede*/
    private static float packetsSent = 0;
    /**
     * Only read back inside updateNetworkStats, holding the last averages taken from Connection.
     */
    private static float packetsReceived = 0;

    /**
     * Evento registrado para atualizar os dados do sistema e do jogador
     */
    public static void registerEvent() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            ConfigData.ClientPlayerWorld config = Data.cfg.client;
            LocalPlayer player = client.player;
            ClientPacketListener connection = client.getConnection();

            // updateClientLatency and updateNetworkStats dereference the player and the
            // connection, so they depend on this guard.
            if (player == null || connection == null) return;

            if (!config.enabled || !config.performance.enabled) return;

            // Read again on every tick, so a config change is used in the next refresh.
            isComplete = config.prefixStyle.contains("complete");
            isShortened = config.prefixStyle.contains("short");
            isColoredText = config.colored;

            // The counter only moves on active ticks, so the first refresh comes on the 20th such
            // tick.
            if (++tickCounter >= 20) {
                tickCounter = 0;

                if (config.performance.cpu) updateCpuUsage();
                if (config.performance.memory) updateMemoryUsage();
                if (config.performance.latency) updateClientLatency(client);
                if (config.performance.packets) updateNetworkStats(client);
            }
        });
    }

    /**
     * Atualiza o uso em porcentagem da CPU [xx%]
     */
    private static void updateCpuUsage() {
        OperatingSystemMXBean osBean = ManagementFactory.getPlatformMXBean(OperatingSystemMXBean.class);
        // getCpuLoad gives system-wide load as a fraction, truncated here: 0.457 becomes 45.
        int rawUsage = (int)(osBean.getCpuLoad() * 100); // Usando com.sun.management

        String prefixText = "";

        String color;
        if (isComplete) {
            prefixText = TextUtils.transClientProp("cpu").getString();
        } else if (isShortened) {
            prefixText = TextUtils.transClientProp("cpu_prefix").getString();
        }

        color = "§7"; // Padrão

        if (isColoredText) {
            // Below 46 is §2, 46 to 75 is §6, 76 and above is §c; for example, 75 gives §6.
            color = rawUsage < 46 ? "§2" : rawUsage < 76 ? "§6" : "§c";
        }

        // §r clears styles left over from the prefix before the colour code is applied.
        cpuUsage = "%s§r%s%%".formatted(prefixText, color + rawUsage);
    }

    /**
     * Atualiza o uso da memória RAM [xx%] (unidade em GB).
     */
    private static void updateMemoryUsage() {
        long maxMemory = Runtime.getRuntime().maxMemory();
        long usedMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
        // Percent of the heap limit, truncated by integer division: 3 GiB used of 8 GiB gives 37.
        long percentage = (usedMemory * 100) / maxMemory;

        String usedMemoryGB = toOneDecimalGB(usedMemory);
        String totalMemoryGB = toOneDecimalGB(maxMemory);

        String prefixText = "";

        String color;
        if (isComplete) {
            prefixText = TextUtils.transClientProp("memory").getString();
        } else if (isShortened) {
            prefixText = TextUtils.transClientProp("memory_prefix").getString();
        }

        color = "§7"; // Padrão
        if (isColoredText) {
            if (percentage < 46) color = "§2";
            else if (percentage < 76) color = "§6";
            else color = "§c";
        }

        memoryUsage = "%s§r%s%d%%§r (%s/%sGB)".formatted(prefixText, color, percentage, usedMemoryGB, totalMemoryGB);
    }

    private static String toOneDecimalGB(long bytes) {
        // Rounds GiB to one decimal place: 1.26 GiB becomes 12.6 tenths, rounds to 13, then 1.3.
        return String.valueOf(Math.round((bytes / 1024.0 / 1024 / 1024) * 10) / 10.0);
    }

    /**
     * Atualiza a latência do jogador em milissegundos (ms)
     * @param client A instância do jogo
     */
    private static void updateClientLatency(Minecraft client) {
        ClientPacketListener connection = client.player.connection;
        PlayerInfo playerInfo = connection.getPlayerInfo(client.player.getUUID());
        // Shows 0 when the player list has no entry for this player.
        int rawLatency = playerInfo != null ? playerInfo.getLatency() : 0;

        String prefixText = "";

        String color;
        if (isComplete) {
            prefixText = TextUtils.transClientProp("latency").getString();
        } else if (isShortened) {
            prefixText = TextUtils.transClientProp("latency_prefix").getString();
        }

        color = "§7"; // Padrão
        if (isColoredText) {
            // Only two bands here: 179 ms or less is §2, anything higher is §c.
            color = rawLatency <= 179 ? "§2" : "§c";
        }

        String suffixText = TextUtils.transClientProp("latency_suffix").getString();

        clientLatency = "%s§r%s%d%s".formatted(prefixText, color, rawLatency, suffixText);
    }

    /**
     * Atualiza os pacotes enviados e recebidos do jogador
     * @param client A instância do jogo
     */
    private static void updateNetworkStats(Minecraft client) {
        // getConnection() is non-null because the tick handler returns early without one.
        Connection connection = client.getConnection().getConnection();
        packetsSent = connection.getAverageSentPackets();
        packetsReceived = connection.getAverageReceivedPackets();

        String prefixText = "";

        if (isComplete) {
            prefixText = TextUtils.transClientProp("network").getString();
        } else if (isShortened) {
            prefixText = TextUtils.transClientProp("network_prefix").getString();
        }

        String iconSent = isColoredText ? "§c↑§r" : "↑";
        String iconReceived = isColoredText ? "§2↓§r" : "↓";

        // %.0f rounds each average to a whole number, for example 12.6 sent becomes "13 ↑".
        String packets = "%.0f %s %.0f %s".formatted(packetsSent, iconSent, packetsReceived, iconReceived);

        networkStats = "%s§r%s".formatted(prefixText, packets);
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
