// Stand-in for Forge 47's SimpleChannel (not the real class): sendToServer encodes the message, decodes it again and
// runs its handler on the server side, with the client player's server player as the sender.
package net.minecraftforge.network.simple;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    public final ResourceLocation name;
    public final Map<Class<?>, IndexedMessageCodec.MessageHandler<?>> messages = new LinkedHashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    /**
     * Forge writes the index as the message's id, but here it is ignored.
     */
    public <M> IndexedMessageCodec.MessageHandler<M> registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
        IndexedMessageCodec.MessageHandler<M> handler = new IndexedMessageCodec.MessageHandler<>(encoder, decoder, consumer);
        messages.put(type, handler);
        return handler;
    }

    @SuppressWarnings("unchecked")
    public <M> void sendToServer(M message) {
        IndexedMessageCodec.MessageHandler<M> handler = (IndexedMessageCodec.MessageHandler<M>) messages.get(message.getClass());
        if (handler == null)
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        handler.encoder.accept(message, buf);
        NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.m_91087_().f_91074_.server);
        // The message is handled at once on this thread, while Forge sends the bytes and handles
        // them on the server's network thread.
        handler.consumer.accept(handler.decoder.apply(buf), () -> context);
    }
}
