/*
 * Block entity of the biofuel tank. A single fluid tank is saved straight into the entity's tag
 * and offered as the fluid-handler capability on every side. Clients are updated through sync
 * whenever the amount or the fluid changes. The menu gets only the block position.
 */
package net.mcreator.genetatorsores.block.entity;

import io.netty.buffer.Unpooled;
import net.mcreator.genetatorsores.init.GenetatorsOresModBlockEntities;
import net.mcreator.genetatorsores.world.inventory.BioTankIntMenu;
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
import net.minecraftforge.fluids.capability.templates.FluidTank;

/**
 * Biofuel tank: 10 000 mB, open to the fluid pipes on every side.
 */
public class BioTankBlockEntity extends SyncedBlockEntity implements MenuProvider {
	/**
	 * FluidTank accepts any fluid unless a validator is set, and none is set here.
	 */
	private final FluidTank fluidTank = new FluidTank(10000) {
		@Override
		protected void onContentsChanged() {
			sync();
		}
	};
	private final LazyOptional<FluidTank> fluidHandler = LazyOptional.of(() -> fluidTank);

	public BioTankBlockEntity(BlockPos position, BlockState state) {
		super(GenetatorsOresModBlockEntities.BIO_TANK.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// The tank reads and writes its keys in the entity's own tag rather than a sub-tag, so
		// they sit beside whatever the base class stores.
		fluidTank.readFromNBT(compound);
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		fluidTank.writeToNBT(compound);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// The tank itself is handed out, so any pipe may both fill and drain it, limited only by
		// the capacity.
		if (capability == ForgeCapabilities.FLUID_HANDLER)
			return fluidHandler.cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public Component m_5446_() {
		return Component.m_237113_("Bio Tank");
	}

	@Override
	public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) {
		return new BioTankIntMenu(id, inv, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(this.f_58858_));
	}
}
