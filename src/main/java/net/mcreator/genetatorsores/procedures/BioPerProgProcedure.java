package net.mcreator.genetatorsores.procedures;

import net.mcreator.genetatorsores.block.entity.BioPerBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class BioPerProgProcedure {
	/**
	 * The volume of the extractor's program, as the labels beside its buttons give it.
	 */
	public static String execute(LevelAccessor world, double x, double y, double z) {
		int program = world.m_7702_(BlockPos.m_274561_(x, y, z)) instanceof BioPerBlockEntity extractor ? extractor.getProgram() : 3;
		return switch (program) {
			case 0 -> "25 mB";
			case 1 -> "10 mB";
			case 2 -> "100 mB";
			default -> "0 mB";
		};
	}
}
