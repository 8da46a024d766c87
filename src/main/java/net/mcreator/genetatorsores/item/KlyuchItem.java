package net.mcreator.genetatorsores.item;

import net.mcreator.genetatorsores.procedures.KlyuchFlowProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

/**
 * The wrench. A sneak-right-click on a pipe toggles the flow of the face clicked.
 */
public class KlyuchItem extends Item {
	public KlyuchItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		KlyuchFlowProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_(), context.m_43720_());
		return InteractionResult.SUCCESS;
	}
}
