/*
 * Removes an installed upgrade from the pipe port nearest to the click, on the server, for a
 * player with an empty hand or holding an upgrade item. It chooses the side from the hit position
 * the caller passes in, using the same clamp and nearest-face-centre method as the other pipe
 * procedures. It clears that side's upgrade flag, returns one upgrade item to the player and posts
 * a yellow message.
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TrubaUpgradeRemoveProcedure {

    /**
     * Produces the same key strings as the other pipe procedures, so it reads the flag that the
     * install procedure sets.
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
     * Returns true only when an upgrade was actually removed. Every early exit returns false, so
     * the caller can tell that nothing changed.
     */
    public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity, Vec3 hitVec) {
        if (entity == null) return false;
        if (world == null || world.m_5776_()) return false;
        if (!(entity instanceof Player player)) return false;

        // Снимаем улучшение только пустой рукой или держа улучшение трубы.
        ItemStack mainHand = player.m_21205_();
        boolean handIsUpgradeOrEmpty;
        // An empty main hand counts the same as holding the upgrade item. Any other held item ends
        // the call with false.
        if (mainHand.m_41619_()) {
            handIsUpgradeOrEmpty = true;
        } else {
            ResourceLocation heldId = ForgeRegistries.ITEMS.getKey(mainHand.m_41720_());
            handIsUpgradeOrEmpty = heldId != null && heldId.equals(new ResourceLocation("genetators_ores", "truba_upgrade"));
        }
        if (!handIsUpgradeOrEmpty) return false;

        BlockPos pipePos = BlockPos.m_274561_(x, y, z);
        BlockEntity pipeBE = world.m_7702_(pipePos);
        if (pipeBE == null) return false;

        boolean predm;
        if (pipeBE instanceof TrubapredmBlockEntity) predm = true;
        else if (pipeBE instanceof TrubaBlockEntity) predm = false;
        else return false;

        // The caller's hit position is turned into block-local coordinates clamped to 0 to 1. The
        // nearest of the six face centres then picks the side.
        if (hitVec == null) return false;
        double localX = Math.max(0, Math.min(1, hitVec.f_82479_ - pipePos.m_123341_()));
        double localY = Math.max(0, Math.min(1, hitVec.f_82480_ - pipePos.m_123342_()));
        double localZ = Math.max(0, Math.min(1, hitVec.f_82481_ - pipePos.m_123343_()));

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

        int current = predm ? ((TrubapredmBlockEntity) pipeBE).getUpgrade(key) : ((TrubaBlockEntity) pipeBE).getUpgrade(key);
        // A value of 0 means no upgrade is installed, so the method returns false without sending
        // any message.
        if (current == 0) return false;

        // The flag is cleared before the item is handed out. If the item is not registered, the
        // upgrade is still removed and nothing is given back.
        if (predm) ((TrubapredmBlockEntity) pipeBE).setUpgrade(key, 0);
        else ((TrubaBlockEntity) pipeBE).setUpgrade(key, 0);

        Item upgradeItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation("genetators_ores", "truba_upgrade"));
        if (upgradeItem != null) {
            ItemStack stack = new ItemStack(upgradeItem, 1);
            // The stack goes into the player's inventory first. If it does not fit, it is dropped
            // into the world from the player.
            if (!player.m_150109_().m_36054_(stack))
                player.m_36176_(stack, false);
        }
        player.m_5661_(Component.m_237113_("Порт " + portName + ": улучшение снято").m_130940_(ChatFormatting.YELLOW), true);
        return true;
    }
}
