/*
 * Reads the float field field_3715 of class_636 through a getter that Mixin generates on the cast
 * instance.
 */
package zenmelia.essentialgui.mixin;

import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_636.class)
public interface AccessorMultiPlayerGameMode {

    @Accessor("field_3715")
    float getBlockDestroyProgress();
}
