/*
 * Handles a sneaking use of the klyuch item on a pipe block. It picks the pipe face nearest the
 * hit point and checks that the block beyond that face offers an item handler for item pipes or a
 * fluid handler for fluid pipes. It then flips that face's flow value in the pipe's block entity
 * and reports the port to the player. The port mode is read but left unchanged. The public text
 * and colour helpers are also called by KlyuchTrubaPortProcedure.
 */
package net.mcreator.genetatorsores.procedures;

import net.mcreator.genetatorsores.block.entity.TrubaBlockEntity;
import net.mcreator.genetatorsores.block.entity.TrubapredmBlockEntity;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;

public class KlyuchFlowProcedure {

	// ========================
	// ПОРТЫ
	// ========================
	private static String portKey(Direction dir, boolean predm) {
		// Builds the block-entity key for one face's port mode, e.g. truba_predm_port_up for an
		// item pipe and truba_port_up for a fluid pipe, so the two pipe types keep separate
		// entries.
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

	// ========================
	// FLOW
	// ========================
	private static String flowKey(Direction dir, boolean predm) {
		// Same scheme as portKey but for the face's flow entry.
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
	 * Each guard returns silently: an entity that is not a player, the client side, a wrong or
	 * empty main-hand item, no sneaking, a block entity of neither pipe type, or a null hit
	 * vector.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Vec3 hitVec) {
		if (entity == null) return;
		// Only the server side edits the block entity, so a client call ends here.
		if (world == null || world.m_5776_()) return;

		// Работает только если игрок держит ключ
		if (!(entity instanceof Player player)) return;

		ItemStack mainHand = player.m_21205_();
		if (mainHand.m_41619_()) return;

		ResourceLocation heldId = ForgeRegistries.ITEMS.getKey(mainHand.m_41720_());
		if (heldId == null || !heldId.equals(new ResourceLocation("genetators_ores", "klyuch"))) return;

		// ТОЛЬКО при sneak
		if (!player.m_6144_()) return;

		BlockPos pipePos = BlockPos.m_274561_(x, y, z);
		BlockEntity pipeBE = world.m_7702_(pipePos);
		if (pipeBE == null) return;

		boolean predm;
		// The block entity's class decides whether the pipe carries items (predm true) or fluids;
		// any other block entity ends the call.
		if (pipeBE instanceof TrubapredmBlockEntity) predm = true;
		else if (pipeBE instanceof TrubaBlockEntity) predm = false;
		else return;

		// -------------------------
		// 1) Точное попадание по 6 граням блока трубы
		// -------------------------
		if (hitVec == null) return;

		// Hit point relative to the block's corner, clamped into 0..1 so a hit that lands slightly
		// outside the cube still maps onto it.
		double localX = Math.max(0.0, Math.min(1.0, hitVec.f_82479_ - pipePos.m_123341_()));
		double localY = Math.max(0.0, Math.min(1.0, hitVec.f_82480_ - pipePos.m_123342_()));
		double localZ = Math.max(0.0, Math.min(1.0, hitVec.f_82481_ - pipePos.m_123343_()));

		Direction[] dirs = new Direction[]{Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST};

		// Центры граней в локальных координатах (блок = 1x1x1)
		double[] fx = new double[]{0.5, 0.5, 0.5, 0.5, 0.0, 1.0};
		double[] fy = new double[]{0.0, 1.0, 0.5, 0.5, 0.5, 0.5};
		double[] fz = new double[]{0.5, 0.5, 0.0, 1.0, 0.5, 0.5};

		// Chooses the face whose centre is nearest by squared distance. Example: a hit at local
		// (0.5, 0.9, 0.2) gives UP 0.1, NORTH 0.2, WEST and EAST 0.5, SOUTH 0.8 and DOWN 0.9, so
		// UP is chosen. Because the test is strict <, a tie keeps the face that comes first in
		// dirs.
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

		// Порт без соседнего резервуара не переключается
		BlockPos neighborPos = pipePos.m_121945_(selectedDirection);
		// The neighbour is asked for its capability from its side that faces back toward the pipe.
		// A missing block entity and a missing handler both show the same red message.
		BlockEntity neighborBE = world.m_7702_(neighborPos);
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

		// -------------------------
		// 2) Читаем текущее состояние
		// -------------------------
		int currentMode;
		int currentFlow;

		if (predm) {
			TrubapredmBlockEntity te = (TrubapredmBlockEntity) pipeBE;
			currentFlow = te.getFlow(fKey);
			currentMode = te.getPort(pKey);
		} else {
			TrubaBlockEntity te = (TrubaBlockEntity) pipeBE;
			currentFlow = te.getFlow(fKey);
			currentMode = te.getPort(pKey);
		}

		// -------------------------
		// 3) FLOW toggle
		// -------------------------
		int newFlow = (currentFlow == 1) ? 0 : 1;

		// Flow toggles: 1 becomes 0, and 0 or any other stored value becomes 1. The new value goes
		// back under the same face's flow key.
		if (predm) {
			((TrubapredmBlockEntity) pipeBE).setFlow(fKey, newFlow);
		} else {
			((TrubaBlockEntity) pipeBE).setFlow(fKey, newFlow);
		}

		// The message pairs the unchanged mode with the new flow, and its colour follows the mode,
		// not the flow.
		String message = buildPortMessage(portName, currentMode, newFlow, predm);
		player.m_5661_(Component.m_237113_(message).m_130940_(modeColor(currentMode, predm)), true);
	}

	// -------------------------
	// Текст режима (учет типа трубы)
	// -------------------------
	public static String modeName(int mode, boolean predm) {
		// -1 means OFF for both pipe types. 1 and 2 swap meaning between item pipes (1 TAKE, 2
		// GIVE) and fluid pipes (1 GIVE, 2 TAKE). 0 and any other value fall through to NULL.
		if (mode == -1) return "OFF";
		if (predm) {
			if (mode == 1) return "TAKE";
			if (mode == 2) return "GIVE";
		} else {
			if (mode == 1) return "GIVE";
			if (mode == 2) return "TAKE";
		}
		return "NULL";
	}

	// -------------------------
	// Текст flow
	// -------------------------
	public static String flowName(int flow) {
		// Only 1 reads as ЦИКЛ; 0 and every other value read as ПОСЛЕДОВАТЕЛЬНО.
		return flow == 1 ? "ЦИКЛ" : "ПОСЛЕДОВАТЕЛЬНО";
	}

	// -------------------------
	// Цвет сообщения
	// -------------------------
	public static ChatFormatting modeColor(int mode, boolean predm) {
		// Mirrors modeName: TAKE is yellow and GIVE is green for either pipe type, OFF is dark
		// red, and NULL is gray.
		if (mode == -1) return ChatFormatting.DARK_RED;
		if (predm) {
			if (mode == 1) return ChatFormatting.YELLOW;
			if (mode == 2) return ChatFormatting.GREEN;
		} else {
			if (mode == 1) return ChatFormatting.GREEN;
			if (mode == 2) return ChatFormatting.YELLOW;
		}
		return ChatFormatting.GRAY;
	}

	// -------------------------
	// Сообщение об одном порте
	// -------------------------
	public static String buildPortMessage(String portName, int mode, int flow, boolean predm) {
		// Example: portName UP, mode 1, flow 0 on an item pipe gives "Порт UP: TAKE
		// (ПОСЛЕДОВАТЕЛЬНО)".
		return "Порт " + portName + ": " + modeName(mode, predm) + " (" + flowName(flow) + ")";
	}
}
