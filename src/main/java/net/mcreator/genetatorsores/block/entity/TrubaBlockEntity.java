/*
 * Block entity of the fluid pipe: the shared pipe storage under the fluid pipe's own registered
 * type.
 */
package net.mcreator.genetatorsores.block.entity;

import net.mcreator.genetatorsores.init.GenetatorsOresModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TrubaBlockEntity extends PipeBlockEntity {
	public TrubaBlockEntity(BlockPos position, BlockState state) {
		super(GenetatorsOresModBlockEntities.TRUBA.get(), position, state);
	}
}
