/*
 * Calls m_140870_ on the given entity when its level's m_5776_ check is false, and ignores a null
 * entity.
 */
package net.mcreator.horizonsrobots.procedures;

import net.minecraft.world.entity.Entity;

public class RobotEraserLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
