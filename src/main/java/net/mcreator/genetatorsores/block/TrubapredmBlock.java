/*
 * Item pipe with the same connections and clicks as the fluid pipe, plus a tick that reschedules
 * itself. It runs the transfer procedure at its position every 10 game ticks, starting from
 * placement.
 */
package net.mcreator.genetatorsores.block;

import net.mcreator.genetatorsores.block.entity.TrubapredmBlockEntity;
import net.mcreator.genetatorsores.procedures.TrubapredmPeredachaProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Item pipe: moves items along its network every 10 ticks.
 */
public class TrubapredmBlock extends TrubaBlock {
	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// The super call sets the connection flags first; the first transfer comes 10 ticks later.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		TrubapredmPeredachaProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Rescheduling after each transfer keeps the 10-tick cycle going; without it the pipe
		// would move items only once.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new TrubapredmBlockEntity(pos, state);
	}
}
