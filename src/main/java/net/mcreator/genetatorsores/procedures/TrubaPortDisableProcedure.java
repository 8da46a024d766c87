/*
 * Handles a wrench click on an item pipe or a fluid pipe on the server, and shuts off the pipe
 * port nearest to where the click landed. It picks the face whose centre is closest to the hit
 * point and marks that port's stored value as -1. If the neighbour on that face is a pipe of the
 * same kind, it also closes the neighbour's facing port. Any upgrade in the closed port is dropped
 * as an item. It then clears the connection flags in the block state, notifies the surrounding
 * blocks and reports the result in the player's action bar.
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TrubaPortDisableProcedure {

    /**
     * Builds the per-side port key for the block entity, for example (NORTH, true) gives
     * "truba_predm_port_north". The switch covers all six Direction constants, so it needs no
     * default branch.
     */
    private static String portKey(Direction dir, boolean predm) {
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

    /**
     * Builds the per-side upgrade key, for example (EAST, false) gives "truba_upgrade_east". The
     * upgrade procedures build the same strings, so all three read and write the same stored
     * flags.
     */
    private static String upgradeKey(Direction dir, boolean predm) {
        String p = predm ? "truba_predm_upgrade_" : "truba_upgrade_";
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
     * Maps a side to the item pipe's connection property, so the block state can be updated for
     * that side.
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

    /**
     * Fluid-pipe counterpart of propForPredm, using the properties of TrubaBlock.
     */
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

    /**
     * Acts only for a player holding the wrench item in the main hand and not sneaking, on a pipe
     * block entity, with a known hit position. Any other case returns without changing anything.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Vec3 hitVec) {
        if (entity == null) return;
        // Changes are made only on the server-side level, so the state is not altered on the
        // client.
        if (world == null || world.m_5776_()) return;
        if (!(world instanceof Level level)) return;

        if (!(entity instanceof Player player)) return;

        ItemStack mainHand = player.m_21205_();
        if (mainHand.m_41619_()) return;

        ResourceLocation heldId = ForgeRegistries.ITEMS.getKey(mainHand.m_41720_());
        // Only the registered item genetators_ores:klyuch counts as the wrench.
        if (heldId == null || !heldId.equals(new ResourceLocation("genetators_ores", "klyuch"))) return;

        if (player.m_6144_()) return;

        BlockPos pipePos = BlockPos.m_274561_(x, y, z);
        BlockEntity pipeBE = world.m_7702_(pipePos);
        if (pipeBE == null) return;

        // predm is true for the item pipe and false for the fluid pipe. It selects the key
        // prefixes, the casts and the block-state properties used below.
        boolean predm;
        if (pipeBE instanceof TrubapredmBlockEntity) predm = true;
        else if (pipeBE instanceof TrubaBlockEntity) predm = false;
        else return;

        if (hitVec == null) return;
        // Turns the world hit point into coordinates inside the block, clamped to the range 0 to
        // 1.
        double localX = Math.max(0, Math.min(1, hitVec.f_82479_ - pipePos.m_123341_()));
        double localY = Math.max(0, Math.min(1, hitVec.f_82480_ - pipePos.m_123342_()));
        double localZ = Math.max(0, Math.min(1, hitVec.f_82481_ - pipePos.m_123343_()));

        Direction[] directions = new Direction[] {Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST};
        // The three arrays give the centre of each face and line up by index with directions. For
        // example, index 4 (WEST) is (0, 0.5, 0.5).
        double[] portX = new double[] {0.5, 0.5, 0.5, 0.5, 0.0, 1.0};
        double[] portY = new double[] {0.0, 1.0, 0.5, 0.5, 0.5, 0.5};
        double[] portZ = new double[] {0.5, 0.5, 0.0, 1.0, 0.5, 0.5};

        // Finds the face centre nearest the hit by squared distance. A hit at (0.1, 0.5, 0.45)
        // gives 0.0125 for WEST and 0.3625 for NORTH, so WEST is chosen. Because the test is a
        // strict <, a tie keeps the side that comes earlier in the array, and any finite hit
        // replaces the starting WEST on the first pass.
        Direction selectedDirection = Direction.WEST;
        double nearestDistance = Double.MAX_VALUE;
        for (int i = 0; i < directions.length; i++) {
            double dx = localX - portX[i];
            double dy = localY - portY[i];
            double dz = localZ - portZ[i];
            double d = dx * dx + dy * dy + dz * dz;
            if (d < nearestDistance) {
                nearestDistance = d;
                selectedDirection = directions[i];
            }
        }

        String pk = portKey(selectedDirection, predm);
        String uk = upgradeKey(selectedDirection, predm);
        String portName = selectedDirection.m_122433_().toUpperCase();

        int currentPort = predm ? ((TrubapredmBlockEntity) pipeBE).getPort(pk) : ((TrubaBlockEntity) pipeBE).getPort(pk);
        // A value of -1 means the port is disabled. In that case the player gets a grey message,
        // and the neighbour, the upgrade and the block state are left as they are.
        if (currentPort == -1) {
            player.m_5661_(Component.m_237113_("Порт " + portName + ": уже отключён").m_130940_(ChatFormatting.GRAY), true);
            return;
        }

        if (predm) ((TrubapredmBlockEntity) pipeBE).setPort(pk, -1);
        else ((TrubaBlockEntity) pipeBE).setPort(pk, -1);

        // Совпадает ли тип соседа (предмет vs жидкость) — тогда закрываем и соседний порт.
        BlockPos neighborPos = pipePos.m_121945_(selectedDirection);
        BlockEntity neighborBE = world.m_7702_(neighborPos);
        // The neighbour's matching port is on the opposite side, so closing EAST here closes WEST
        // on the pipe to the east. A neighbour of the other pipe kind, or with no block entity, is
        // left alone.
        boolean neighborIsSamePipe = (predm && neighborBE instanceof TrubapredmBlockEntity)
                || (!predm && neighborBE instanceof TrubaBlockEntity);
        if (neighborIsSamePipe) {
            String neighborPortKey = portKey(selectedDirection.m_122424_(), predm);
            if (predm) ((TrubapredmBlockEntity) neighborBE).setPort(neighborPortKey, -1);
            else ((TrubaBlockEntity) neighborBE).setPort(neighborPortKey, -1);
        }

        // Если в этом порту стоит улучшение — оно выпадает как предмет.
        int currentUpgrade = predm ? ((TrubapredmBlockEntity) pipeBE).getUpgrade(uk) : ((TrubaBlockEntity) pipeBE).getUpgrade(uk);
        // Only the value 1 counts as an installed upgrade. The flag is cleared before the drop,
        // and if the item is not registered the flag is still cleared but nothing drops. The
        // dropped stack appears at the block centre.
        if (currentUpgrade == 1) {
            if (predm) ((TrubapredmBlockEntity) pipeBE).setUpgrade(uk, 0);
            else ((TrubaBlockEntity) pipeBE).setUpgrade(uk, 0);
            Item upgradeItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation("genetators_ores", "truba_upgrade"));
            if (upgradeItem != null) {
                ItemStack dropStack = new ItemStack(upgradeItem, 1);
                Containers.m_18992_(level, pipePos.m_123341_() + 0.5, pipePos.m_123342_() + 0.5, pipePos.m_123343_() + 0.5, dropStack);
            }
        }

        // Сбрасываем blockstate полосок, чтобы визуальное соединение пропало.
        BlockState bs = level.m_8055_(pipePos);
        BooleanProperty prop = predm ? propForPredm(selectedDirection) : propForLiquid(selectedDirection);
        // The call checks that the property exists before reading it, because reading a property
        // the state lacks throws. Flag 3 both updates the neighbours and sends the change to
        // clients.
        if (bs.m_61138_(prop) && bs.m_61143_(prop)) {
            level.m_7731_(pipePos, bs.m_61124_(prop, false), 3);
        }
        if (neighborIsSamePipe) {
            BlockState nbs = level.m_8055_(neighborPos);
            BooleanProperty nprop = predm ? propForPredm(selectedDirection.m_122424_()) : propForLiquid(selectedDirection.m_122424_());
            if (nbs.m_61138_(nprop) && nbs.m_61143_(nprop)) {
                level.m_7731_(neighborPos, nbs.m_61124_(nprop, false), 3);
            }
        }

        // Уведомляем соседей, что блок изменился.
        BlockState bsAfter = level.m_8055_(pipePos);
        // The state is read again after the property change, so the notifications carry the
        // current block. All six neighbours of each changed pipe are told.
        for (Direction dir : Direction.values())
            level.m_46586_(pipePos.m_121945_(dir), bsAfter.m_60734_(), pipePos);
        if (neighborIsSamePipe) {
            BlockState nbsAfter = level.m_8055_(neighborPos);
            for (Direction dir : Direction.values())
                level.m_46586_(neighborPos.m_121945_(dir), nbsAfter.m_60734_(), neighborPos);
        }

        // The red confirmation is sent only once every change above has been made.
        player.m_5661_(Component.m_237113_("Порт " + portName + ": отключён").m_130940_(ChatFormatting.RED), true);
    }
}
