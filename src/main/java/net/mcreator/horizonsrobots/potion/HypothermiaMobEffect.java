/*
 * A harmful effect with no tick hook of its own that adds two attribute modifiers, each under a
 * fixed UUID string, and answers true from m_6584_.
 */
package net.mcreator.horizonsrobots.potion;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class HypothermiaMobEffect extends MobEffect {
	public HypothermiaMobEffect() {
		// The twin of hyperthermia: ice length goes down and fire length goes up.
		super(MobEffectCategory.HARMFUL, -16737793);
		// MULTIPLY_TOTAL scales the whole value by one plus the amount, so an ICE_LENGTH of 100
		// with -0.1 becomes 90.
		this.m_19472_(
				HorizonsRobotsModAttributes.ICE_LENGTH.get(), "9ce81975-0da1-3482-958a-0f1083463032", -0.1,
				AttributeModifier.Operation.MULTIPLY_TOTAL
		);
		// By the same rule a FIRE_LENGTH of 100 with 0.15 becomes 115.
		this.m_19472_(
				HorizonsRobotsModAttributes.FIRE_LENGTH.get(), "96421019-45b3-3815-b987-5a934aca8ae2", 0.15,
				AttributeModifier.Operation.MULTIPLY_TOTAL
		);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
