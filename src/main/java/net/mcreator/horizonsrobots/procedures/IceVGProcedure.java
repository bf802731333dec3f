/*
 * Builds the label "Ice: buildup: level" from the ICE_BUILDUP attribute and the stored "IL" level,
 * each rounded to a whole number, so 12.6 and 2 give "Ice: 13: 2"; a null entity gives an empty
 * string.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class IceVGProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Ice: " + Math.round((entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()) ? _entity.m_21051_(HorizonsRobotsModAttributes.ICE_BUILDUP.get()).m_22135_() : 0)) + ": "
				+ Math.round(entity.getPersistentData().m_128459_("IL")));
	}
}
