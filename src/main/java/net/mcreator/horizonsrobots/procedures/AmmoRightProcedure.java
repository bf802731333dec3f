/*
 * Raises the "Var" number in the tag of the living entity's item stack by one, creating the tag if
 * needed, then passes the entity to ItemUpdateProcedure. No upper bound is applied here.
 */
package net.mcreator.horizonsrobots.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class AmmoRightProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Var",
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Var") + 1);
		ItemUpdateProcedure.execute(entity);
	}
}
