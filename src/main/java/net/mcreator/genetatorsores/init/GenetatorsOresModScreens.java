/*
 * On the client, binds each machine menu type to the screen that draws it once client setup runs,
 * so that opening one of these menus from the server shows the matching screen.
 */
package net.mcreator.genetatorsores.init;

import net.mcreator.genetatorsores.client.gui.BioPerIntScreen;
import net.mcreator.genetatorsores.client.gui.BioTankIntScreen;
import net.mcreator.genetatorsores.client.gui.BiointScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GenetatorsOresModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the bindings to the main thread rather than running them on the
		// parallel setup thread.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(GenetatorsOresModMenus.BIOINT.get(), BiointScreen::new);
			MenuScreens.m_96206_(GenetatorsOresModMenus.BIO_PER_INT.get(), BioPerIntScreen::new);
			MenuScreens.m_96206_(GenetatorsOresModMenus.BIO_TANK_INT.get(), BioTankIntScreen::new);
		});
	}
}
