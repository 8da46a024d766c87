// Stand-in for Minecraft 1.20.1's Level (not the real class): block states and block entities by position, the
// entities added to it, neighbour updates, and a ray trace through its blocks as full cubes; the block that holds the
// ray's start is passed through, as an eye is never inside a block's shape.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    protected final Map<BlockPos, BlockState> states = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();

    protected Level(boolean clientSide) { this.f_46443_ = clientSide; }

    @Override
    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.m_49966_()); }

    @Override
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    @Override
    public boolean m_5776_() { return f_46443_; }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        states.put(pos, state);
        BlockEntity be = blockEntities.get(pos);
        if (old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(pos);
            if (state.m_60734_() instanceof EntityBlock entityBlock && (be = entityBlock.m_142194_(pos, state)) != null) {
                be.m_142339_(this);
                blockEntities.put(pos, be);
            }
        } else if (be != null) {
            be.m_155250_(state);
        }
        if (!f_46443_)
            state.m_60734_().m_6807_(state, this, pos, old, false);
        if ((flags & 1) != 0)
            m_46672_(pos, state.m_60734_());
        if ((flags & 2) != 0)
            m_7260_(pos, old, state, flags);
        return true;
    }

    public void m_46672_(BlockPos pos, Block block) {
        for (Direction d : Direction.values())
            m_46586_(pos.m_121945_(d), block, pos);
    }

    public void m_46586_(BlockPos pos, Block block, BlockPos fromPos) {
        BlockState state = m_8055_(pos);
        state.m_60734_().m_6861_(state, this, pos, block, fromPos, false);
    }

    /**
     * Does nothing here; Minecraft sends the change to clients or marks it for redraw.
     */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public BlockHitResult clip(Vec3 from, Vec3 to) {
        double[] o = { from.f_82479_, from.f_82480_, from.f_82481_ }, d = { to.f_82479_ - o[0], to.f_82480_ - o[1], to.f_82481_ - o[2] };
        // A miss faces UP here; Minecraft takes a miss's face from the ray's direction.
        BlockHitResult best = new BlockHitResult(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_), true);
        double bestT = 1;
        for (BlockPos pos : states.keySet()) {
            if (m_8055_(pos).m_60734_() == Blocks.AIR)
                continue;
            int[] min = { pos.m_123341_(), pos.m_123342_(), pos.m_123343_() };
            double tIn = 0, tOut = bestT;
            int axis = -1;
            for (int a = 0; a < 3 && tIn <= tOut; a++) {
                if (d[a] == 0) {
                    if (o[a] < min[a] || o[a] > min[a] + 1)
                        tIn = 2;
                    continue;
                }
                double t1 = (min[a] - o[a]) / d[a], t2 = (min[a] + 1 - o[a]) / d[a];
                if (Math.min(t1, t2) > tIn) {
                    tIn = Math.min(t1, t2);
                    axis = a;
                }
                tOut = Math.min(tOut, Math.max(t1, t2));
            }
            if (tIn <= tOut && tIn < bestT && axis >= 0) {
                bestT = tIn;
                Direction face = new Direction[][] { { Direction.EAST, Direction.WEST }, { Direction.UP, Direction.DOWN }, { Direction.SOUTH, Direction.NORTH } }[axis][d[axis] > 0 ? 1 : 0];
                best = new BlockHitResult(new Vec3(o[0] + d[0] * tIn, o[1] + d[1] * tIn, o[2] + d[2] * tIn), face, pos, false);
            }
        }
        return best;
    }
}
