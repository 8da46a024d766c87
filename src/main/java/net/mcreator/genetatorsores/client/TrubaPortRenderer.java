/*
 * Draws small coloured cubes on the faces of a pipe block entity, but only while the main hand
 * holds the klyuch or truba_upgrade item. For each of the six directions the renderer checks the
 * neighbour and reads that face's port mode from the block entity. It draws a port cube tinted by
 * that mode, and a sky-blue cube further inward when the face's upgrade value is 1. Every cube is
 * built from six flat-coloured quads over a white texture through one vertex consumer, and each is
 * placed by a temporary translation of the pose.
 */
package net.mcreator.genetatorsores.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.genetatorsores.block.TrubapredmBlock;
import net.mcreator.genetatorsores.block.entity.TrubaBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Matrix4f;

/**
 * Рендерит цветные порты-CUBE на гранях TrubaBlockEntity когда в main hand
 * один из:
 *   • genetators_ores:klyuch
 *   • genetators_ores:truba_upgrade
 *
 * Порт:
 *   • (-1) — не отображается
 *   • зелёный (1)
 *   • жёлтый (2)
 *   • красный (остальные значения)
 *
 * Upgrade: шар-куб 0.1875 блока цвета небесный (0.2, 0.6, 1.0).
 */
public class TrubaPortRenderer implements BlockEntityRenderer<TrubaBlockEntity> {

    private static final ResourceLocation TRUBA_ID =
        new ResourceLocation("genetators_ores", "truba");
    private static final ResourceLocation KLYUCH_ID =
        new ResourceLocation("genetators_ores", "klyuch");
    private static final ResourceLocation UPGRADE_ID =
        new ResourceLocation("genetators_ores", "truba_upgrade");

    private static final ResourceLocation WHITE_TEXTURE =
        new ResourceLocation("genetators_ores", "textures/block/white_pixel.png");

    /**
     * DIRS, KEYS and UPGRADE_KEYS are read by the same index, so their orders must match; for
     * example, index 2 is north in all three.
     */
    private static final Direction[] DIRS = {
        Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST
    };
    private static final String[] KEYS = {
        "truba_port_down", "truba_port_up", "truba_port_north",
        "truba_port_south", "truba_port_west", "truba_port_east"
    };
    private static final String[] UPGRADE_KEYS = {
        "truba_upgrade_down", "truba_upgrade_up", "truba_upgrade_north",
        "truba_upgrade_south", "truba_upgrade_west", "truba_upgrade_east"
    };

    /**
     * With DEPTH 0.134375 and HALF_DEEP 0.0671875, a port cube spans 0.0671875 to 0.2015625 inward
     * from its face and 0.196875 across it.
     */
    private static final float HALF_FLAT = 0.0984375f; // side cube half-size along the face
    private static final float HALF_DEEP = 0.0671875f; // side cube half-depth (out from face)
    private static final float DEPTH = 0.134375f;       // side cube center distance from the block edge

    // Куб апгрейда 0.1875 (половина = 0.09375), центр в 0.3125 от грани.
    private static final float UPGRADE_HALF = 0.09375f;
    /**
     * The upgrade cube spans 0.21875 to 0.40625 from the face, so it sits just inward of the port
     * cube with a gap of 0.0171875 and does not overlap it.
     */
    private static final double UPGRADE_OFFSET_FROM_EDGE = 0.3125;

    // Цвет небесный (sky blue)
    private static final float UPGRADE_R = 0.2f, UPGRADE_G = 0.6f, UPGRADE_B = 1.0f;

    /**
     * The context is unused; the renderer holds no per-instance state.
     */
    public TrubaPortRenderer(BlockEntityRendererProvider.Context ctx) {}

    @Override
    public void m_6922_(TrubaBlockEntity be, float partialTick, PoseStack pose,
                        MultiBufferSource buffer, int packedLight, int packedOverlay) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        ItemStack mainHand = mc.f_91074_.m_21205_();
        if (mainHand.m_41619_()) return;

        ResourceLocation heldId =
            ForgeRegistries.ITEMS.getKey(mainHand.m_41720_());
        if (heldId == null) return;

        // Any other held item returns here, before the level or registries are queried, so nothing
        // is looked up or drawn.
        boolean show = heldId.equals(KLYUCH_ID) || heldId.equals(UPGRADE_ID);
        if (!show) return;

        Level level = be.m_58904_();
        if (level == null) return;
        // The pipe block is looked up by id on every render call; if the id isn't registered,
        // nothing is drawn.
        Block pipeBlock = ForgeRegistries.BLOCKS.getValue(TRUBA_ID);
        if (pipeBlock == null) return;

        BlockPos pos = be.m_58899_();
        // All cubes share one consumer over a white texture, so the vertex colour sets each cube's
        // tint.
        VertexConsumer vc = buffer.m_6299_(RenderType.m_110446_(WHITE_TEXTURE));

        for (int i = 0; i < DIRS.length; i++) {
            Direction dir = DIRS[i];
            BlockPos nPos = pos.m_121945_(dir);
            // Пропускаем соседа — он Truba или Trubapredm
            if (level.m_8055_(nPos).m_60734_() == pipeBlock) continue;
            if (level.m_8055_(nPos).m_60734_() instanceof TrubapredmBlock) continue;
            // Only neighbours that have a block entity exposing a fluid handler on side
            // dir.m_122424_() get a port cube.
            BlockEntity nBE = level.m_7702_(nPos);
            if (nBE == null) continue;
            if (!nBE.getCapability(ForgeCapabilities.FLUID_HANDLER, dir.m_122424_()).isPresent()) continue;

            int mode = be.getPort(KEYS[i]);
            if (mode == -1) continue; // -1 — не отображаем вообще

            // Mode 1 is green, 2 is yellow, and every other value except -1 is red, including 0.
            float r, g, b;
            if (mode == 1) { r = 0f; g = 1f; b = 0f; }        // зел
            else if (mode == 2) { r = 1f; g = 1f; b = 0f; }   // жёл
            else { r = 1f; g = 0f; b = 0f; }                  // красный

            // Side cube
            float sx, sy, sz;
            // The cube's thin dimension follows the face's axis. For EAST, for example, it is
            // 0.134375 deep in x and 0.196875 wide in y and z.
            if (dir.m_122434_() == Direction.Axis.X) {
                sx = HALF_DEEP; sy = HALF_FLAT; sz = HALF_FLAT;
            } else if (dir.m_122434_() == Direction.Axis.Y) {
                sx = HALF_FLAT; sy = HALF_DEEP; sz = HALF_FLAT;
            } else {
                sx = HALF_FLAT; sy = HALF_FLAT; sz = HALF_DEEP;
            }

            // Only the coordinate along the face moves off the block centre; for example, EAST
            // puts the centre at x = 0.865625.
            double cx = 0.5, cy = 0.5, cz = 0.5;
            switch (dir) {
                case DOWN  -> cy = DEPTH;
                case UP    -> cy = 1.0 - DEPTH;
                case NORTH -> cz = DEPTH;
                case SOUTH -> cz = 1.0 - DEPTH;
                case WEST  -> cx = DEPTH;
                case EAST  -> cx = 1.0 - DEPTH;
            }

            // The calls bracketing m_85837_ keep this offset from adding to the next direction's,
            // because cx, cy and cz are positions within the block, not steps.
            pose.m_85836_();
            pose.m_85837_(cx, cy, cz);
            Matrix4f m = pose.m_85850_().m_252922_();
            boxColored(vc, m, packedLight, sx, sy, sz, r, g, b);
            pose.m_85849_();

            // Куб апгрейда — рядом с портом, если значение апгрейда == 1
            // Only the value 1 draws the upgrade cube; any other value draws nothing.
            if (be.getUpgrade(UPGRADE_KEYS[i]) == 1) {
                // This is reached only after every skip above. A face with mode -1, or without a
                // fluid-handling neighbour, shows no upgrade cube even when its value is 1.
                renderUpgrade(pose, vc, packedLight, dir);
            }
        }
    }

    /**
     * Mirrors the port placement with a cube 0.1875 wide on every axis; for example, UP centres it
     * at y = 0.6875.
     */
    private void renderUpgrade(PoseStack pose, VertexConsumer vc, int light, Direction dir) {
        // Fine cube 0.1875, позиция = 0.3125 от данного ребра.
        double cx = 0.5, cy = 0.5, cz = 0.5;
        switch (dir) {
            case DOWN  -> cy = UPGRADE_OFFSET_FROM_EDGE;
            case UP    -> cy = 1.0 - UPGRADE_OFFSET_FROM_EDGE;
            case NORTH -> cz = UPGRADE_OFFSET_FROM_EDGE;
            case SOUTH -> cz = 1.0 - UPGRADE_OFFSET_FROM_EDGE;
            case WEST  -> cx = UPGRADE_OFFSET_FROM_EDGE;
            case EAST  -> cx = 1.0 - UPGRADE_OFFSET_FROM_EDGE;
        }
        pose.m_85836_();
        pose.m_85837_(cx, cy, cz);
        Matrix4f m = pose.m_85850_().m_252922_();
        boxColored(vc, m, light, UPGRADE_HALF, UPGRADE_HALF, UPGRADE_HALF, UPGRADE_R, UPGRADE_G, UPGRADE_B);
        pose.m_85849_();
    }

    // ───── box renderer ─────

    private static void boxColored(VertexConsumer vc, Matrix4f m, int light,
                                   float sx, float sy, float sz,
                                   float r, float g, float b) {
        // Builds an axis-aligned box centred at the pose origin with half-extents sx, sy and sz.
        // Each axis gets two faces, each with its outward normal, in the order -z, +z, -x, +x, +y,
        // -y.
        quad(vc, m, light, r, g, b, 0, 0, -1f, -sx, -sy, -sz,  sx, -sy, -sz, sx, sy, -sz, -sx, sy, -sz);
        quad(vc, m, light, r, g, b, 0, 0,  1f,  sx, -sy, sz, -sx, -sy, sz, -sx, sy, sz,  sx, sy, sz);
        quad(vc, m, light, r, g, b,-1f, 0, 0, -sx, -sy, sz, -sx, -sy, -sz, -sx, sy, -sz, -sx, sy, sz);
        quad(vc, m, light, r, g, b, 1f, 0, 0,  sx, -sy, -sz,  sx, -sy, sz,  sx, sy, sz,  sx, sy, -sz);
        quad(vc, m, light, r, g, b, 0, 1f, 0, -sx,  sy, -sz,  sx,  sy, -sz,  sx,  sy, sz, -sx,  sy, sz);
        quad(vc, m, light, r, g, b, 0,-1f, 0, -sx, -sy, sz,  sx, -sy, sz,   sx, -sy, -sz, -sx, -sy, -sz);
    }

    /**
     * Emits one quad as four fully opaque vertices, mapping the texture corners in the order
     * (0,1), (1,1), (1,0), (0,0). All four vertices share the same colour, light value and normal.
     */
    private static void quad(VertexConsumer vc, Matrix4f m, int light,
                             float r, float g, float b,
                             float nx, float ny, float nz,
                             float x0, float y0, float z0,
                             float x1, float y1, float z1,
                             float x2, float y2, float z2,
                             float x3, float y3, float z3) {
        vc.m_252986_(m, x0, y0, z0).m_85950_(r, g, b, 1f).m_7421_(0f, 1f).m_7122_(0, 10).m_85969_(light).m_5601_(nx, ny, nz).m_5752_();
        vc.m_252986_(m, x1, y1, z1).m_85950_(r, g, b, 1f).m_7421_(1f, 1f).m_7122_(0, 10).m_85969_(light).m_5601_(nx, ny, nz).m_5752_();
        vc.m_252986_(m, x2, y2, z2).m_85950_(r, g, b, 1f).m_7421_(1f, 0f).m_7122_(0, 10).m_85969_(light).m_5601_(nx, ny, nz).m_5752_();
        vc.m_252986_(m, x3, y3, z3).m_85950_(r, g, b, 1f).m_7421_(0f, 0f).m_7122_(0, 10).m_85969_(light).m_5601_(nx, ny, nz).m_5752_();
    }
}
