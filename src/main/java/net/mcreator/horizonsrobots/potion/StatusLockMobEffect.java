package net.mcreator.horizonsrobots.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * A marker: the status procedures keep elemental build-up in place while it lasts.
 */
public class StatusLockMobEffect extends MobEffect {
	/**
	 * With no tick override, only the effect's presence matters to other code.
	 */
	public StatusLockMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
