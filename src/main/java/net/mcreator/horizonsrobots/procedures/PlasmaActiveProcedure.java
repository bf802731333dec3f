/*
 * Reports true only when the entity's persistent "PL" number is above zero; a null entity gives
 * false.
 */
package net.mcreator.horizonsrobots.procedures;

import net.minecraft.world.entity.Entity;

public class PlasmaActiveProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128459_("PL") > 0) {
			return true;
		}
		return false;
	}
}
