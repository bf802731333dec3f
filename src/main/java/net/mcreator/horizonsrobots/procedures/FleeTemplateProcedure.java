package net.mcreator.horizonsrobots.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class FleeTemplateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Target a point 15 blocks opposite to the look direction
		entity.getPersistentData().putDouble("RunX", entity.getX() + entity.getLookAngle().x * -15);
		// Only horizontal components are offset; the height passed in is used unchanged as the
		// destination height.
		entity.getPersistentData().putDouble("RunZ", entity.getZ() + entity.getLookAngle().z * -15);
		// Non-mob entities only get the target stored, without moving.
		if (entity instanceof Mob _mobEntity)
			_mobEntity.getNavigation().moveTo(entity.getPersistentData().getDouble("RunX"), y, entity.getPersistentData().getDouble("RunZ"), 1.8);
	}
}
