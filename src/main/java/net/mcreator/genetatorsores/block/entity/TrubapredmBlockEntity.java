/*
 * Block entity of the item pipe: the shared pipe storage under the item pipe's own registered
 * type.
 */
package net.mcreator.genetatorsores.block.entity;

import net.mcreator.genetatorsores.init.GenetatorsOresModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TrubapredmBlockEntity extends PipeBlockEntity {
	public TrubapredmBlockEntity(BlockPos position, BlockState state) {
		super(GenetatorsOresModBlockEntities.TRUBA_PREDM.get(), position, state);
	}
}
