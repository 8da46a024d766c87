// Stand-in for Forge 47's ItemStackHandler (not the real class): slots of stacks that take as much as the slot
// limit and the stack size allow, honour simulate, and report each change.
package net.minecraftforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    protected List<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_)); }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    @Override
    public int getSlots() { return stacks.size(); }

    @Override
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    private static ItemStack withSize(ItemStack stack, int count) {
        ItemStack copy = stack.m_41777_();
        copy.m_41764_(count);
        return copy;
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_() || !isItemValid(slot, stack))
            return stack;
        ItemStack existing = stacks.get(slot);
        int limit = Math.min(getSlotLimit(slot), stack.m_41741_());
        if (!existing.m_41619_()) {
            if (!ItemStack.m_150942_(stack, existing))
                return stack;
            limit -= existing.m_41613_();
        }
        if (limit <= 0)
            return stack;
        int moved = Math.min(limit, stack.m_41613_());
        if (!simulate) {
            stacks.set(slot, withSize(stack, existing.m_41613_() + moved));
            onContentsChanged(slot);
        }
        return moved == stack.m_41613_() ? ItemStack.f_41583_ : withSize(stack, stack.m_41613_() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        // A slot out of range fails with the list's IndexOutOfBoundsException here, while Forge
        // throws a RuntimeException naming the valid range.
        ItemStack existing = stacks.get(slot);
        if (amount == 0 || existing.m_41619_())
            return ItemStack.f_41583_;
        int taken = Math.min(Math.min(amount, existing.m_41741_()), existing.m_41613_());
        if (!simulate) {
            stacks.set(slot, taken == existing.m_41613_() ? ItemStack.f_41583_ : withSize(existing, existing.m_41613_() - taken));
            onContentsChanged(slot);
        }
        return withSize(existing, taken);
    }

    @Override
    public int getSlotLimit(int slot) { return 64; }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) { return true; }

    /**
     * Slots are saved under Slot0, Slot1 and so on, while Forge saves an Items list whose entries
     * each carry a Slot byte.
     */
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        nbt.m_128405_("Size", stacks.size());
        for (int i = 0; i < stacks.size(); i++)
            if (!stacks.get(i).m_41619_())
                nbt.m_128365_("Slot" + i, stacks.get(i).m_41739_(new CompoundTag()));
        return nbt;
    }

    /**
     * Size is ignored, the current slot count is kept and no onLoad follows, while Forge resizes
     * to Size and then calls onLoad.
     */
    public void deserializeNBT(CompoundTag nbt) {
        for (int i = 0; i < stacks.size(); i++)
            stacks.set(i, nbt.m_128441_("Slot" + i) ? ItemStack.m_41712_(nbt.m_128469_("Slot" + i)) : ItemStack.f_41583_);
    }

    protected void onContentsChanged(int slot) {
    }
}
