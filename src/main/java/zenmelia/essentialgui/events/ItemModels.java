/*
 * Attaches a float "variant" value to two items, each behind its own Config flag nested under
 * Config.miscFeatures. Each callback handed to class_5272.method_27879 reads data stored on the
 * item stack and squeezes a stored integer into a small fraction. It returns 0 when nothing usable
 * is stored. registerItemModelVariants must be called for either callback to exist.
 */
package zenmelia.essentialgui.events;

import java.util.Optional;

import zenmelia.essentialgui.Config;

import net.minecraft.class_1474;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class ItemModels {
    public void registerItemModelVariants() {
        if (Config.miscFeatures) {
            // Axolotls
            if (Config.miscFeatureAxolotlItemVariants) {
                class_5272.method_27879(class_1802.field_28354, class_2960.method_60654("variant"), (stack, world, entity, seed) -> {
                    class_9279 nbtComponent = stack.method_57825(class_9334.field_49610, class_9279.field_49302);
                    class_2487 nbtCompound = nbtComponent.method_57461();

                    float axolotlVariant = 0.0F;
                    if (nbtCompound != null && nbtCompound.method_10545("Variant")) {
                        // A stored Variant of 3 yields 0.3. A null compound or a missing "Variant"
                        // key leaves the result at 0.
                        axolotlVariant = (float)nbtCompound.method_10550("Variant") * 0.1F;
                    }
                    return axolotlVariant;
                });
            }

            // Tropical Fish
            if (Config.miscFeatureTropicalFishItemVariants) {
                class_5272.method_27879(class_1802.field_8478, class_2960.method_60654("variant"), (stack, world, entity, seed) -> {
                    class_9279 nbtComponent = stack.method_57825(class_9334.field_49610, class_9279.field_49302);

                    float tropicalFish = 0.0F;
                    if (!nbtComponent.method_57458() && nbtComponent.method_57450("BucketVariantTag")) {
                        Optional<class_1474.class_7992> optional = nbtComponent.method_57446(class_1474.class_7992.field_49236.fieldOf("BucketVariantTag")).result();
                        if (optional.isPresent()) {
                            int tropicalFishVariant = optional.get().method_47872();
                            int lenght = String.valueOf(tropicalFishVariant).length();
                            // The divisor grows with the decimal length so longer values stay
                            // small. 65536 has 5 digits and gives 65536 / 100000000 = 0.00065536,
                            // while a 7-digit value is divided by 1000000000. A minus sign counts
                            // toward the length.
                            float multiply = lenght > 6 ? 1000000000.0F : 100000000.0F;
                            tropicalFish = (float)tropicalFishVariant / multiply;
                        }
                    }
                    return tropicalFish;
                });
            }
        }
    }
}
