/*
 * Returns true when the entity has no INBATTLE effect with an m_19557_ value above zero, which
 * includes any non-living entity; a null entity, or one whose effect value is positive, gets
 * false.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class NoWanderInBattleProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(HorizonsRobotsModMobEffects.INBATTLE.get()) ? _livEnt.m_21124_(HorizonsRobotsModMobEffects.INBATTLE.get()).m_19557_() : 0) > 0) {
			return false;
		}
		return true;
	}
}
