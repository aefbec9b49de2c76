/*
 * Mixin accessor interface that exposes class_11891's method_74104 as mannequinProfile(), which
 * returns a class_9296.
 */
package zenmelia.essentialgui.mixin;

import net.minecraft.class_11891;
import net.minecraft.class_9296;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_11891.class)
public interface AccessorMannequinEntity {

    @Invoker("method_74104")
    class_9296 mannequinProfile();
}
