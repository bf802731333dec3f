/*
 * Reports whether the entity's persistent data has the boolean "Stampede" set. A missing key or a
 * null entity gives false.
 */
package net.mcreator.horizonsrobots.procedures;

import net.minecraft.world.entity.Entity;

public class StampedingCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getPersistentData().m_128471_("Stampede")) == true) {
			return true;
		}
		return false;
	}
}
