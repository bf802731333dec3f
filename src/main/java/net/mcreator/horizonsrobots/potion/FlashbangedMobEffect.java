/*
 * Defines a harmful effect that cuts block and entity reach by a flat amount, scales down two
 * vanilla attributes, lists one curative item, and has m_6742_ pass the entity and its level to
 * FlashbangedVisionProcedure.
 */
package net.mcreator.horizonsrobots.potion;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.horizonsrobots.procedures.FlashbangedVisionProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeMod;

public class FlashbangedMobEffect extends MobEffect {
	public FlashbangedMobEffect() {
		super(MobEffectCategory.HARMFUL, -8851);
		// ADDITION adds -0.5 to the reach value before multipliers apply, so a reach of 4.5
		// becomes 4.0 at amplifier 0.
		this.m_19472_(
				ForgeMod.BLOCK_REACH.get(), "8ce13626-53ea-30d2-a2e4-741b280cc543", -0.5,
				AttributeModifier.Operation.ADDITION
		);
		this.m_19472_(
				ForgeMod.ENTITY_REACH.get(), "42b201f2-6187-3c3d-9bcb-643d80d288ec", -0.5,
				AttributeModifier.Operation.ADDITION
		);
		this.m_19472_(
				Attributes.f_22281_, "d5f14982-1202-3388-8cd2-b8e844359f34", -0.1,
				AttributeModifier.Operation.MULTIPLY_TOTAL
		);
		this.m_19472_(
				Attributes.f_22277_, "74debce2-3e91-30d7-b9ac-f4f491a7b587", -0.25,
				AttributeModifier.Operation.MULTIPLY_TOTAL
		);
	}

	/**
	 * Builds a fresh list on each call holding one stack of Items.f_42747_, so a caller can alter
	 * the result without changing what later callers get.
	 */
	public List<ItemStack> getCurativeItems() {
		ArrayList<ItemStack> cures = new ArrayList<>();
		cures.add(new ItemStack(Items.f_42747_));
		return cures;
	}

	public void m_6742_(LivingEntity entity, int amplifier) {
		FlashbangedVisionProcedure.execute(entity.m_9236_(), entity);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
