/*
 * Block entity of the biofuel generator. It holds a two-slot item store saved under the
 * "inventory" key and offers it as the item-handler capability on any side. Every change is pushed
 * to clients through sync. Its menu is built from a buffer that holds only the block's position,
 * which the client menu reads to find this block.
 */
package net.mcreator.genetatorsores.block.entity;

import io.netty.buffer.Unpooled;
import net.mcreator.genetatorsores.init.GenetatorsOresModBlockEntities;
import net.mcreator.genetatorsores.world.inventory.BiointMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Biofuel generator: two item slots, open to the item pipes on every side.
 */
public class BioBlockEntity extends SyncedBlockEntity implements MenuProvider {
	/**
	 * Any insert into or extract from either slot marks the entity changed and sends a block
	 * update, so the saved copy and the clients stay current.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(2) {
		@Override
		protected void onContentsChanged(int slot) {
			sync();
		}
	};
	/**
	 * One handler serves every side, a null side included, so a pipe on any face reaches the same
	 * two slots.
	 */
	private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> inventory);

	public BioBlockEntity(BlockPos position, BlockState state) {
		super(GenetatorsOresModBlockEntities.BIO.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		inventory.deserializeNBT(compound.m_128469_("inventory"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("inventory", inventory.serializeNBT());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// Only the item-handler capability is answered here; every other request goes on to the
		// base class.
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public Component m_5446_() {
		return Component.m_237113_("Bio");
	}

	@Override
	public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) {
		return new BiointMenu(id, inv, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(this.f_58858_));
	}
}
