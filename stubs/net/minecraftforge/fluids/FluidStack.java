// Stand-in for Forge 47's FluidStack (not the real class).
package net.minecraftforge.fluids;

import net.minecraft.world.level.material.Fluid;

public class FluidStack {
    /**
     * EMPTY holds a null fluid here, while Forge's EMPTY holds Fluids.EMPTY.
     */
    public static final FluidStack EMPTY = new FluidStack(null, 0);
    private final Fluid fluid;
    private final int amount;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public Fluid getFluid() { return fluid; }

    public int getAmount() { return fluid == null ? 0 : amount; }

    public boolean isEmpty() { return getAmount() <= 0; }
}
