/*
 * Adds one step to the end of AbstractFurnaceScreen.extractBackground, so the stats panel is drawn
 * over a finished background. The step hands the graphics target and the screen's menu to
 * DrawMixins.drawFurnaceStats.
 */
package zenmelia.essentialgui.mixin;

import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.util.DrawMixins;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.AbstractFurnaceScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractFurnaceMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Draws the furnace stats panel beside every furnace-type screen, after its background, while Misc
 * Features and its Furnace Stats are on.
 */
@Mixin(AbstractFurnaceScreen.class)
public abstract class MixinAbstractFurnaceScreen<T extends AbstractFurnaceMenu> extends AbstractContainerScreen<T> {
    /**
     * Exists so the class compiles as a subclass of AbstractContainerScreen; extending it is what
     * lets the injected method read the inherited menu field.
     */
    protected MixinAbstractFurnaceScreen(T menu, Component title) {
        super(menu, title);
    }

    @Inject(method = "extractBackground", at = @At("TAIL"))
    private void drawFurnaceStats(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // The config is read on every call, so flipping either switch shows on the next frame. The
        // outer Misc switch masks the inner one.
        if (Data.cfg.misc.enabled && Data.cfg.misc.furnaceStats.enabled) DrawMixins.drawFurnaceStats(graphics, this.menu);
    }
}
