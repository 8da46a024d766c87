// Stand-in for Minecraft 1.20.1's FriendlyByteBuf (not the real class): the calls the mod makes, over Netty's buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public ByteBuf writeInt(int value) { return source.writeInt(value); }

    public int readInt() { return source.readInt(); }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        source.writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
        return this;
    }

    public BlockPos m_130135_() { return new BlockPos(source.readInt(), source.readInt(), source.readInt()); }
}
