/*
 * Reports whether an entity's FIRE_BUILDUP attribute value is above 0. A null entity, a non-living
 * one or one without the attribute gives false.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FirepresentProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof LivingEntity _livingEntity14 && _livingEntity14.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get())
				? _livingEntity14.m_21051_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get()).m_22135_()
				: 0) > 0);
	}
}
