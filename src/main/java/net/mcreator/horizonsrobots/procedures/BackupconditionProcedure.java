/*
 * Returns whether the entity's persistent data has "Flee" set to true. A null entity or a missing
 * key gives false.
 */
package net.mcreator.horizonsrobots.procedures;

import net.minecraft.world.entity.Entity;

public class BackupconditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128471_("Flee")) {
			return true;
		}
		return false;
	}
}
