/*
 * Reports whether an entity is charging: true only when its persistent data holds Charge as true,
 * and false for a null entity.
 */
package net.mcreator.horizonsrobots.procedures;

import net.minecraft.world.entity.Entity;

public class WhileChargingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128471_("Charge")) {
			return true;
		} else {
			return false;
		}
	}
}
