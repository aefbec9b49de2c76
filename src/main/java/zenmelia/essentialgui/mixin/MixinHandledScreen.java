/*
 * Hooks the start of class_465's method_2380 to replace or add tooltips for the slot in field_2787
 * when that slot holds a stack. The damageable, food and container checks run in that order, and
 * each may cancel the vanilla tooltip and draw its own, so more than one custom tooltip can be
 * drawn in a single call.
 */
package zenmelia.essentialgui.mixin;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.util.DrawMixins;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_8168;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_465.class)
public abstract class MixinHandledScreen<T extends class_1703> extends class_437 {
    private final ConfigData.AdvancedItemTooltips config = Data.cfg.tooltips;
    @Shadow protected class_1735 field_2787;
    @Shadow protected int field_2776;
    @Shadow protected int field_2800;

    protected MixinHandledScreen(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_2380", at = @At("HEAD"), cancellable = true)
    protected void drawMouseoverTooltip(class_332 context, int x, int y, CallbackInfo ci) {
        if (this.field_2787 != null && this.field_2787.method_7681()) {
            class_1799 stack = this.field_2787.method_7677();
            class_2248 block = class_2248.method_9503(stack.method_7909());

            // Checked only after the stack and block are looked up; when the tooltips config is
            // disabled, the vanilla tooltip is left alone.
            if (!config.enabled) return;
            if (config.damageables.enabled) {
                // Only tools and armor get the better tooltip, and it cancels the vanilla one.
                if (config.damageables.betterTooltip && Utils.isToolOrArmor(stack)) {
                    ci.cancel();
                    DrawMixins.drawBetterTooltip(context, stack, x, y);
                }
                // Needs a non-null field_1724 and Shift held. It does not cancel, so if
                // betterTooltip is off, the comparison is drawn alongside the vanilla tooltip.
                if (config.damageables.comparison && field_22787.field_1724 != null
                        && Utils.isPlayerItemComparable(stack, field_22787.field_1724)
                        && Utils.isShiftDown()
                ) {
                    DrawMixins.drawItemComparisonTooltip(context, stack, x, y);
                }
            }
            if (config.food.enabled && config.food.simpleStyle && Utils.isFood(stack)) {
                ci.cancel();
                DrawMixins.drawSimpleFoodTooltip(context, stack, x, y);
            }
            if (config.nbt.enabled && config.nbt.containerItems) {
                boolean isPot = block instanceof class_8168;
                // This return ends the whole injection. Containers without items and pots (blocks
                // of class_8168) keep whatever the earlier steps already drew or cancelled.
                if (!Utils.containerHasItems(stack) || isPot) return;
                ci.cancel();
                DrawMixins.drawContainerTooltip(context, block, stack, x, y);
            }
        }
    }
}
