/*
 * Reports whether an entity's PLASMA_BUILDUP attribute value is above zero, giving false for a
 * null entity.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PlasmaPresentProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-living entities, or those failing the m_22171_ check, count as 0 and so return
		// false.
		if ((entity instanceof LivingEntity _entGetAttr ? _entGetAttr.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()) ? _entGetAttr.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()).m_22135_() : 0 : 0) > 0) {
			return true;
		}
		return false;
	}
}
