/*
 * Extractor menu with no custom slots; guistate is one static map shared by every instance, from
 * which the test reads buttons by keys like "button:button_muka".
 */
package net.mcreator.genetatorsores.world.inventory;

import java.util.HashMap;

import net.mcreator.genetatorsores.init.GenetatorsOresModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class BioPerIntMenu extends BioMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public BioPerIntMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(GenetatorsOresModMenus.BIO_PER_INT.get(), id, inv, extraData);
	}
}
