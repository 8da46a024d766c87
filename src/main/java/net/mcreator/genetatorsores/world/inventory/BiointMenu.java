/*
 * Generator menu: once the base constructor has set x, y, z, it adds item slots 0 and 1 of that
 * block's item handler at screen points (34, 34) and (124, 34), storing each under its index in
 * customSlots.
 */
package net.mcreator.genetatorsores.world.inventory;

import java.util.HashMap;

import net.mcreator.genetatorsores.init.GenetatorsOresModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

public class BiointMenu extends BioMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public BiointMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(GenetatorsOresModMenus.BIOINT.get(), id, inv, extraData);
		// With no block entity or no item handler here, the menu gets no custom slots.
		BlockEntity ent = world.m_7702_(new BlockPos(x, y, z));
		if (ent != null)
			ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				this.customSlots.put(0, this.m_38897_(new SlotItemHandler(capability, 0, 34, 34)));
				this.customSlots.put(1, this.m_38897_(new SlotItemHandler(capability, 1, 124, 34)));
			});
	}
}
