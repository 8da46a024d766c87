// Stand-in for Forge 47's IndexedMessageCodec (not the real class): a message class's encoder, decoder and handler.
package net.minecraftforge.network.simple;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class IndexedMessageCodec {
    /**
     * Index and message type are not kept here, while Forge's handler stores both.
     */
    public static class MessageHandler<M> {
        final BiConsumer<M, FriendlyByteBuf> encoder;
        final Function<FriendlyByteBuf, M> decoder;
        final BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        MessageHandler(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
            this.encoder = encoder;
            this.decoder = decoder;
            this.consumer = consumer;
        }
    }
}
