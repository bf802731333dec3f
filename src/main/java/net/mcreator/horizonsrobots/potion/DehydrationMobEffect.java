/*
 * Defines a harmful effect that scales down two mod attributes, ICE_DA_RES and FIRE_LENGTH,
 * through MULTIPLY_TOTAL modifiers keyed by fixed UUID strings.
 */
package net.mcreator.horizonsrobots.potion;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class DehydrationMobEffect extends MobEffect {
	public DehydrationMobEffect() {
		super(MobEffectCategory.HARMFUL, -4823760);
		// MULTIPLY_TOTAL multiplies the final value by one plus the amount, so -0.1 turns an
		// ICE_DA_RES of 1.0 into 0.9.
		this.m_19472_(
				HorizonsRobotsModAttributes.ICE_DA_RES.get(), "55950790-d1c3-36f9-8227-1e4497dcb798", -0.1,
				AttributeModifier.Operation.MULTIPLY_TOTAL
		);
		this.m_19472_(
				HorizonsRobotsModAttributes.FIRE_LENGTH.get(), "a4bb4c9c-7c1a-3edc-ad05-99e14bc7f5aa", -0.05,
				AttributeModifier.Operation.MULTIPLY_TOTAL
		);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
