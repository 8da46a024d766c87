// Stand-in for Minecraft 1.20.1's MultiBufferSource (not the real interface): the immediate source hands every render
// type the one recording builder.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    static BufferSource m_109898_(BufferBuilder builder) { return new BufferSource(builder); }

    class BufferSource implements MultiBufferSource {
        private final BufferBuilder builder;

        BufferSource(BufferBuilder builder) { this.builder = builder; }

        @Override
        public VertexConsumer m_6299_(RenderType type) { return builder; }
    }
}
