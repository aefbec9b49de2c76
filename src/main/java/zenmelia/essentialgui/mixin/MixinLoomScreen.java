/*
 * Appends a call to the end of LoomScreen.extractBackground, so
 * DrawMixins.drawLoomSelectedPatternText draws over the finished loom background.
 */
package zenmelia.essentialgui.mixin;

import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.util.DrawMixins;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.LoomScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Names the selected banner pattern above the loom, after the loom's background.
 */
@Mixin(LoomScreen.class)
public abstract class MixinLoomScreen {
    @Inject(method = "extractBackground", at = @At("TAIL"))
    private void drawSelectedPattern(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Only the graphics target is passed in. Both the tooltips master switch and its patterns
        // switch must be on, and they are checked each frame.
        if (Data.cfg.tooltips.enabled && Data.cfg.tooltips.patterns.enabled) DrawMixins.drawLoomSelectedPatternText(graphics);
    }
}
