// Stand-in for Minecraft 1.20.1's RenderType (not the real class): what a renderer asks a buffer for; the
// recording buffer serves every type alike.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    public static RenderType m_110446_(ResourceLocation texture) { return new RenderType(); }
}
