/*
 * Builds a label from the entity's PURGEWATER_BUILDUP and its stored WL, both rounded to whole
 * numbers: buildup 19.75 with WL 3 gives "Purgewater: 20: 3". Null yields an empty string.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PwaterVGProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Purgewater: " + (Math.round((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get())
				? _livEnt2.m_21051_(HorizonsRobotsModAttributes.PURGEWATER_BUILDUP.get()).m_22135_()
				: 0))) + ": " + (Math.round(entity.getPersistentData().m_128459_("WL"))));
	}
}
