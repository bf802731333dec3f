/*
 * Builds a text label from an entity's rounded FIRE_BUILDUP attribute value and its rounded
 * persistent "FL" number, or returns an empty string for a null entity.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FireVGProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A non-living entity, or one without the attribute, counts as 0. For example, buildup 3.6
		// and FL 12.2 give "Fire: 4: 12".
		return "Fire: " + ((Math.round(
				entity instanceof LivingEntity _livingEntity14 && _livingEntity14.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get())
						? _livingEntity14.m_21051_(HorizonsRobotsModAttributes.FIRE_BUILDUP.get()).m_22135_()
						: 0)) + ": " + ((Math.round(
						(entity.getPersistentData().m_128459_("FL"))))));
	}
}
