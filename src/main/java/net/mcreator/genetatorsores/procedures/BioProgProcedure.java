/*
 * Text for the generator's slot 1: the count of the stack in item slot 1 of the block entity at
 * (x, y, z), plus the fixed " / 64", e.g. "12 / 64".
 */
package net.mcreator.genetatorsores.procedures;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class BioProgProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		return new Object() {
			public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
				// Stays 0 when there is no block entity or no item handler, which gives "0 / 64".
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
				return _retval.get();
			}
		}.getAmount(world, BlockPos.m_274561_(x, y, z), 1) + " / 64";
	}
}
