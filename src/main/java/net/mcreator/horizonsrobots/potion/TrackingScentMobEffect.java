/*
 * Defines a neutral effect with no attribute modifiers that runs
 * TrackingScentOnEffectActiveTickProcedure on the entity's level from three hooks, m_6385_,
 * m_6742_ and m_6386_, and lists three curative items.
 */
package net.mcreator.horizonsrobots.potion;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.horizonsrobots.procedures.TrackingScentOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class TrackingScentMobEffect extends MobEffect {
	public TrackingScentMobEffect() {
		super(MobEffectCategory.NEUTRAL, -26026);
	}

	/**
	 * Returns a fresh list on every call, so a caller that edits it changes nothing for the next
	 * caller.
	 */
	public List<ItemStack> getCurativeItems() {
		ArrayList<ItemStack> cures = new ArrayList<>();
		cures.add(new ItemStack(Items.f_42455_));
		cures.add(new ItemStack(Items.f_42747_));
		cures.add(new ItemStack(Items.f_42787_));
		return cures;
	}

	/**
	 * The super call runs before the procedure, so the base class finishes its own work on the
	 * attribute map first; this effect registers no modifiers of its own.
	 */
	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		TrackingScentOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	public void m_6742_(LivingEntity entity, int amplifier) {
		TrackingScentOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		TrackingScentOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
