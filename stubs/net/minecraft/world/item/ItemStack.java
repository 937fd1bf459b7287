// Stand-in for Minecraft's ItemStack, with fuel in place of its tag.
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;
    public int fuel;

    public ItemStack(Item item, int fuel) {
        this.item = item;
        this.fuel = fuel;
    }

    public Item m_41720_() {
        return item;
    }
}
