/*
 * Replaces the first boolean local that submitSignText stores with the configured sign text
 * outline setting, but only for glowing text while the vanilla section is enabled.
 */
package zenmelia.essentialgui.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmelia.essentialgui.config.Data;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.AbstractSignRenderer;
import net.minecraft.client.renderer.blockentity.state.SignRenderState;
import net.minecraft.world.level.block.entity.SignText;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(AbstractSignRenderer.class)
public abstract class MixinSignRenderer {
    @ModifyVariable(method = "submitSignText", at = @At(value = "STORE"), ordinal = 0)
    private boolean disableTextOutline(boolean value, SignRenderState state, PoseStack pose, SubmitNodeCollector collector, SignText signText) {
        var conf = Data.cfg.vanilla;
        // The ternary binds after the &&, so both checks must pass; otherwise the stored value is
        // returned untouched, and non-glowing signs keep what the renderer computed.
        return signText.hasGlowingText() && conf.enabled ? conf.signTextOutline : value;
    }
}
