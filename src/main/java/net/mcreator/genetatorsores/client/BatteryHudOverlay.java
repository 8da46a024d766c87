/*
 * Registers a client-side overlay, drawn above the others, that shows the energy of the main-hand
 * stack as coloured text centred near the bottom of the screen. Each frame the overlay returns
 * early at any missing precondition. It then reads stored and maximum FE from the stack's energy
 * capability and formats them.
 */
package net.mcreator.genetatorsores.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * HUD-шкала FE в центре экрана (над хотбаром) для предмета в основной руке,
 * у которого есть IEnergyStorage capability.
 */
@Mod.EventBusSubscriber(modid = "genetators_ores", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BatteryHudOverlay {

    @SubscribeEvent
    public static void registerOverlays(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("battery_hud", (gui, guiGraphics, partialTick, width, height) -> {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ == null) return;
            if (mc.f_91066_.f_92062_) return;

            ItemStack mainHand = mc.f_91074_.m_21205_();
            if (mainHand.m_41619_()) return;

            // Показываем для любого предмета с IEnergyStorage
            mainHand.getCapability(ForgeCapabilities.ENERGY).ifPresent(energy -> {
                int stored = energy.getEnergyStored();
                int max = energy.getMaxEnergyStored();
                // A non-positive maximum would divide by zero below, so such stacks show nothing.
                if (max <= 0) return;

                // The product is taken in long so that large stores don't overflow int. For
                // example, 500 of 2000 gives 25, which picks red; only above 66 is green and above
                // 33 yellow.
                int pct = (int) ((long) stored * 100 / max);
                String color = pct > 66 ? "§a" : pct > 33 ? "§e" : "§c";
                String text = color + stored + " / " + max + " FE (" + pct + "%)";

                int textWidth = mc.f_91062_.m_92895_(text);
                // Centres the text horizontally and places it 55 pixels above the bottom edge.
                int x = (width - textWidth) / 2;
                int y = height - 55;

                guiGraphics.m_280056_(mc.f_91062_, text, x, y, 0xFFFFFF, true);
            });
        });
    }
}
