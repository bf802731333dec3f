/*
 * Sends a mob away from where it faces. It stores a point 15 blocks opposite its look direction in
 * the persistent values RunX/RunZ, then paths there at speed 1.8 at the given y.
 */
package net.mcreator.horizonsrobots.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class FleeTemplateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Target a point 15 blocks opposite to the look direction
		entity.getPersistentData().m_128347_("RunX", entity.m_20185_() + entity.m_20154_().f_82479_ * -15);
		entity.getPersistentData().m_128347_("RunZ", entity.m_20189_() + entity.m_20154_().f_82481_ * -15);
		// Other entities only get the stored target. For example, at x=10 facing +x, RunX becomes
		// 10 + 1·-15 = -5.
		if (entity instanceof Mob _mobEntity)
			_mobEntity.m_21573_().m_26519_(entity.getPersistentData().m_128459_("RunX"), y, entity.getPersistentData().m_128459_("RunZ"), 1.8);
	}
}
