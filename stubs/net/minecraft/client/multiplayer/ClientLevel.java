// Stand-in for Minecraft 1.20.1's ClientLevel (not the real class): the client's copy of the server's blocks, kept
// up to date by the block updates and block entity packets the server sends.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
    public ClientLevel() { super(true); }

    public void receive(BlockPos pos, BlockState state, Packet<?> packet) {
        m_7731_(pos, state, 0);
        BlockEntity be = m_7702_(pos);
        if (be != null && packet instanceof ClientboundBlockEntityDataPacket data)
            be.onDataPacket(data);
    }
}
