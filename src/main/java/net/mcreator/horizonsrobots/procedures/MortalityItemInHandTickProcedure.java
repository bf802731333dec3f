/*
 * Sets f_19802_ on the given entity to zero; a null entity is ignored.
 */
package net.mcreator.horizonsrobots.procedures;

import net.minecraft.world.entity.Entity;

public class MortalityItemInHandTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.f_19802_ = 0;
	}
}
