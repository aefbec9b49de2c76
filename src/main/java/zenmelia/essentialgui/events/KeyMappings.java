package zenmelia.essentialgui.events;

import com.mojang.blaze3d.platform.InputConstants;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.HudPositionScreen;
import zenmelia.essentialgui.gui.screen.misc.LoadedEntitiesScreen;
import zenmelia.essentialgui.gui.screen.main.MainMenuScreen;
import zenmelia.essentialgui.gui.screen.options.CustomizeSectionsScreen;
import zenmelia.essentialgui.util.ScreenUtils;
import zenmelia.essentialgui.util.TextUtils;
import zenmelia.essentialgui.util.Utils;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

/**
 * Keyboard shortcuts of the mod, polled once per client tick; every mapping is registered before
 * the tick handler that reads them.
 */
public class KeyMappings {

    // Cache da configuração principal do mod
    private static final ConfigData.MiscFeatures config = Data.cfg.misc;

    // Categoria das atalhos do mod
    private static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(Identifier.parse("essentialgui"));

    /*Todos os atalhos do mod*/
    public static KeyMapping configurationMenu;
    public static KeyMapping debugEntitiesLoaded;
    public static KeyMapping toggleSmoothLighting;
    public static KeyMapping increaseGamma;
    public static KeyMapping decreaseGamma;
    public static KeyMapping zoomIn;
    public static KeyMapping contextualMenu;
    public static KeyMapping toggleNightVision;
    public static KeyMapping toggleBlockLightOverlay;

    /**
     * Registra todos os atalhos e seus respectivos eventos
     */
    public static void registerKeyMappings() {
        // Configuração do mod (padrão: F12)
        configurationMenu = register("main_menu", 301);

        // Lista das entidades carregadas no mundo (padrão: F10)
        debugEntitiesLoaded = register("debug_entities", 299);

        // Toggle da iluminação do jogo (padrão: F9)
        toggleSmoothLighting = register("toggle_lighting", 298);

        // Aumentar o valor do gamma (padrão: KEYPAD +)
        increaseGamma = register("increase_gamma", 334);

        // Diminuir o valor do gamma (padrão: KEYPAD -)
        decreaseGamma = register("decrease_gamma", 333);

        // Aplica zoom (padrão: Z)
        zoomIn = register("zoom_in", InputConstants.KEY_Z);

        // Abrir menu contextual de itens/blocos (padrão: LALT)
        contextualMenu = register("contextual_menu", 342);

        // Toggle visão no escuro (padrão: F8)
        toggleNightVision = register("toggle_night_vision", 297);

        // Toggle do overlay de iluminação dos blocos (padrão: F7)
        toggleBlockLightOverlay = register("toggle_block_light_overlay", 296);

        // Registra o evento
        ClientTickEvents.END_CLIENT_TICK.register(KeyMappings::handleKeyPresses);
    }

    private static KeyMapping register(String path, int keyCode) {
        // The translation key is built from the path, e.g. "main_menu" gives
        // "key.essentialgui.main_menu".
        return KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.essentialgui." + path,
                InputConstants.Type.KEYSYM,
                keyCode,
                CATEGORY
        ));
    }

    /**
     * Loop principal dos atalhos
     * @param client A janela do jogo
     */
    private static void handleKeyPresses(Minecraft client) {
        /*
            Esse trecho de código permite que a configuração fique acessível a qualquer momento no jogo
            pela tecla do menu de configuração, como forma de acesso mais rápida.

            CTRL + tecla = HUD Editor
            SHIFT + tecla = Secções personalizáveis
            tecla = Configuração do mod
         */
        if (configurationMenu.consumeClick()) {
            // Control is tested first, so Control plus Shift opens the HUD editor.
            boolean ctrlDown = Utils.isControlDown();
            boolean altDown = Utils.isShiftDown();
            Screen screenToOpen = ctrlDown ? new HudPositionScreen(null) :
                    altDown ? new CustomizeSectionsScreen(null) :
                            new MainMenuScreen(null);
            client.setScreen(screenToOpen);
        }

	    // The configuration key is handled above this check, so the menus stay reachable even with
	    // the misc features turned off.
	    if (!config.enabled) return;

        // The feature flag is tested before consumeClick, so clicks on a disabled shortcut are
        // left unconsumed rather than discarded.
        if (config.debugEntities.enabled && debugEntitiesLoaded.consumeClick()) {
            client.setScreen(new LoadedEntitiesScreen(null));
        }

        if (config.smoothLighting && toggleSmoothLighting.consumeClick()) {
            toggleSmoothLighting(client);
        }

        // Both keys are read in the same tick; pressing both together applies +0.25 then -0.25,
        // leaving gamma where it started.
        if (config.gamma) {
            if (increaseGamma.consumeClick()) {
                changeGamma(client, 0.25);
            }
            if (decreaseGamma.consumeClick()) {
                changeGamma(client, -0.25);
            }
        }

        if (config.nightVision && toggleNightVision.consumeClick()) {
            toggleNightVision(client.player);
        }

        // This shortcut has no flag of its own and only depends on config.enabled.
        if (toggleBlockLightOverlay.consumeClick()) {
            toggleBlockOverlay(client.player);
        }
    }

    /**
     * Alterna a propriedade de AmbientOcclusion (suavização da iluminação)
     * @param client Instância do jogo
     */
    private static void toggleSmoothLighting(Minecraft client) {
        OptionInstance<Boolean> aoOption = client.options.ambientOcclusion();
        // This is the state before the toggle, so true here ends in the OFF message.
        boolean currentState = aoOption.get();

        aoOption.set(!currentState);

        Component status = currentState ? ScreenUtils.OFF_TEXT: ScreenUtils.ON_TEXT;
        Component message = TextUtils.translate("options.smooth_lightning").append(status);

        client.player.sendOverlayMessage(message);
        client.options.save();
        // Chunks are rebuilt so the new ambient occlusion setting shows at once; saving first
        // keeps it across restarts.
        client.levelRenderer.allChanged();
    }

    /**
     * Altera as configurações originais do "Gamma"
     * @param client Instância do jogo
     * @param step Valor a ser alterado (+ ou -)
     */
    private static void changeGamma(Minecraft client, double step) {
        OptionInstance<Double> gammaOption = client.options.gamma();
        double currentGamma = gammaOption.get();

        // Limita o valor entre 0 e 1
        double newGamma = Math.max(0.0, Math.min(1.0, currentGamma + step));

        // At either bound nothing changes, so no message is shown and the options file is not
        // rewritten.
        if (newGamma != currentGamma) {
            gammaOption.set(newGamma);

            // Formatação do texto
            String formattedPercentage = String.format("%.0f%%", newGamma * 100);
            int percentage = (int) Math.round(newGamma * 100);

            // A marker is only added when the rounded value is exactly 0, 50 or 100 percent; 0.75
            // shows "75%" with no marker.
            Component gammaMarker = switch (percentage) {
                case 0 -> TextUtils.write(" (").append(TextUtils.translate("options.gamma.min").append(")"));
                case 50 -> TextUtils.write(" (").append(TextUtils.translate("options.gamma.default").append(")"));
                case 100 -> TextUtils.write(" (").append(TextUtils.translate("options.gamma.max").append(")"));
                default -> Component.empty();
            };

            Component message = TextUtils.translate("options.gamma_level")
                    .append(formattedPercentage)
                    .append(gammaMarker)
                    .withStyle(ChatFormatting.GREEN);

            client.player.sendOverlayMessage(message);
            client.options.save();
        }
    }

    /**
     * Altera o efeito NIGHT_VISION para desligado ou ligado.
     * @param player Jogador não nulo
     */
    private static void toggleNightVision(LocalPlayer player) {
        MobEffectInstance currentEffect = player.getEffect(MobEffects.NIGHT_VISION);
        MutableComponent status;

        if (currentEffect != null) {
            // Only an infinite effect is treated as the toggle's own and removed; a timed effect
            // from another source is kept and reported as active.
            if (currentEffect.isInfiniteDuration()) {
                player.removeEffect(MobEffects.NIGHT_VISION);
                status = ScreenUtils.OFF_TEXT.copy();
            } else {
                status = TextUtils.translate("options.night_vision.active");
            }
        } else {
            // Não existe efeito no jogador, então ele cria um novo
            int duration = MobEffectInstance.INFINITE_DURATION;
            player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, duration));
            status = ScreenUtils.ON_TEXT.copy();
        }

        Component message = TextUtils.translate("options.night_vision").append(status);
        player.sendOverlayMessage(message);
    }

    /**
     * Alterna entre ativar o verificador de iluminação (para spawnar mobs)
     * @param player Jogador não nulo
     */
    private static void toggleBlockOverlay(LocalPlayer player) {
        boolean newState = !config.blockOverlay.enabled;
        // The shared config object is changed in place, so the overlay reads the new state on its
        // next use, and Data.save persists it.
        config.blockOverlay.enabled = newState;

        Component status = newState ? ScreenUtils.ON_TEXT : ScreenUtils.OFF_TEXT;
        Component message = TextUtils.translate("options.block_light_overlay").append(status);

        player.sendOverlayMessage(message);
        Data.save();
    }
}
