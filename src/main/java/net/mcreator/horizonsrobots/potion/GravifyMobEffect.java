/*
 * Defines a neutral effect whose only modifier lowers Forge's ENTITY_GRAVITY attribute by a flat
 * amount, with an empty curative list.
 */
package net.mcreator.horizonsrobots.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;

public class GravifyMobEffect extends MobEffect {
	public GravifyMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
		// With ADDITION the amount is added to the base, so a gravity of 0.08 drops to 0.07 at
		// amplifier 0.
		this.m_19472_(
				ForgeMod.ENTITY_GRAVITY.get(), "a6ba74dd-873a-3ec9-825e-ad241ca50ad8", -0.01,
				AttributeModifier.Operation.ADDITION
		);
	}

	/**
	 * An empty list means no item is listed as curing this effect.
	 */
	public List<ItemStack> getCurativeItems() {
		ArrayList<ItemStack> cures = new ArrayList<>();
		return cures;
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
