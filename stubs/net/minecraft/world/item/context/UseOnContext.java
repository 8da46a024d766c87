// Stand-in for Minecraft 1.20.1's UseOnContext (not the real class).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class UseOnContext {
    private final Player player;
    private final BlockHitResult hit;

    /**
     * The hand is not kept here, unlike Minecraft's context, which returns it from getHand.
     */
    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) {
        this.player = player;
        this.hit = hit;
    }

    public Level m_43725_() { return player.m_9236_(); }

    public BlockPos m_8083_() { return hit.m_82425_(); }

    public Player m_43723_() { return player; }

    public Vec3 m_43720_() { return hit.m_82450_(); }
}
