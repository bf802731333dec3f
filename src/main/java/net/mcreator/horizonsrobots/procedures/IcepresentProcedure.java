/*
 * Reports whether ice buildup is active: true only for a living entity whose ICE_BUILDUP attribute
 * exists and reads above 0, so null, non-living or attribute-less entities give false.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class IcepresentProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()) ? _entity.m_21051_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()).m_22135_() : 0) > 0)
			return true;
		return false;
	}
}
