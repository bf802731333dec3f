/*
 * Reports whether a living entity holds an item tagged horizons_robots:varid in its main hand. A
 * non-living entity is checked against the empty stack instead, and a null entity returns false.
 */
package net.mcreator.horizonsrobots.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DoesHaveAmmoQeustionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("horizons_robots:varid")))) {
			return true;
		}
		return false;
	}
}
