/*
 * Tells whether an entity carries any acid buildup. It returns true only when the entity is
 * living, has the ACID_BUILDUP attribute and that value is above 0. A null entity and every other
 * case give false.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AcidpresentProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()) ? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()).m_22135_() : 0) > 0) {
			return true;
		}
		return false;
	}
}
