/*
 * Returns true when the entity's persistent data has no true Stampede flag; a null entity returns
 * false.
 */
package net.mcreator.horizonsrobots.procedures;

import net.minecraft.world.entity.Entity;

public class CombatingCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!entity.getPersistentData().m_128471_("Stampede")) {
			return true;
		}
		return false;
	}
}
