// Stand-in for Accessories' capability: an entity's worn stacks.
package io.wispforest.accessories.api;

import io.wispforest.accessories.api.slot.SlotEntryReference;

import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class AccessoriesCapability {

    private static final Map<LivingEntity, AccessoriesCapability> CAPABILITIES = new HashMap<>();

    private final ItemStack[] slots;

    /**
     * Constructing one here registers it for the entity, replacing any earlier one; in Accessories
     * it is an interface reached through get.
     */
    public AccessoriesCapability(LivingEntity entity, ItemStack... slots) {
        this.slots = slots;
        CAPABILITIES.put(entity, this);
    }

    public static AccessoriesCapability get(LivingEntity entity) {
        return CAPABILITIES.get(entity);
    }

    public List<SlotEntryReference> getAllEquipped() {
        return IntStream.range(0, slots.length).mapToObj(i -> new SlotEntryReference(stack -> slots[i] = stack, slots[i])).toList();
    }

    public boolean isEquipped(Predicate<ItemStack> predicate) {
        return getFirstEquipped(predicate) != null;
    }

    public SlotEntryReference getFirstEquipped(Predicate<ItemStack> predicate) {
        return getAllEquipped().stream().filter(entry -> predicate.test(entry.stack())).findFirst().orElse(null);
    }
}
