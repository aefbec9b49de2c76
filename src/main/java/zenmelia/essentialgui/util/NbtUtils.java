/*
 * Reads an item stack's block-entity data component as a tag without its type id, or returns null
 * when the stack carries no such component.
 */
package zenmelia.essentialgui.util;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.TypedEntityData;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class NbtUtils {
    public static CompoundTag readFromBlockEntity(ItemStack stack) {
        TypedEntityData<BlockEntityType<?>> data = stack.get(DataComponents.BLOCK_ENTITY_DATA);
        return data != null ? data.copyTagWithoutId() : null;
    }
}
