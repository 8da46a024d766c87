/*
 * Base class of both pipe block entities. Every getter and setter goes to the same persistent-data
 * tag by key, so ports, flows and upgrades share one namespace and differ only by the keys the
 * callers pass.
 */
package net.mcreator.genetatorsores.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Port mode, flow and upgrade of each face, kept under their keys in the persistent data; 0 when never set.
 */
public abstract class PipeBlockEntity extends SyncedBlockEntity {
	protected PipeBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state) {
		super(type, position, state);
	}

	public int getPort(String key) {
		return this.getPersistentData().m_128451_(key);
	}

	public void setPort(String key, int value) {
		this.setValue(key, value);
	}

	public int getFlow(String key) {
		return this.getPersistentData().m_128451_(key);
	}

	public void setFlow(String key, int value) {
		this.setValue(key, value);
	}

	public int getUpgrade(String key) {
		return this.getPersistentData().m_128451_(key);
	}

	public void setUpgrade(String key, int value) {
		this.setValue(key, value);
	}

	/**
	 * Every write also calls sync, so a changed setting reaches clients at once.
	 */
	private void setValue(String key, int value) {
		this.getPersistentData().m_128405_(key, value);
		this.sync();
	}
}
