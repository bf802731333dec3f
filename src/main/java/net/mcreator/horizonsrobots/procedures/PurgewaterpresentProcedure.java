/*
 * Returns true only when the entity is a LivingEntity whose PURGEWATER_BUILDUP value is above 0;
 * null, other entities, a missing attribute or a value of 0 give false.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PurgewaterpresentProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())
				? _livEnt1.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()).m_22135_()
				: 0) > 0) {
			return true;
		}
		return false;
	}
}
