// Stand-in for Accessories' SlotReference.
package io.wispforest.accessories.api.slot;

import net.minecraft.world.item.ItemStack;

public interface SlotReference {
    void setStack(ItemStack stack);
}
