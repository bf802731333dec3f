/*
 * Builds the shock readout "Shock: <buildup>: <EL>", with both values rounded to whole numbers and
 * 0 for a missing ELECTRIC_BUILDUP attribute or "EL" value. A null entity gives "". Example: 12.6
 * and 3.4 give "Shock: 13: 3".
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ShockValueGProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Shock: " + Math.round((entity instanceof LivingEntity _livAttr && _livAttr.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()))
				? _livAttr.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_()
				: 0)) + ": " + Math.round(entity.getPersistentData().m_128459_("EL"));
	}
}
