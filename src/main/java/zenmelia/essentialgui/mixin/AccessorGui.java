/*
 * Gives read access to two int fields of class_329, field_2041 and field_2040, through
 * Mixin-generated getters that other code calls on the cast instance.
 */
package zenmelia.essentialgui.mixin;

import net.minecraft.class_329;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_329.class)
public interface AccessorGui {

    @Accessor("field_2041")
    int getOverlayMessageTime();

    @Accessor("field_2040")
    int getToolHighlightTimer();
}
