/*
 * Replaces the whole result of class_337's method_1797. It returns true only when some entry in
 * field_2060 reports method_5417 true and the config allows darkening; in every other case it
 * returns false.
 */
package zenmelia.essentialgui.mixin;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.UUID;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;

import net.minecraft.class_337;
import net.minecraft.class_345;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_337.class)
public abstract class MixinBossBarHud {

    @Shadow private Map<UUID, class_345> field_2060 = Maps.newLinkedHashMap();

    @Inject(method = "method_1797", at = @At("HEAD"), cancellable = true)
    private void modifyShouldDarkenSky(CallbackInfoReturnable<Boolean> cir) {
        ConfigData.VanillaHudChanges config = Data.cfg.vanilla;
        // True when the vanilla changes are disabled or witherDarkenSky is set; with enabled =
        // true and witherDarkenSky = false it is false, so the method always returns false.
        boolean allowDarken = !config.enabled || config.witherDarkenSky;

        if (!this.field_2060.isEmpty()) {
            for (class_345 bossBar : this.field_2060.values()) {
                if (bossBar.method_5417() && allowDarken) {
                    cir.setReturnValue(true);
                    return;
                }
            }
        }
        // Also reached when field_2060 is empty, and when no bar passes the check.
        cir.setReturnValue(false);
    }
}
