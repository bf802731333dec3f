/*
 * A harmful effect with a fixed colour whose per-tick hook hands the holder's level, coordinates
 * and entity to HearingLossOnEffectActiveTickProcedure; m_6584_ answers true for every duration
 * and amplifier.
 */
package net.mcreator.horizonsrobots.potion;

import net.mcreator.horizonsrobots.procedures.HearingLossOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class HearingLossMobEffect extends MobEffect {
	public HearingLossMobEffect() {
		super(MobEffectCategory.HARMFUL, -3355444);
	}

	public void m_6742_(LivingEntity entity, int amplifier) {
		// Rings in the ears on every tick of the effect.
		HearingLossOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
