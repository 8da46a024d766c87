/*
 * Text for the tank: the amount and capacity of tank 0 in the fluid handler of the block entity at
 * (x, y, z), so 2500 of 10000 gives "2500 / 10000 mB".
 */
package net.mcreator.genetatorsores.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class BioTankFullProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// Both stay 0 when there is no block entity or no fluid handler, so the text is "0 / 0
		// mB".
		AtomicInteger amount = new AtomicInteger(0);
		AtomicInteger capacity = new AtomicInteger(0);
		BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.FLUID_HANDLER, null).ifPresent(capability -> {
				amount.set(capability.getFluidInTank(0).getAmount());
				capacity.set(capability.getTankCapacity(0));
			});
		return amount.get() + " / " + capacity.get() + " mB";
	}
}
