// Stand-in for Minecraft 1.20.1's ServerLevel (not the real class): scheduled block ticks that tick() runs when due,
// and block updates sent on to the client's level when one has joined.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private record ScheduledTick(BlockPos pos, Block block, long time) {}

    private final List<ScheduledTick> ticks = new ArrayList<>();
    private long gameTime;
    public ClientLevel client;

    public ServerLevel() { super(false); }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        if (ticks.stream().noneMatch(t -> t.pos.equals(pos) && t.block == block))
            ticks.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    public void tick() {
        gameTime++;
        List<ScheduledTick> due = ticks.stream().filter(t -> t.time <= gameTime).toList();
        ticks.removeAll(due);
        for (ScheduledTick t : due) {
            BlockState state = m_8055_(t.pos);
            // Hands the block a fresh RandomSource with no methods of its own; Minecraft passes
            // the level's random.
            if (state.m_60734_() == t.block)
                t.block.m_213897_(state, this, t.pos, new RandomSource() {});
        }
    }

    @Override
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        BlockEntity be = m_7702_(pos);
        if (client != null)
            client.receive(pos, m_8055_(pos), be == null ? null : be.m_58483_());
    }
}
