/*
 * Exposes the vertexConsumers field of class_332 through a mixin accessor so other code can read
 * it.
 */
package zenmelia.essentialgui.mixin;

import net.minecraft.class_332;
import net.minecraft.class_4597;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_332.class)
public interface AccessorDrawContext {

    @Accessor("vertexConsumers")
    class_4597.class_4598 getVertexConsumers();
}
