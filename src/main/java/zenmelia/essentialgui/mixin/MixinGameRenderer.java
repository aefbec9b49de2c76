package zenmelia.essentialgui.mixin;

import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.events.KeyMappings;

import net.minecraft.client.renderer.GameRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Zoom: while the Zoom key is held, with Misc Features and its Zoom switch on, the world is
 * rendered with a quarter of the field of view.
 */
@Mixin(GameRenderer.class)
public abstract class MixinGameRenderer {
	/**
	 * Hooking at RETURN scales whatever field of view the game worked out, including its own
	 * changes to it.
	 */
	@Inject(method = "getFov", at = @At("RETURN"), cancellable = true)
	private void zoom(CallbackInfoReturnable<Float> cir) {
		// Dividing by 4 turns a 70 degree view into 17.5 degrees.
		if (Data.cfg.misc.enabled && Data.cfg.misc.zoom && KeyMappings.zoomIn.isDown()) cir.setReturnValue(cir.getReturnValueF() / 4.0F);
	}
}
