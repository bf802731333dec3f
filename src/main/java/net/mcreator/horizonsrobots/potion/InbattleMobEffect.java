package net.mcreator.horizonsrobots.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * A marker: NoWanderInBattleProcedure stops wandering while it lasts.
 */
public class InbattleMobEffect extends MobEffect {
	/**
	 * With no tick override, only the effect's presence matters to other code.
	 */
	public InbattleMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3407872);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
