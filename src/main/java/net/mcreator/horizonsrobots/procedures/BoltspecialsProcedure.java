/*
 * When the immediate source is a ShockBoltPEntity that is also a living entity carrying the
 * ELETRICINFLICT attribute, sets that attribute's base value to 12.5; a null source or any other
 * entity leaves everything unchanged.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.entity.ShockBoltPEntity;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BoltspecialsProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (immediatesourceentity instanceof ShockBoltPEntity) {
			if (immediatesourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELETRICINFLICT.get()) : false) {
				if (immediatesourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELETRICINFLICT.get()) : false) {
					// Setting the base value replaces it rather than adding to it, so calling this
					// again keeps it at 12.5 instead of stacking.
					if (immediatesourceentity instanceof LivingEntity _livEnt)
						_livEnt.m_21051_(HorizonsRobotsModAttributes.ELETRICINFLICT.get()).m_22100_(12.5);
				}
			}
		}
	}
}
