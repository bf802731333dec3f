/*
 * A neutral effect whose per-tick hook passes the holder's level, coordinates and the holder
 * itself to GroupStayProcedure, where the herd behaviour lives.
 */
package net.mcreator.horizonsrobots.potion;

import net.mcreator.horizonsrobots.procedures.GroupStayProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Given to herd robots by RobotsExistsProcedure; while it lasts the herd keeps together.
 */
public class GroupStayeMobEffect extends MobEffect {
	public GroupStayeMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6710887);
	}

	public void m_6742_(LivingEntity entity, int amplifier) {
		GroupStayProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/**
	 * Returns true whatever the duration and amplifier, with no cut-off at any value.
	 */
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
