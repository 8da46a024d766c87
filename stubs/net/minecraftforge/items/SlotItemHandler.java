// Stand-in for Forge 47's SlotItemHandler (not the real class): a menu slot that shows a handler's slot.
package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler handler;

    public SlotItemHandler(IItemHandler handler, int index, int x, int y) {
        super(index, x, y);
        this.handler = handler;
    }

    @Override
    public ItemStack m_7993_() { return handler.getStackInSlot(index); }
}
