// Stand-in for Minecraft 1.20.1's ServerPlayer (not the real class). rightClick and leftClick do what the server does
// with a player's click on the block it looks at: right-click runs Block.use unless the player sneaks holding an
// item, then the held item's useOn when the use was not consumed; left-click runs Block.attack.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) { super(level); }

    private BlockHitResult pickBlock() {
        HitResult hit = m_19907_(5.0, 1.0f, false);
        return hit.m_6662_() == HitResult.Type.BLOCK ? (BlockHitResult) hit : null;
    }

    public InteractionResult rightClick() {
        BlockHitResult hit = pickBlock();
        if (hit == null)
            return InteractionResult.PASS;
        BlockState state = level.m_8055_(hit.m_82425_());
        ItemStack stack = m_21205_();
        if (!(m_6144_() && !stack.m_41619_())) {
            InteractionResult result = state.m_60734_().m_6227_(state, level, hit.m_82425_(), this, InteractionHand.MAIN_HAND, hit);
            if (result.m_19077_())
                return result;
        }
        return stack.m_41619_() ? InteractionResult.PASS : stack.m_41720_().m_6225_(new UseOnContext(this, InteractionHand.MAIN_HAND, hit));
    }

    public void leftClick() {
        BlockHitResult hit = pickBlock();
        if (hit != null)
            level.m_8055_(hit.m_82425_()).m_60734_().m_6256_(level.m_8055_(hit.m_82425_()), level, hit.m_82425_(), this);
    }
}
