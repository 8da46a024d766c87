// Stand-in for Forge 47's IFluidHandler (not the real interface).
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidHandler {
    FluidStack getFluidInTank(int tank);

    int getTankCapacity(int tank);

    int fill(FluidStack resource, FluidAction action);

    enum FluidAction { EXECUTE, SIMULATE }
}
