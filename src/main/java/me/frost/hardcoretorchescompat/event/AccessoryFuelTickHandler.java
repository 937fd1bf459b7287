/*
 * Drains one fuel unit per player tick from each lit lantern worn in an accessory slot, but only
 * while the torch library's tickInInventory option is on. The stack returned by addFuel is written
 * back through the slot reference, because the returned stack may differ from the worn one.
 */
package me.frost.hardcoretorchescompat.event;

import com.github.wolfiewaffle.hardcore_torches.config.Config;
import com.github.wolfiewaffle.hardcore_torches.item.LanternItem;

import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.slot.SlotEntryReference;
import io.wispforest.accessories.api.slot.SlotReference;

import me.frost.hardcoretorchescompat.Hardcoretorchescompat;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Hardcoretorchescompat.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AccessoryFuelTickHandler {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Checking for the server side and the START phase limits the drain to one unit per tick.
        // Without these checks both phases and the client would also subtract fuel.
        if (event.side.isClient()) return;
        if (event.phase != TickEvent.Phase.START) return;
        if (!Config.tickInInventory.get()) return;

        Player player = event.player;
        AccessoriesCapability cap = AccessoriesCapability.get(player);
        if (cap == null) return;

        for (SlotEntryReference entry : cap.getAllEquipped()) {
            ItemStack stack = entry.stack();
            if (stack.m_41720_() instanceof LanternItem lanternItem) {
                // Unlit lanterns are skipped, so they keep their fuel.
                if (lanternItem.isLit) {
                    SlotReference ref = entry.reference();
                    // A value of -1 removes one unit of fuel.
                    ItemStack newStack = LanternItem.addFuel(stack, player.m_9236_(), -1);
                    ref.setStack(newStack);
                }
            }
        }
    }
}
