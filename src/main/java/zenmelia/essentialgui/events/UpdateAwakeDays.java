package zenmelia.essentialgui.events;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.game.ServerboundClientCommandPacket;
import net.minecraft.stats.Stats;

public class UpdateAwakeDays {

    /*Variáveis para armazenar os dias acordado do jogador*/
    private static int awakeDays = 0;
    private static int tickCounter = 0;

    /**
     * Registra o evento de loop principal para verificar as ações do jogador
     */
    public static void registerEvent() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            ConfigData.PlayerWarningArea config = Data.cfg.warning;
            LocalPlayer player = client.player;

            // While disabled or out of a world, the counter is frozen and no stats are requested.
            if (player == null || !config.enabled || !config.awakeDays) return;

            updateAwakeDays(player);

            // Post-increment: the counter is checked at 0 through 1200, so a request goes out once
            // every 1201 ticks.
            if (tickCounter++ >= 20*60) {
                tickCounter = 0;
                requestStats(client);
            }
        });
    }

    /**
     * Atualiza os dias acordado definido pela stat TIME_SINCE_REST e o número por si só representa o tempo
     * em ticks.
     * @param player O jogador que se quer obter os dias acordado
     */
    private static void updateAwakeDays(LocalPlayer player) {
        // Reads the locally cached stats, which only change when the server answers a stats
        // request.
        int ticksSinceRest = player.getStats().getValue(Stats.CUSTOM.get(Stats.TIME_SINCE_REST));
        // A Minecraft day is 24000 ticks and integer division truncates, e.g. 50000 ticks gives 2
        // days.
        awakeDays = ticksSinceRest / 24000;
    }

    /**
     * Solicita ao servidor as estatísticas do jogador; caso não exista conexão nada ocorre
     * @param client A instância do jogo
     */
    private static void requestStats(Minecraft client) {
        ClientPacketListener connection = client.getConnection();

        // Without a connection the request is skipped and the counter has already been reset, so
        // the next try is a full cycle later.
        if (connection != null) {
            ServerboundClientCommandPacket packet = new ServerboundClientCommandPacket(
                    ServerboundClientCommandPacket.Action.REQUEST_STATS
            );
            connection.send(packet);
        }
    }

    public static int getAwakeDays() {
        return awakeDays;
    }
}
