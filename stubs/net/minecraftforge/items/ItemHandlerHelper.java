// Stand-in for Forge 47's ItemHandlerHelper (not the real class).
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    /** Fills the slots that already hold the same item first, then the empty ones; returns what is left. */
    public static ItemStack insertItemStacked(IItemHandler inventory, ItemStack stack, boolean simulate) {
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int i = 0; i < inventory.getSlots() && !stack.m_41619_(); i++) {
                ItemStack in = inventory.getStackInSlot(i);
                if (pass == 0 ? !in.m_41619_() && ItemStack.m_150942_(in, stack) : in.m_41619_())
                    stack = inventory.insertItem(i, stack, simulate);
            }
        }
        return stack;
    }
}
