/*
 * Builds the status line "Acid: A: B". A is the rounded ACID_BUILDUP attribute value, or 0 if the
 * entity is not living or lacks that attribute. B is the rounded "AL" number from persistent data.
 * A null entity gives an empty string.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AcidValueGProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Acid: " + Math.round(entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()) ? _livEnt.m_21051_(HorizonsRobotsModAttributes.ACID_BUILDUP.get()).m_22135_() : 0) + ": "
				+ Math.round(entity.getPersistentData().m_128459_("AL"));
	}
}
