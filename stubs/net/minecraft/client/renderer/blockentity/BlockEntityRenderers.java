// Stand-in for Minecraft 1.20.1's BlockEntityRenderers (not the real class): the renderer provider of each block
// entity type, and the host's pass that draws a level's block entities at their positions.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderers {
    public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
    private static final Map<BlockEntityType<?>, BlockEntityRenderer<?>> RENDERERS = new HashMap<>();

    public static <T extends BlockEntity> void m_173590_(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    @SuppressWarnings("unchecked")
    public static void renderAll(Level level, MultiBufferSource buffer) {
        for (BlockEntity be : level.blockEntities.values()) {
            BlockEntityRendererProvider<BlockEntity> provider = (BlockEntityRendererProvider<BlockEntity>) PROVIDERS.get(be.m_58903_());
            if (provider == null)
                continue;
            PoseStack pose = new PoseStack();
            // Absolute position, partial tick 0 and full light 0xF000F0 here; Minecraft offsets by
            // the camera and passes the frame's partial tick and the block's light.
            pose.m_85837_(be.m_58899_().m_123341_(), be.m_58899_().m_123342_(), be.m_58899_().m_123343_());
            ((BlockEntityRenderer<BlockEntity>) RENDERERS.computeIfAbsent(be.m_58903_(), t -> provider.m_173570_(new BlockEntityRendererProvider.Context())))
                    .m_6922_(be, 0f, pose, buffer, 0xF000F0, 0);
        }
    }
}
