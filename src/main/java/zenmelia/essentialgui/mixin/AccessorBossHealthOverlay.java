/*
 * Makes field_2060 of class_337, a map keyed by UUID with class_345 values, readable through a
 * Mixin-generated getter.
 */
package zenmelia.essentialgui.mixin;

import java.util.Map;
import java.util.UUID;

import net.minecraft.class_337;
import net.minecraft.class_345;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_337.class)
public interface AccessorBossHealthOverlay {

    @Accessor("field_2060")
    Map<UUID, class_345> getBossBars();
}
