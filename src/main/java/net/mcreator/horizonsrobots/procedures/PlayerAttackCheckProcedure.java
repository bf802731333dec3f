/*
 * Returns true only when the entity's persistent "Fllee" boolean is set. A null entity or an
 * absent tag gives false.
 */
package net.mcreator.horizonsrobots.procedures;

import net.minecraft.world.entity.Entity;

public class PlayerAttackCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128471_("Fllee")) {
			return true;
		}
		return false;
	}
}
