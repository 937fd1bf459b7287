// Stand-in for Hardcore Torches' lantern.
package com.github.wolfiewaffle.hardcore_torches.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LanternItem extends Item {
    public final boolean isLit;
    private final LanternItem unlit;

    public LanternItem(LanternItem unlit) {
        this.isLit = unlit != null;
        this.unlit = unlit;
    }

    public static ItemStack addFuel(ItemStack stack, Level level, int amount) {
        stack.fuel = Math.max(0, stack.fuel + amount);
        LanternItem lantern = (LanternItem) stack.m_41720_();
        return stack.fuel == 0 && lantern.isLit ? new ItemStack(lantern.unlit, 0) : stack;
    }
}
