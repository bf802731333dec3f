/*
 * Starts a burrow. It flags a BurrowerEntity as digging through its synced DATA_Digging value,
 * then queues BurrowingProcedure with the same world, position and entity, which reads that flag.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.entity.BurrowerEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BurrowerNoSuffocateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Proceeds only when the damage source built here reports no causing entity.
		if ((new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268612_))).m_7639_() == null) {
			// Only BurrowerEntity gets the flag here; BurrowingProcedure acts only on an entity
			// whose digging flag is set.
			if (entity instanceof BurrowerEntity _burrower)
				_burrower.m_20088_().m_135381_(BurrowerEntity.DATA_Digging, true);
			{
				// The coordinates captured now are passed on, so the burrow is measured from this
				// call's position; the delay argument is 10.
				HorizonsRobotsMod.queueServerWork(10, () -> {
					BurrowingProcedure.execute(world, x, y, z, entity);
				});
			}
		}
	}
}
