// Stand-in for Minecraft 1.20.1's LevelAccessor (not the real interface).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
    BlockState m_8055_(BlockPos pos);

    BlockEntity m_7702_(BlockPos pos);

    boolean m_5776_();

    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    /**
     * Schedules nothing, unlike Minecraft, which ticks the block later.
     */
    default void m_186460_(BlockPos pos, Block block, int delay) {
    }
}
