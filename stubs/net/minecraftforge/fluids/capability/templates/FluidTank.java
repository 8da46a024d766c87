// Stand-in for Forge 47's FluidTank (not the real class): one fluid up to a capacity, saved under FluidName and
// Amount.
package net.minecraftforge.fluids.capability.templates;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidTank implements IFluidHandler {
    protected final int capacity;
    protected FluidStack fluid = FluidStack.EMPTY;

    public FluidTank(int capacity) { this.capacity = capacity; }

    @Override
    public FluidStack getFluidInTank(int tank) { return fluid; }

    @Override
    public int getTankCapacity(int tank) { return capacity; }

    @Override
    public int fill(FluidStack resource, FluidAction action) {
        // Only the fluid itself is compared here, while Forge's isFluidEqual also compares the two
        // stacks' NBT tags.
        if (resource.isEmpty() || !fluid.isEmpty() && fluid.getFluid() != resource.getFluid())
            return 0;
        int filled = Math.min(capacity - fluid.getAmount(), resource.getAmount());
        if (action == FluidAction.EXECUTE && filled > 0) {
            fluid = new FluidStack(resource.getFluid(), fluid.getAmount() + filled);
            onContentsChanged();
        }
        return filled;
    }

    public CompoundTag writeToNBT(CompoundTag nbt) {
        if (!fluid.isEmpty()) {
            nbt.m_128359_("FluidName", ForgeRegistries.FLUIDS.getKey(fluid.getFluid()).toString());
            nbt.m_128405_("Amount", fluid.getAmount());
        }
        return nbt;
    }

    public FluidTank readFromNBT(CompoundTag nbt) {
        fluid = nbt.m_128441_("FluidName") ? new FluidStack(ForgeRegistries.FLUIDS.getValue(new ResourceLocation(nbt.m_128461_("FluidName"))), nbt.m_128451_("Amount")) : FluidStack.EMPTY;
        return this;
    }

    protected void onContentsChanged() {
    }
}
