/*
 * Returns the "Vardis" string from the main-hand item's data when that item has the
 * horizons_robots:varid tag. Otherwise it returns "Null", or an empty string for a null entity.
 */
package net.mcreator.horizonsrobots.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class GetAmmotypeProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A non-living entity is tested with an empty stack in place of a held item.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("horizons_robots:varid")))) {
			return ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("Vardis"));
		}
		return "Null";
	}
}
