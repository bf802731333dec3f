/*
 * Builds a readout of the form "Plasma: <buildup>: <PL>", with the PLASMA_BUILDUP value and the
 * persistent PL level each rounded to a whole number. A null entity yields an empty string, and a
 * non-living entity shows 0 buildup.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PlasmaVGProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Plasma: " + Math
				.round((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get())
						? _livEnt4.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()).m_22135_()
						: 0))
				+ ": " + Math.round(entity.getPersistentData().m_128459_("PL"));
	}
}
