package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PlasmaStatsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Stored damage rounded, then PlasmaTime in ticks turned into seconds at 20 a second, e.g.
		// 12.6 and 130 give "13: 7"; the division is on a double, so 6.5 rounds to 7.
		return "" + Math.round((entity instanceof LivingEntity _entGetAttr ? _entGetAttr.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_STORAGE.get()) ? _entGetAttr.m_21051_(HorizonsRobotsModAttributes.PLASMA_DAMAGE_STORAGE.get()).m_22135_() : 0 : 0))
				+ ": " + (Math.round((entity.getPersistentData().m_128459_("PlasmaTime")) / 20));
	}
}
