/*
 * Changes the second boolean local (ordinal 1) at the point it is stored in class_10529's
 * method_65828, replacing the text outline flag for glowing sign text.
 */
package zenmelia.essentialgui.mixin;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;

import net.minecraft.class_10529;
import net.minecraft.class_11659;
import net.minecraft.class_11971;
import net.minecraft.class_4587;
import net.minecraft.class_8242;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_10529.class)
public abstract class MixinSignBlockEntityRenderer {

    // Overrides the outline flag of glowing sign text with the configured value
    @ModifyVariable(method = "method_65828", at = @At("STORE"), ordinal = 1)
    private boolean disableTextOutline(boolean original, class_11971 state, class_4587 matrices, class_11659 queue, boolean front) {
        // The front parameter selects which side's text object is checked.
        class_8242 signText = front ? state.field_62739 : state.field_62740;
        ConfigData.VanillaHudChanges config = Data.cfg.vanilla;
        // && binds tighter than ?:, so the test is (method_49856 && enabled); when both are true
        // the result is signTextOutline, otherwise the stored value passes through unchanged.
        return signText.method_49856() && config.enabled ? config.signTextOutline : original;
    }
}
