/*
 * Tank menu with no custom slots, so customSlots stays empty; guistate is one static map shared by
 * every instance.
 */
package net.mcreator.genetatorsores.world.inventory;

import java.util.HashMap;

import net.mcreator.genetatorsores.init.GenetatorsOresModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class BioTankIntMenu extends BioMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public BioTankIntMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(GenetatorsOresModMenus.BIO_TANK_INT.get(), id, inv, extraData);
	}
}
