/*
 * Hooks several class_329 render methods. Most hooks first check the vanilla config and return
 * early when it is disabled, which leaves vanilla behavior alone; otherwise they cancel or replace
 * the vanilla draw. After method_55805 finishes, the mod's own HUD panels are created, and one
 * call to the first crosshair sprite draw is redirected.
 */
package zenmelia.essentialgui.mixin;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.hud.BiomeWeatherTime;
import zenmelia.essentialgui.gui.hud.ClientPlayerWorld;
import zenmelia.essentialgui.gui.hud.PlayerEquipment;
import zenmelia.essentialgui.gui.hud.PlayerWarningArea;
import zenmelia.essentialgui.gui.hud.PointedBlock;
import zenmelia.essentialgui.gui.hud.PointedEntity;
import zenmelia.essentialgui.util.DrawMixins;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class MixinInGameHud {
    private final ConfigData.VanillaHudChanges config = Data.cfg.vanilla;
    @Shadow private class_310 field_2035;
    @Shadow private class_2561 field_2018;
    @Shadow private int field_2041;
    @Shadow private boolean field_2038;
    @Shadow private class_1799 field_2031;

    /**
     * Runs at TAIL, after the vanilla body. It creates a new panel object for each enabled section
     * on every call, in the fixed order client, warning, equipment, block, entity, biome.
     */
    @Inject(method = "method_55805", at = @At("TAIL"))
    private void renderMainHud(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        // When shouldRenderEssGUI is false, no panel is created at all.
        if (!Utils.shouldRenderEssGUI()) return;
        if (Data.cfg.client.enabled) {
            new ClientPlayerWorld(context);
        }
        if (Data.cfg.warning.enabled) {
            new PlayerWarningArea(context);
        }
        if (Data.cfg.equipment.enabled) {
            new PlayerEquipment(context);
        }
        if (Data.cfg.block.enabled) {
            new PointedBlock(context);
        }
        if (Data.cfg.entity.enabled) {
            new PointedEntity(context);
        }
        if (Data.cfg.biome.enabled) {
            new BiomeWeatherTime(context);
        }
    }

    @Inject(method = "method_55800", at = @At("HEAD"), cancellable = true)
    private void renderOverlayMessage(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        if (!config.enabled) return;
        if (config.improvedOverlayMessage) {
            ci.cancel();
            // Passes the shadowed field_2018 and field_2038 so the replacement uses the vanilla
            // screen's current overlay state.
            DrawMixins.drawOverlayMessage(context, this.field_2018, tickCounter, this.field_2038);
        }
    }

    @Inject(method = "method_1765", at = @At("HEAD"), cancellable = true)
    private void renderStatusEffectOverlay(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        // Unlike the other hooks, this check comes before config.enabled, so effects are hidden
        // whenever shouldRenderEssGUI is false, even with vanilla changes disabled.
        if (!Utils.shouldRenderEssGUI()) {
            ci.cancel();
            return;
        }
        if (!config.enabled) return;
        // If enabled but effects are switched off, the overlay is hidden; if custom is off,
        // vanilla draws as usual.
        if (!config.effects.enabled) {
            ci.cancel();
            return;
        }
        if (config.effects.custom) {
            ci.cancel();
            DrawMixins.drawStatusEffects(context);
        }
    }

    @Inject(method = "method_1749", at = @At("HEAD"), cancellable = true)
    private void renderHeldItemTooltip(class_332 context, CallbackInfo ci) {
        if (!config.enabled) return;
        if (config.improvedHeldItemTooltip) {
            ci.cancel();
            DrawMixins.drawSelectedItemName(context, this.field_2031);
        }
    }

    @Inject(method = "method_31977", at = @At("HEAD"), cancellable = true)
    private void renderPumpkinOverlay(class_332 context, class_2960 texture, float opacity, CallbackInfo ci) {
        if (!config.enabled) return;
        // Cancels only when pumpkinOverlay is off and the item in slot class_1304.field_6169
        // matches the item of block class_2246.field_10147; other textures passed to this method
        // still draw.
        if (!config.pumpkinOverlay && this.field_2035.field_1724.method_6118(class_1304.field_6169)
                .method_31574(class_2246.field_10147.method_8389())
        ) {
            ci.cancel();
        }
    }

    @Inject(method = "method_1735", at = @At("HEAD"), cancellable = true)
    private void renderVignetteOverlay(class_332 context, @Nullable class_1297 entity, CallbackInfo ci) {
        if (!config.enabled) return;
        // Config name vigneteOverlay used as it stands; false hides the overlay entirely.
        if (!config.vigneteOverlay) {
            ci.cancel();
        }
    }

    @Inject(method = "method_1741", at = @At("HEAD"), cancellable = true)
    private void renderMountHealth(class_332 context, CallbackInfo ci) {
        if (!config.enabled) return;
        // The mount health bar is skipped only when mountHealthCreative is off and method_68878 is
        // true for the player.
        if (!config.mountHealthCreative && this.field_2035.field_1724.method_68878()) {
            ci.cancel();
        }
    }

    // Replaces the first crosshair sprite draw with the custom crosshair when enabled
    @Redirect(method = "method_1736", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_332;method_52706(Lcom/mojang/blaze3d/pipeline/RenderPipeline;Lnet/minecraft/class_2960;IIII)V",
            ordinal = 0
    ))
    private void renderCrosshair(class_332 context, RenderPipeline pipeline,
                                 class_2960 texture, int x, int y, int width, int height
    ) {
        // When vanilla changes are disabled, the original call is forwarded with unchanged
        // arguments.
        if (!config.enabled) {
            context.method_52706(pipeline, texture, x, y, width, height);
            return;
        }
        if (config.crosshair.custom) {
            // Only ordinal 0 is redirected, so other sprite draws in method_1736 still run, and in
            // this branch the original sprite is never drawn.
            DrawMixins.drawCrosshair(context);
        } else {
            context.method_52706(pipeline, texture, x, y, width, height);
        }
    }
}
