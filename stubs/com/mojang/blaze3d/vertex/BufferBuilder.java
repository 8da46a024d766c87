// Stand-in for Blaze3D's BufferBuilder (not the real class): records each finished vertex's transformed position
// and colour instead of drawing it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BufferBuilder implements VertexConsumer {
    public record Vertex(Vector3f pos, float r, float g, float b, float a) {}

    public final List<Vertex> vertices = new ArrayList<>();
    private Vector3f pos;
    private float[] color;

    @Override
    public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
        pos = matrix.transformPosition(new Vector3f(x, y, z));
        return this;
    }

    @Override
    public VertexConsumer m_85950_(float r, float g, float b, float a) {
        color = new float[] { r, g, b, a };
        return this;
    }

    @Override
    public VertexConsumer m_7421_(float u, float v) { return this; }

    @Override
    public VertexConsumer m_7122_(int u, int v) { return this; }

    @Override
    public VertexConsumer m_85969_(int packedLight) { return this; }

    @Override
    public VertexConsumer m_5601_(float x, float y, float z) { return this; }

    /**
     * Appends to vertices where the real builder writes to its buffer; the texture, overlay, light
     * and normal values above are dropped.
     */
    @Override
    public void m_5752_() { vertices.add(new Vertex(pos, color[0], color[1], color[2], color[3])); }
}
