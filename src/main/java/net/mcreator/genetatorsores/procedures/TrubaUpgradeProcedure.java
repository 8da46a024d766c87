/*
 * Handles installing an upgrade item into one port of an item pipe or a fluid pipe on the server.
 * It traces the player's own view ray to find the hit point on the pipe and picks the nearest
 * face, the same way the port-disable code does. An upgrade is only allowed where that face points
 * at a block that is not the same pipe block and that offers an item or fluid handler on its
 * facing side. On success it sets the port's upgrade flag to 1 and uses up one held item.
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;

public class TrubaUpgradeProcedure {

    /**
     * Builds the same key format as the other pipe procedures, so they share one upgrade flag per
     * side.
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

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) return;
        if (world == null || world.m_5776_()) return;
        if (!(entity instanceof Player player)) return;

        ItemStack mainHand = player.m_21205_();
        if (mainHand.m_41619_()) return;

        ResourceLocation heldId = ForgeRegistries.ITEMS.getKey(mainHand.m_41720_());
        // Only the registered item genetators_ores:truba_upgrade can be installed. Any other item
        // or an empty hand returns silently.
        if (heldId == null || !heldId.equals(new ResourceLocation("genetators_ores", "truba_upgrade"))) return;

        BlockPos pipePos = BlockPos.m_274561_(x, y, z);
        BlockEntity pipeBE = world.m_7702_(pipePos);
        if (pipeBE == null) return;

        boolean predm;
        if (pipeBE instanceof TrubapredmBlockEntity) predm = true;
        else if (pipeBE instanceof TrubaBlockEntity) predm = false;
        else return;

        Block pipeBlock = world.m_8055_(pipePos).m_60734_();
        // This method gets no hit position as an argument, so it traces the player's view up to 5
        // blocks without counting fluids. The hit must be a block at this same position, otherwise
        // nothing happens.
        HitResult hitResult = player.m_19907_(5.0, 1.0f, false);
        if (hitResult.m_6662_() != HitResult.Type.BLOCK) return;
        BlockHitResult blockHit = (BlockHitResult) hitResult;
        if (!blockHit.m_82425_().equals(pipePos)) return;

        Vec3 hit = blockHit.m_82450_();
        // The hit is clamped to the block and matched to the nearest face centre, exactly as in
        // the port-disable procedure.
        double localX = Math.max(0, Math.min(1, hit.f_82479_ - pipePos.m_123341_()));
        double localY = Math.max(0, Math.min(1, hit.f_82480_ - pipePos.m_123342_()));
        double localZ = Math.max(0, Math.min(1, hit.f_82481_ - pipePos.m_123343_()));

        Direction[] directions = new Direction[] {Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST};
        double[] portX = new double[] {0.5, 0.5, 0.5, 0.5, 0.0, 1.0};
        double[] portY = new double[] {0.0, 1.0, 0.5, 0.5, 0.5, 0.5};
        double[] portZ = new double[] {0.5, 0.5, 0.0, 1.0, 0.5, 0.5};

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

        String key = upgradeKey(selectedDirection, predm);
        String portName = selectedDirection.m_122433_().toUpperCase();

        BlockPos neighborPos = pipePos.m_121945_(selectedDirection);
        Block neighborBlock = world.m_8055_(neighborPos).m_60734_();
        // This compares block types, not block entities, so a neighbour of the same pipe block is
        // refused with a red message.
        if (neighborBlock == pipeBlock) {
            player.m_5661_(Component.m_237113_("Порт " + portName + ": соединение с трубой").m_130940_(ChatFormatting.RED), true);
            return;
        }

        BlockEntity neighborBE = world.m_7702_(neighborPos);
        if (neighborBE == null) {
            player.m_5661_(Component.m_237113_("Порт " + portName + ": нет резервуара").m_130940_(ChatFormatting.RED), true);
            return;
        }

        boolean hasHandler;
        // The capability is asked for on the neighbour's side that faces the pipe: an item handler
        // for item pipes, a fluid handler for fluid pipes. For example, the UP port of an item
        // pipe checks the block above for an item handler on its DOWN side.
        if (predm) hasHandler = neighborBE.getCapability(ForgeCapabilities.ITEM_HANDLER, selectedDirection.m_122424_()).isPresent();
        else hasHandler = neighborBE.getCapability(ForgeCapabilities.FLUID_HANDLER, selectedDirection.m_122424_()).isPresent();

        if (!hasHandler) {
            player.m_5661_(Component.m_237113_("Порт " + portName + ": нет резервуара").m_130940_(ChatFormatting.RED), true);
            return;
        }

        int current = predm ? ((TrubapredmBlockEntity) pipeBE).getUpgrade(key) : ((TrubaBlockEntity) pipeBE).getUpgrade(key);
        // If an upgrade is already installed, the player gets a grey message and keeps the item.
        if (current == 1) {
            player.m_5661_(Component.m_237113_("Порт " + portName + ": улучшение уже стоит").m_130940_(ChatFormatting.GRAY), true);
            return;
        }

        if (predm) ((TrubapredmBlockEntity) pipeBE).setUpgrade(key, 1);
        else ((TrubaBlockEntity) pipeBE).setUpgrade(key, 1);

        // The flag is set first. One item is then taken from the held stack, except for players in
        // creative mode.
        if (!player.m_7500_())
            mainHand.m_41774_(1);
        player.m_5661_(Component.m_237113_("Порт " + portName + ": улучшение установлено").m_130940_(ChatFormatting.GREEN), true);
    }
}
