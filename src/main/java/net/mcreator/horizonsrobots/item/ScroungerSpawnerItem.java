/*
 * Forwards use on a block to the shared spawner procedure. It passes values from the context
 * (m_43725_, the three components of m_8083_, m_43722_) and the Scrounger and Sentry Scrounger
 * types. The types are fetched with get() on each use, in the order the class comment gives the
 * variants. The superclass result is dropped and SUCCESS is returned whatever the procedure does.
 */
package net.mcreator.horizonsrobots.item;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.mcreator.horizonsrobots.procedures.SpawnerRightclickedOnBlockProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

/**
 * "Var" 0 spawns a Scrounger, 1 a Sentry Scrounger.
 */
public class ScroungerSpawnerItem extends Item {
	public ScroungerSpawnerItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		SpawnerRightclickedOnBlockProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43722_(),
				HorizonsRobotsModEntities.SCROUNGER.get(), HorizonsRobotsModEntities.SENTRY_SCROUNGER.get());
		return InteractionResult.SUCCESS;
	}
}
