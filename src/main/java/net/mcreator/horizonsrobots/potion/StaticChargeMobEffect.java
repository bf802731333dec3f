/*
 * Defines a neutral effect with a single MULTIPLY_TOTAL modifier that lowers the mod's
 * ELECTRIC_LENGTH attribute by ten percent per amplifier level.
 */
package net.mcreator.horizonsrobots.potion;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class StaticChargeMobEffect extends MobEffect {
	public StaticChargeMobEffect() {
		super(MobEffectCategory.NEUTRAL, -8801025);
		// At amplifier 0 a value of 40 becomes 36; at amplifier 1 the amount doubles to -0.2 and
		// gives 32.
		this.m_19472_(
				HorizonsRobotsModAttributes.ELECTRIC_LENGTH.get(), "aaab0898-e745-3d24-8d2f-aada0c35250c",
				-0.1, AttributeModifier.Operation.MULTIPLY_TOTAL
		);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
