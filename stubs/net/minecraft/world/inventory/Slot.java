// Stand-in for Minecraft 1.20.1's Slot (not the real class).
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    protected final int index;

    protected Slot(int index, int x, int y) { this.index = index; }

    public ItemStack m_7993_() { return ItemStack.f_41583_; }
}
