// Stand-in for Minecraft 1.20.1's LocalPlayer (not the real class): the client's player, in the client's level,
// seeing the same inventory as its server player; closing a menu closes both sides and the screen.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public final ServerPlayer server;

    public LocalPlayer(ClientLevel level, ServerPlayer server) {
        super(level);
        this.server = server;
        m_150109_().f_35974_ = server.m_150109_().f_35974_;
    }

    @Override
    public void m_6915_() {
        server.m_6915_();
        super.m_6915_();
        Minecraft.m_91087_().m_91152_(null);
    }
}
