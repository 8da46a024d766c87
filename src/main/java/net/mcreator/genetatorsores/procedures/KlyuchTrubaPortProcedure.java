/*
 * Handles a use of the key on a pipe block. A fresh ray from the player must hit that same pipe,
 * and the face nearest the hit point becomes the selected port. Without sneaking it only reports
 * the port's stored mode and flow. While sneaking it validates the neighbour and advances the
 * mode, with OFF (-1) becoming 0. Enabling an OFF port also enables the facing port of a same-type
 * neighbour pipe, sets the face's boolean block-state property on both blocks, and notifies the
 * blocks around them. Message text and colours come from KlyuchFlowProcedure.
 */
package net.mcreator.genetatorsores.procedures;

import net.mcreator.genetatorsores.block.TrubaBlock;
import net.mcreator.genetatorsores.block.TrubapredmBlock;
import net.mcreator.genetatorsores.block.entity.TrubaBlockEntity;
import net.mcreator.genetatorsores.block.entity.TrubapredmBlockEntity;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class KlyuchTrubaPortProcedure {

	// ================= helpers =================

	private static String portKey(Direction dir, boolean predm) {
		// Same key scheme as in KlyuchFlowProcedure, so both procedures read and write the same
		// port and flow entries.
		String p = predm ? "truba_predm_port_" : "truba_port_";
		return switch (dir) {
			case DOWN -> p + "down";
			case UP -> p + "up";
			case NORTH -> p + "north";
			case SOUTH -> p + "south";
			case WEST -> p + "west";
			case EAST -> p + "east";
		};
	}

	private static String flowKey(Direction dir, boolean predm) {
		String p = predm ? "truba_predm_flow_" : "truba_flow_";
		return switch (dir) {
			case DOWN -> p + "down";
			case UP -> p + "up";
			case NORTH -> p + "north";
			case SOUTH -> p + "south";
			case WEST -> p + "west";
			case EAST -> p + "east";
		};
	}

	/**
	 * Maps a face to the block's boolean property for that side. The item pipe and fluid pipe
	 * blocks each declare their own six properties, so the pipe type picks which helper to use.
	 */
	private static BooleanProperty propForPredm(Direction dir) {
		return switch (dir) {
			case DOWN -> TrubapredmBlock.DOWN;
			case UP -> TrubapredmBlock.UP;
			case NORTH -> TrubapredmBlock.NORTH;
			case SOUTH -> TrubapredmBlock.SOUTH;
			case WEST -> TrubapredmBlock.WEST;
			case EAST -> TrubapredmBlock.EAST;
		};
	}

	private static BooleanProperty propForLiquid(Direction dir) {
		return switch (dir) {
			case DOWN -> TrubaBlock.DOWN;
			case UP -> TrubaBlock.UP;
			case NORTH -> TrubaBlock.NORTH;
			case SOUTH -> TrubaBlock.SOUTH;
			case WEST -> TrubaBlock.WEST;
			case EAST -> TrubaBlock.EAST;
		};
	}

	// ================= main =================

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before anything touches the level.
		if (entity == null) return;

		// Before any other check, the level is told that the block at the pipe position was
		// updated. It is told again for the position built from the entity's x with the given y
		// and z. Both updates run on either side, even when later checks return.
		if (world instanceof Level level) {
			level.m_46672_(BlockPos.m_274561_(x, y, z), level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_());
		}
		if (world instanceof Level level) {
			level.m_46672_(BlockPos.m_274561_(entity.m_20185_(), y, z), level.m_8055_(BlockPos.m_274561_(entity.m_20185_(), y, z)).m_60734_());
		}

		// Only the server side edits pipe state.
		if (world == null || world.m_5776_()) return;
		if (!(world instanceof Level level)) return;
		if (!(entity instanceof Player player)) return;

		BlockPos pipePos = BlockPos.m_274561_(x, y, z);

		BlockEntity pipeBE = world.m_7702_(pipePos);
		if (pipeBE == null) return;

		boolean predm;
		if (pipeBE instanceof TrubapredmBlockEntity) predm = true;
		else if (pipeBE instanceof TrubaBlockEntity) predm = false;
		else return;

		// Kept so a neighbour of the very same block can be refused below.
		Block pipeBlock = world.m_8055_(pipePos).m_60734_();

		// -------------------------
		// 1) Точное попадание по 6 граням блока (портам)
		// -------------------------
		HitResult hitResult = player.m_19907_(5.0D, 1.0F, false);
		// Casts a 5-block ray from the player, ignoring fluids. A miss, or a hit on any block
		// other than this pipe, ends the call silently.
		if (hitResult.m_6662_() != HitResult.Type.BLOCK) return;

		BlockHitResult blockHit = (BlockHitResult) hitResult;
		if (!blockHit.m_82425_().equals(pipePos)) return;

		Vec3 hit = blockHit.m_82450_();

		// Локальные координаты точки попадания внутри блока: 0..1
		double localX = Math.max(0.0, Math.min(1.0, hit.f_82479_ - pipePos.m_123341_()));
		double localY = Math.max(0.0, Math.min(1.0, hit.f_82480_ - pipePos.m_123342_()));
		double localZ = Math.max(0.0, Math.min(1.0, hit.f_82481_ - pipePos.m_123343_()));

		Direction[] dirs = new Direction[]{
				Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST
		};

		// Центры граней "ортогональные": по 2 координаты на центре, 1 на границе
		// DOWN:  (0.5, 0, 0.5)
		// UP:    (0.5, 1, 0.5)
		// NORTH: (0.5, 0.5, 0)
		// SOUTH: (0.5, 0.5, 1)
		// WEST:  (0, 0.5, 0.5)
		// EAST:  (1, 0.5, 0.5)
		double[] fx = new double[]{0.5, 0.5, 0.5, 0.5, 0.0, 1.0};
		double[] fy = new double[]{0.0, 1.0, 0.5, 0.5, 0.5, 0.5};
		double[] fz = new double[]{0.5, 0.5, 0.0, 1.0, 0.5, 0.5};

		// Nearest face centre by squared distance. Example: local (0.0, 0.4, 0.6) gives WEST 0.02,
		// DOWN 0.42 and NORTH 0.62, so WEST is chosen. With strict < a tie keeps the earlier face
		// in dirs.
		Direction selectedDirection = Direction.WEST;
		double nearestDistance = Double.MAX_VALUE;

		for (int i = 0; i < dirs.length; i++) {
			double dx = localX - fx[i];
			double dy = localY - fy[i];
			double dz = localZ - fz[i];
			double d = dx * dx + dy * dy + dz * dz;
			if (d < nearestDistance) {
				nearestDistance = d;
				selectedDirection = dirs[i];
			}
		}

		String pKey = portKey(selectedDirection, predm);
		String fKey = flowKey(selectedDirection, predm);
		String portName = selectedDirection.m_122433_().toUpperCase();

		int currentMode;
		int currentFlow;

		if (predm) {
			TrubapredmBlockEntity te = (TrubapredmBlockEntity) pipeBE;
			currentMode = te.getPort(pKey);
			currentFlow = te.getFlow(fKey);
		} else {
			TrubaBlockEntity te = (TrubaBlockEntity) pipeBE;
			currentMode = te.getPort(pKey);
			currentFlow = te.getFlow(fKey);
		}

		// -------------------------
		// 2) Без Shift: показать режим
		// -------------------------
		if (!player.m_6144_()) {
			// Read-only path: shows the current mode and flow in the mode's colour and changes
			// nothing.
			String message = KlyuchFlowProcedure.buildPortMessage(portName, currentMode, currentFlow, predm);
			player.m_5661_(Component.m_237113_(message).m_130940_(KlyuchFlowProcedure.modeColor(currentMode, predm)), true);
			return;
		}

		// -------------------------
		// 3) Shift: сменить режим
		// -------------------------
		BlockPos neighborPos = pipePos.m_121945_(selectedDirection);
		BlockState neighborState = world.m_8055_(neighborPos);
		BlockEntity neighborBE = world.m_7702_(neighborPos);

		// Same-type pipe is decided by block-entity class, while the refusal below compares block
		// instances, so the two tests are made separately.
		boolean neighborIsSamePipe = (predm && neighborBE instanceof TrubapredmBlockEntity) || (!predm && neighborBE instanceof TrubaBlockEntity);

		// Mode cycle: -1 → 0, 0 → 1, 1 → 2, and 2 or any other value → 0. A port therefore never
		// returns to -1 here.
		int newMode;
		if (currentMode == -1) newMode = 0;
		else if (currentMode == 0) newMode = 1;
		else if (currentMode == 1) newMode = 2;
		else newMode = 0;

		// Соседа проверяем всегда, кроме включения соединения с такой же трубой
		if (currentMode != -1 || !neighborIsSamePipe) {

			// Only enabling an OFF port toward a same-type pipe skips these checks. Every other
			// change is refused if the neighbour is this same block.
			if (neighborState.m_60734_() == pipeBlock) {
				player.m_5661_(Component.m_237113_("Порт " + portName + ": соединение с трубой")
						.m_130940_(ChatFormatting.RED), true);
				return;
			}

			// Otherwise the neighbour needs a block entity that offers an item or fluid handler,
			// matching the pipe type, on the side facing the pipe.
			if (neighborBE == null) {
				player.m_5661_(Component.m_237113_("Порт " + portName + ": нет резервуара")
						.m_130940_(ChatFormatting.RED), true);
				return;
			}

			boolean hasHandler;
			if (predm) {
				hasHandler = neighborBE.getCapability(ForgeCapabilities.ITEM_HANDLER, selectedDirection.m_122424_()).isPresent();
			} else {
				hasHandler = neighborBE.getCapability(ForgeCapabilities.FLUID_HANDLER, selectedDirection.m_122424_()).isPresent();
			}

			if (!hasHandler) {
				player.m_5661_(Component.m_237113_("Порт " + portName + ": нет резервуара")
						.m_130940_(ChatFormatting.RED), true);
				return;
			}
		}

		// -------------------------
		// 4) Применяем новый режим ТОЛЬКО выбранной грани
		// -------------------------
		if (predm) {
			((TrubapredmBlockEntity) pipeBE).setPort(pKey, newMode);
		} else {
			((TrubaBlockEntity) pipeBE).setPort(pKey, newMode);
		}

		// -------------------------
		// 5) Если включили соединение (OFF -> NULL) — делаем connected + обновляем соседей
		// -------------------------
		if (currentMode == -1 && newMode == 0) {

			// 0) Если сосед — такая же труба, включаем порт и на её обратной грани
			if (neighborIsSamePipe) {
				// The neighbour pipe's port that faces back is set to 0 too, so both ends of the
				// link are enabled.
				Direction neighborSide = selectedDirection.m_122424_();
				String neighborPortKey = portKey(neighborSide, predm);

				if (predm) {
					((TrubapredmBlockEntity) neighborBE).setPort(neighborPortKey, 0);
				} else {
					((TrubaBlockEntity) neighborBE).setPort(neighborPortKey, 0);
				}
			}

			// 1) включаем соединение в состоянии ТЕКУЩЕГО блока
			BlockState bs = level.m_8055_(pipePos);
			BooleanProperty prop = predm ? propForPredm(selectedDirection) : propForLiquid(selectedDirection);

			// The property is written only when the state has it and it is still false. Flag 3
			// both notifies neighbours and sends the change to clients.
			if (bs.m_61138_(prop) && !bs.m_61143_(prop)) {
				level.m_7731_(pipePos, bs.m_61124_(prop, true), 3);
			}

			// 1.1) если соседняя труба — включаем соединение в ЕЁ состоянии на обратной грани
			if (neighborIsSamePipe) {
				Direction neighborSide = selectedDirection.m_122424_();

				BlockState nbs = level.m_8055_(neighborPos);
				BooleanProperty nprop = predm ? propForPredm(neighborSide) : propForLiquid(neighborSide);

				if (nbs.m_61138_(nprop) && !nbs.m_61143_(nprop)) {
					level.m_7731_(neighborPos, nbs.m_61124_(nprop, true), 3);
				}
			}

			// 2) посылаем обновления соседям
			BlockState bsAfter = level.m_8055_(pipePos);
			// Each of the six blocks around the pipe gets a neighbour-changed call with the block
			// read after the state change. The same happens around the neighbour pipe when it is
			// linked.
			for (Direction d : Direction.values()) {
				level.m_46586_(pipePos.m_121945_(d), bsAfter.m_60734_(), pipePos);
			}

			if (neighborIsSamePipe) {
				BlockState nbsAfter = level.m_8055_(neighborPos);
				for (Direction d : Direction.values()) {
					level.m_46586_(neighborPos.m_121945_(d), nbsAfter.m_60734_(), neighborPos);
				}
			}
		}

		// The final message shows the new mode with the unchanged flow, coloured by the new mode.
		String message = KlyuchFlowProcedure.buildPortMessage(portName, newMode, currentFlow, predm);
		player.m_5661_(Component.m_237113_(message).m_130940_(KlyuchFlowProcedure.modeColor(newMode, predm)), true);
	}
}
