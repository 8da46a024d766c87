/*
 * Draws coloured marker boxes on the faces of an item pipe block entity, but only while the local
 * player holds the KLYUCH_ID or UPGRADE_ID item in the main hand. For each of the six directions,
 * the neighbour must pass a chain of filters before it gets a marker: it must not be another pipe,
 * must not be one of four listed blocks of this mod, and must have a block entity exposing an
 * item-handler capability. The side's port mode, read from the block entity under KEYS[i], then
 * picks the marker colour. A side whose value under UPGRADE_KEYS[i] is 1 also gets a blue cube
 * further inside the block. All geometry goes through boxColored and quad into a single vertex
 * consumer, with colour carried by the vertex tint.
 */
package net.mcreator.genetatorsores.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.genetatorsores.block.TrubaBlock;
import net.mcreator.genetatorsores.block.entity.TrubapredmBlockEntity;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Matrix4f;

public class TrubapredmPortRenderer implements BlockEntityRenderer<TrubapredmBlockEntity> {

	private static final ResourceLocation TRUBA_PREDM_ID = new ResourceLocation("genetators_ores", "truba_predm");
	private static final ResourceLocation KLYUCH_ID = new ResourceLocation("genetators_ores", "klyuch");
	private static final ResourceLocation UPGRADE_ID = new ResourceLocation("genetators_ores", "truba_upgrade");

	private static final ResourceLocation WHITE_TEXTURE = new ResourceLocation("genetators_ores", "textures/block/white_pixel.png");

	/**
	 * DIRS, KEYS and UPGRADE_KEYS are read with the same index, so their orders must stay aligned:
	 * index 2 is NORTH in DIRS and selects the _north key in both key arrays.
	 */
	private static final Direction[] DIRS = { Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST };

	private static final String[] KEYS = { "truba_predm_port_down", "truba_predm_port_up", "truba_predm_port_north", "truba_predm_port_south", "truba_predm_port_west", "truba_predm_port_east" };

	private static final String[] UPGRADE_KEYS = { "truba_predm_upgrade_down", "truba_predm_upgrade_up", "truba_predm_upgrade_north", "truba_predm_upgrade_south", "truba_predm_upgrade_west",
			"truba_predm_upgrade_east" };

	// размеры маркера порта
	private static final float HALF_FLAT = 0.0984375F;
	/**
	 * Along the direction's own axis the marker uses HALF_DEEP, so its thickness is 2 × 0.0671875
	 * = 0.134375, which equals DEPTH. Centred DEPTH from the face, it spans 0.0671875 to 0.2015625
	 * of a block inward.
	 */
	private static final float HALF_DEEP = 0.0671875F;
	private static final float DEPTH     = 4.3f / 32f;

	// куб апгрейда
	private static final float UPGRADE_HALF = 0.09375f;
	/**
	 * With UPGRADE_HALF, the upgrade cube spans 0.3125 ± 0.09375, i.e. 0.21875 to 0.40625 from the
	 * face. It therefore sits just inside the port marker, which ends at about 0.2016.
	 */
	private static final double UPGRADE_OFFSET_FROM_EDGE = 5.0 / 16.0; // 0.3125

	// цвет апгрейда (#3399FF)
	private static final float UPGRADE_R = 0x33 / 255f;
	/**
	 * These work out to about 0.2, 0.6 and 1.0.
	 */
	private static final float UPGRADE_G = 0x99 / 255f;
	private static final float UPGRADE_B = 0xFF / 255f;

	/**
	 * The context is not used, and the renderer keeps no state of its own.
	 */
	public TrubapredmPortRenderer(BlockEntityRendererProvider.Context ctx) {
	}

	@Override
	public void m_6922_(TrubapredmBlockEntity be, float partialTick, PoseStack pose, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		Minecraft mc = Minecraft.m_91087_();
		// Visibility depends on the local player's held item, so nothing is drawn when there is no
		// player.
		if (mc.f_91074_ == null)
			return;

		ItemStack mainHand = mc.f_91074_.m_21205_();
		if (mainHand.m_41619_())
			return;

		ResourceLocation heldId = ForgeRegistries.ITEMS.getKey(mainHand.m_41720_());
		if (heldId == null)
			return;

		// Markers show only for these two exact item IDs. Any other held item, an empty hand or an
		// item with no registry key hides every marker of every pipe.
		boolean show = heldId.equals(KLYUCH_ID) || heldId.equals(UPGRADE_ID);
		if (!show)
			return;

		Level level = be.m_58904_();
		if (level == null)
			return;

		// The pipe block is looked up by ID on every call; if it is not registered, nothing is
		// drawn.
		Block pipeBlock = ForgeRegistries.BLOCKS.getValue(TRUBA_PREDM_ID);
		if (pipeBlock == null)
			return;

		BlockPos pos = be.m_58899_();

		// One vertex consumer is fetched once and shared by every marker and upgrade cube drawn in
		// this call.
		VertexConsumer vc = buffer.m_6299_(RenderType.m_110446_(WHITE_TEXTURE));

		for (int i = 0; i < DIRS.length; i++) {
			Direction dir = DIRS[i];
			BlockPos nPos = pos.m_121945_(dir);
			BlockState nState = level.m_8055_(nPos);
			Block neighborBlock = nState.m_60734_();

			// Neighbouring pipes get no marker, whether they are the block registered as
			// TRUBA_PREDM_ID or any TrubaBlock.
			if (neighborBlock == pipeBlock || neighborBlock instanceof TrubaBlock)
				continue;

			ResourceLocation blockRL = ForgeRegistries.BLOCKS.getKey(neighborBlock);
			// These four blocks of this mod are skipped by path even if they would pass the
			// capability check below. A block without a registry key goes straight on to the block
			// entity check.
			if (blockRL != null && blockRL.m_135827_().equals("genetators_ores")) {
				String path = blockRL.m_135815_();
				if (path.equals("bio_tank") || path.equals("bio_tank_gold") || path.equals("bio_tank_diamond") || path.equals("biofuel_cistern"))
					continue;
			}

			BlockEntity nBE = level.m_7702_(nPos);
			if (nBE == null)
				continue;

			// The capability is queried for the side returned by m_122424_ on dir, not for dir
			// itself. A neighbour with no block entity, or no item handler on that side, gets no
			// marker.
			if (!nBE.getCapability(ForgeCapabilities.ITEM_HANDLER, dir.m_122424_()).isPresent())
				continue;

			int mode = be.getPort(KEYS[i]);
			// A mode of -1 hides the port, and both the marker and the upgrade cube for this side
			// are skipped.
			if (mode == -1)
				continue;

			float r, g, b;
			// Mode 1 is yellow (1, 1, 0) and mode 2 is green. Any other value except -1, such as 0
			// or 3, falls through to red.
			if (mode == 1) {
				r = 1f;
				g = 1f;
				b = 0f;
			} else if (mode == 2) {
				r = 0f;
				g = 1f;
				b = 0f;
			} else {
				r = 1f;
				g = 0f;
				b = 0f;
			}

			float sx, sy, sz;
			// The half-extent along the direction's axis is HALF_DEEP and the other two are
			// HALF_FLAT. For example, a WEST marker is 0.134375 thick in X and 0.196875 wide in Y
			// and Z.
			if (dir.m_122434_() == Direction.Axis.X) {
				sx = HALF_DEEP;
				sy = HALF_FLAT;
				sz = HALF_FLAT;
			} else if (dir.m_122434_() == Direction.Axis.Y) {
				sx = HALF_FLAT;
				sy = HALF_DEEP;
				sz = HALF_FLAT;
			} else {
				sx = HALF_FLAT;
				sy = HALF_FLAT;
				sz = HALF_DEEP;
			}

			// центр куба на расстоянии DEPTH от грани блока в сторону соседа
			double cx = 0.5, cy = 0.5, cz = 0.5;
			switch (dir) {
			case DOWN  -> cy = DEPTH;
			// Example: for UP the centre is (0.5, 1 − 0.134375, 0.5) = (0.5, 0.865625, 0.5).
			case UP    -> cy = 1.0 - DEPTH;
			case NORTH -> cz = DEPTH;
			case SOUTH -> cz = 1.0 - DEPTH;
			case WEST  -> cx = DEPTH;
			case EAST  -> cx = 1.0 - DEPTH;
			}

			// The translation is bracketed by this call and the paired one after the box, so each
			// box is placed from the block origin. Dropping either call would shift every later
			// box by the accumulated offsets.
			pose.m_85836_();
			pose.m_85837_(cx, cy, cz);

			Matrix4f m = pose.m_85850_().m_252922_();
			boxColored(vc, m, packedLight, sx, sy, sz, r, g, b);

			pose.m_85849_();

			// апгрейд
			if (be.getUpgrade(UPGRADE_KEYS[i]) == 1)
				renderUpgrade(pose, vc, packedLight, dir);
		}
	}

	/**
	 * Places a fixed-size cube UPGRADE_OFFSET_FROM_EDGE in from the face named by dir, using the
	 * same bracketed translation as the port marker. For NORTH, the centre is (0.5, 0.5, 0.3125).
	 */
	private void renderUpgrade(PoseStack pose, VertexConsumer vc, int light, Direction dir) {
		double cx = 0.5, cy = 0.5, cz = 0.5;
		switch (dir) {
		case DOWN  -> cy = UPGRADE_OFFSET_FROM_EDGE;
		case UP    -> cy = 1 - UPGRADE_OFFSET_FROM_EDGE;
		case NORTH -> cz = UPGRADE_OFFSET_FROM_EDGE;
		case SOUTH -> cz = 1 - UPGRADE_OFFSET_FROM_EDGE;
		case WEST  -> cx = UPGRADE_OFFSET_FROM_EDGE;
		case EAST  -> cx = 1 - UPGRADE_OFFSET_FROM_EDGE;
		}

		pose.m_85836_();
		pose.m_85837_(cx, cy, cz);

		Matrix4f m = pose.m_85850_().m_252922_();
		boxColored(vc, m, light, UPGRADE_HALF, UPGRADE_HALF, UPGRADE_HALF, UPGRADE_R, UPGRADE_G, UPGRADE_B);

		pose.m_85849_();
	}

	// =========================== BOX == 6 quads ===========================

	private static void boxColored(VertexConsumer vc, Matrix4f m, int light, float sx, float sy, float sz, float r, float g, float b) {
		// NORTH (-Z)
		quad(vc, m, light, r, g, b, 0, 0, -1, -sx, -sy, -sz, sx, -sy, -sz, sx, sy, -sz, -sx, sy, -sz);

		// SOUTH (+Z)
		quad(vc, m, light, r, g, b, 0, 0, 1, sx, -sy, sz, -sx, -sy, sz, -sx, sy, sz, sx, sy, sz);

		// WEST (-X)
		quad(vc, m, light, r, g, b, -1, 0, 0, -sx, -sy, sz, -sx, -sy, -sz, -sx, sy, -sz, -sx, sy, sz);

		// EAST (+X)
		quad(vc, m, light, r, g, b, 1, 0, 0, sx, -sy, -sz, sx, -sy, sz, sx, sy, sz, sx, sy, -sz);

		// UP (+Y)
		quad(vc, m, light, r, g, b, 0, 1, 0, -sx, sy, -sz, sx, sy, -sz, sx, sy, sz, -sx, sy, sz);

		// DOWN (-Y)
		quad(vc, m, light, r, g, b, 0, -1, 0, -sx, -sy, sz, sx, -sy, sz, sx, -sy, -sz, -sx, -sy, -sz);
	}

	/**
	 * Emits one quad as four vertices in the given order, all with the same colour at full alpha
	 * and the same normal. The UVs run (0,1), (1,1), (1,0), (0,0), so the whole texture covers the
	 * face and the colour comes from the vertex tint. boxColored calls this six times to build a
	 * box centred on the current pose origin, with half-extents sx, sy, sz and an axis-aligned
	 * outward normal per face.
	 */
	private static void quad(VertexConsumer vc, Matrix4f m, int light, float r, float g, float b, float nx, float ny, float nz, float x0, float y0, float z0, float x1, float y1, float z1, float x2,
			float y2, float z2, float x3, float y3, float z3) {
		vc.m_252986_(m, x0, y0, z0).m_85950_(r, g, b, 1f).m_7421_(0f, 1f).m_7122_(0, 10).m_85969_(light).m_5601_(nx, ny, nz).m_5752_();
		vc.m_252986_(m, x1, y1, z1).m_85950_(r, g, b, 1f).m_7421_(1f, 1f).m_7122_(0, 10).m_85969_(light).m_5601_(nx, ny, nz).m_5752_();
		vc.m_252986_(m, x2, y2, z2).m_85950_(r, g, b, 1f).m_7421_(1f, 0f).m_7122_(0, 10).m_85969_(light).m_5601_(nx, ny, nz).m_5752_();
		vc.m_252986_(m, x3, y3, z3).m_85950_(r, g, b, 1f).m_7421_(0f, 0f).m_7122_(0, 10).m_85969_(light).m_5601_(nx, ny, nz).m_5752_();
	}
}
