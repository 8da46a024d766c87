/*
 * Item whose stacks each carry an energy store of the capacity given at construction, offered as
 * the energy capability on every side. The charge lives only in the stack's "Energy" tag, so it
 * goes wherever the stack's tag goes.
 */
package net.mcreator.genetatorsores.item;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;

/**
 * Battery, block battery and accumulator: an FE store of the given capacity, its charge kept under "Energy" in the
 * stack's tag.
 */
public class BatteryItem extends Item {
	private final int capacity;

	public BatteryItem(int capacity) {
		super(new Item.Properties().m_41487_(1));
		this.capacity = capacity;
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
		LazyOptional<IEnergyStorage> energy = LazyOptional.of(() -> new IEnergyStorage() {
			@Override
			public int receiveEnergy(int maxReceive, boolean simulate) {
				// Receiving clamps to the free room: with capacity 10 000, 9 500 stored and 1 000
				// offered, it takes 500.
				int received = Math.min(capacity - getEnergyStored(), maxReceive);
				if (!simulate)
					stack.m_41784_().m_128405_("Energy", getEnergyStored() + received);
				return received;
			}

			@Override
			public int extractEnergy(int maxExtract, boolean simulate) {
				// Extracting clamps to the charge: with 300 stored and 1 000 asked, it gives 300
				// and leaves 0.
				int extracted = Math.min(getEnergyStored(), maxExtract);
				if (!simulate)
					stack.m_41784_().m_128405_("Energy", getEnergyStored() - extracted);
				return extracted;
			}

			@Override
			public int getEnergyStored() {
				// A stack without a tag reads as empty, so a new battery starts at 0.
				return stack.m_41782_() ? stack.m_41783_().m_128451_("Energy") : 0;
			}

			@Override
			public int getMaxEnergyStored() {
				return capacity;
			}

			@Override
			public boolean canExtract() {
				return true;
			}

			@Override
			public boolean canReceive() {
				return true;
			}
		});
		return new ICapabilityProvider() {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
				// Any other capability, the item handler included, is refused.
				return capability == ForgeCapabilities.ENERGY ? energy.cast() : LazyOptional.empty();
			}
		};
	}
}
