/*
 * Cancels the particle engine's extract method at its head while the vanilla section is enabled
 * and other particles are turned off; in every other case the method runs as normal.
 */
package zenmelia.essentialgui.mixin;

import zenmelia.essentialgui.config.Data;

import net.minecraft.client.particle.ParticleEngine;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ParticleEngine.class)
public abstract class MixinParticleEngine {
	@Inject(method = "extract", at = @At("HEAD"), cancellable = true)
	public void extract(CallbackInfo info) {
		var config = Data.cfg.vanilla;
		if (config.enabled && !config.otherParticles) {
			info.cancel();
		}
	}
}
