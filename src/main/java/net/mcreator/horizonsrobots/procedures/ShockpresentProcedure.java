/*
 * Tells whether an entity carries shock, which is true only when its ELECTRIC_BUILDUP attribute
 * exists and is above 0.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ShockpresentProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing attribute counts as 0, so it gives false.
		if (((entity instanceof LivingEntity _livAttr && _livAttr.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()))
				? _livAttr.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_()
				: 0) > 0) {
			return true;
		}
		return false;
	}
}
