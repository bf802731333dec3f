package net.mcreator.horizonsrobots.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * A marker: the attack procedures consume it to turn a stampede into combat.
 */
public class StampedeTireOutMobEffect extends MobEffect {
	/**
	 * StampedingAwayProcedure gives it for 60 ticks, hidden, at amplifier 0.
	 */
	public StampedeTireOutMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10079488);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
