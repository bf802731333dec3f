/*
 * A beneficial effect with no per-tick hook; m_6584_ returns true regardless of duration or
 * amplifier.
 */
package net.mcreator.horizonsrobots.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The effect of the robot sauce potion.
 */
public class RobotSauceMobEffect extends MobEffect {
	public RobotSauceMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10066330);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
