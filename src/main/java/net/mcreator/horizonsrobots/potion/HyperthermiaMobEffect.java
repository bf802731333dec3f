/*
 * Defines a harmful effect that shifts two mod attributes in opposite directions through
 * MULTIPLY_TOTAL modifiers: FIRE_LENGTH down by ten percent and ICE_LENGTH up by fifteen.
 */
package net.mcreator.horizonsrobots.potion;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class HyperthermiaMobEffect extends MobEffect {
	public HyperthermiaMobEffect() {
		super(MobEffectCategory.HARMFUL, -35584);
		this.m_19472_(
				HorizonsRobotsModAttributes.FIRE_LENGTH.get(), "c47815ad-02aa-3e41-9153-588d2ef13dd2", -0.1,
				AttributeModifier.Operation.MULTIPLY_TOTAL
		);
		// A positive amount raises the total: a value of 20 times 1.15 gives 23.
		this.m_19472_(
				HorizonsRobotsModAttributes.ICE_LENGTH.get(), "6e7ba38c-ee93-3851-acb7-0952d7adc9ae", 0.15,
				AttributeModifier.Operation.MULTIPLY_TOTAL
		);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
