/*
 * Draws a two-pixel charge bar over the slot icons of three registered energy items. It is
 * coloured green above 66 percent, yellow above 33 and red otherwise. The bar appears only for
 * partly charged stacks; stacks with zero capacity or a full store leave the icon as is. Each
 * decorator reports through its return value whether it drew anything.
 */
package net.mcreator.genetatorsores.client;

import net.mcreator.genetatorsores.init.GenetatorsOresModItems;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.IItemDecorator;
import net.minecraftforge.client.event.RegisterItemDecorationsEvent;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Полоса заряда FE поверх иконки батареи, блок-батареи и аккумулятора.
 * Заряд берётся из IEnergyStorage capability; при полном заряде полоса скрыта.
 */
@Mod.EventBusSubscriber(modid = "genetators_ores", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BatteryItemDecorator {

    @SubscribeEvent
    public static void registerDecorators(RegisterItemDecorationsEvent event) {
        // Регистрируем декоратор для наших энергопредметов.
        event.register(GenetatorsOresModItems.BATTERY.get(), new FeBarDecorator());
        // Each item gets its own decorator instance; the class keeps no state, so the instances
        // are interchangeable.
        event.register(GenetatorsOresModItems.BLOCK_BATTERY.get(), new FeBarDecorator());
        event.register(GenetatorsOresModItems.ACCUMULATOR.get(), new FeBarDecorator());
    }

    private static class FeBarDecorator implements IItemDecorator {
        @Override
        public boolean render(GuiGraphics guiGraphics, Font font, ItemStack stack,
                              int xOffset, int yOffset) {
            // A one-element array lets the capability lambda report back, since a lambda cannot
            // assign to a local variable.
            boolean[] rendered = new boolean[] {false};
            stack.getCapability(ForgeCapabilities.ENERGY).ifPresent(energy -> {
                int stored = energy.getEnergyStored();
                int max = energy.getMaxEnergyStored();
                if (max <= 0) return;
                if (stored >= max) return; // полный — скрываем

                // Scales the charge onto a 13-pixel width. For example, 500 of 2000 FE gives 3.25,
                // rounded to 3. Full stacks return above, so only a near-full charge can round up
                // to the whole 13.
                int barW = (int) Math.round(13.0 * stored / max);
                float pct = (float) stored / max;
                int color = pct > 0.66f ? 0xFF00FF00 : pct > 0.33f ? 0xFFFFFF00 : 0xFFFF0000;

                // Чёрный фон полосы, затем заполненная часть
                guiGraphics.m_280509_(xOffset + 2, yOffset + 13, xOffset + 15, yOffset + 15, 0xFF000000);
                // The background spans 13 by 2 pixels from offset (2, 13); the fill covers only
                // its top row, barW pixels wide.
                guiGraphics.m_280509_(xOffset + 2, yOffset + 13, xOffset + 2 + barW, yOffset + 14, color);
                rendered[0] = true;
            });
            // False when the stack has no energy capability, no capacity, or a full store.
            return rendered[0];
        }
    }
}
