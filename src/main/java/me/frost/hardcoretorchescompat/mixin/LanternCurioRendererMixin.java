/*
 * Widens the other mod renderer's static isEquipped and getEquipped so that the two lit lantern
 * items from the torch library also count when worn as accessories. Both injections run at the
 * target's return and step in only when the target found nothing. In that case the player's
 * accessories are searched with isHtLitLantern, and a match replaces the return value.
 */
package me.frost.hardcoretorchescompat.mixin;

import com.github.wolfiewaffle.hardcore_torches.init.ItemInit;

import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.slot.SlotEntryReference;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "toni.immersivelanterns.AccessoriesLanternRenderer", remap = false)
public class LanternCurioRendererMixin {

    // Inject into the return of isEquipped
    @Inject(method = "isEquipped", at = @At("RETURN"), cancellable = true)
    private static void htcompat$isEquipped(Player player, CallbackInfoReturnable<Boolean> cir) {
        // A true result from the target is kept, and only false can be turned into true.
        if (cir.getReturnValue()) return;

        AccessoriesCapability cap = AccessoriesCapability.get(player);
        // Players without the accessories capability keep the original result.
        if (cap == null) return;

        if (cap.isEquipped(stack -> isHtLitLantern(stack))) {
            cir.setReturnValue(true);
        }
    }

    // Inject into the return point of getEquipped
    @Inject(method = "getEquipped", at = @At("RETURN"), cancellable = true)
    private static void htcompat$getEquipped(Player player, CallbackInfoReturnable<ItemStack> cir) {
        // A non-null stack from the target wins, and only a null result is replaced.
        if (cir.getReturnValue() != null) return;

        AccessoriesCapability cap = AccessoriesCapability.get(player);
        if (cap == null) return;

        // If both lantern kinds are worn, the stack returned is whichever the capability reports
        // first.
        SlotEntryReference ref = cap.getFirstEquipped(stack -> isHtLitLantern(stack));
        if (ref != null) {
            cir.setReturnValue(ref.stack());
        }
    }

    // Check if the item is a lit Hardcore Torches lantern
    private static boolean isHtLitLantern(ItemStack stack) {
        Item item = stack.m_41720_();
        // Only these two lit items match, so any other item, including an unlit lantern, leaves
        // the original result in place.
        return item == ItemInit.LIT_LANTERN.get() || item == ItemInit.LIT_SOUL_LANTERN.get();
    }
}
