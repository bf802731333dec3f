package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Starts a stampede: sets the "Stampede" flag, and after 90 ticks (the life of a stampede site)
 * clears it and gives STAMPEDE_TIRE_OUT, which the attack procedures consume to enter combat.
 */
public class StampedingAwayProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("Stampede", true);
		// The task captures this entity. A second call within 90 ticks queues another task, and
		// the earlier one clears the flag first.
		HorizonsRobotsMod.queueServerWork(90, () -> {
			entity.getPersistentData().m_128379_("Stampede", false);
			// A non-living entity still has its flag cleared but gets no effect.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(HorizonsRobotsModMobEffects.STAMPEDE_TIRE_OUT.get(), 60, 0, false, false));
		});
	}
}
