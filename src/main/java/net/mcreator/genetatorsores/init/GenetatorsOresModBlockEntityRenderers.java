/*
 * On the client only, attaches a port renderer to each of the two pipe block-entity types when the
 * renderer registration event fires on the mod bus; the machines get no renderer.
 */
package net.mcreator.genetatorsores.init;

import net.mcreator.genetatorsores.client.TrubaPortRenderer;
import net.mcreator.genetatorsores.client.TrubapredmPortRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GenetatorsOresModBlockEntityRenderers {
	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(GenetatorsOresModBlockEntities.TRUBA.get(), TrubaPortRenderer::new);
		event.registerBlockEntityRenderer(GenetatorsOresModBlockEntities.TRUBA_PREDM.get(), TrubapredmPortRenderer::new);
	}
}
