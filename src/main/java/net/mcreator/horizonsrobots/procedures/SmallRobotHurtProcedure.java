/*
 * Reacts to a robot being hurt by an attacker, and only the first branch that matches the entity
 * runs. A StriderEntity may set its "Combating" flag. A recon-tagged robot, or else a
 * SentryScroungerEntity, may rally same-team entities in a box around the hit point. Rallied mobs
 * far enough away path there at once and, after 60, target the attacker.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.entity.SentryScroungerEntity;
import net.mcreator.horizonsrobots.entity.StriderEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class SmallRobotHurtProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null)
			return;
		if (sourceentity == null)
			return;
		if (entity instanceof StriderEntity) {
			// Both bounds are inclusive, so "Combating" is set on about half of the hits, and
			// nothing here clears it.
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1)
				entity.getPersistentData().m_128379_("Combating", true);
		} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("horizons_robots:recon"))) && Math.random() < 0.2F) {
			// call distant teammates to this spot, then have them target the attacker
			for (Entity entityiterator : world.m_45933_(null, new AABB(x + 56.0, y + 16, z + 56.0, x - 56.0, y - 24.0, z - 56.0))) {
				// Same team-name string match as elsewhere; a robot with no team has no one to call.
				if ((entityiterator instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
						? _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
						: "").equals(entity instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
								? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
								: null)) {
					// Entities with the stampedeables tag are never rallied.
					if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("horizons_robots:stampedeables"))))) {
						// Only teammates at least 24 away are called. This also leaves out the
						// hurt robot itself, since the search passes no entity to skip.
						if ((double) entityiterator.m_20270_(entity) >= 24) {
							// Movement at speed 1.5 toward the hit point is ordered only for Mob
							// instances.
							if (entityiterator instanceof Mob _entity)
								_entity.m_21573_().m_26519_(x, y, z, 1.5);
							// The types are checked again when the lambda runs, so the attacker is
							// targeted only if it is a LivingEntity and the teammate is a Mob.
							HorizonsRobotsMod.queueServerWork(60, () -> {
								if (entityiterator instanceof Mob _entity && sourceentity instanceof LivingEntity _ent)
									_entity.m_6710_(_ent);
							});
						}
					}
				}
			}
		} else if ((entity instanceof SentryScroungerEntity) && Math.random() < 0.125) {
			// The box reaches 32 blocks each way on x and z.
			for (Entity entityiterator : world.m_45933_(null, new AABB(x + 32.0, y + 32, z + 32.0, x - 32.0, y - 24.0, z - 32.0))) {
				if ((entityiterator instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
						? _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
						: "").equals(entity instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
								? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
								: null)) {
					if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("horizons_robots:stampedeables"))))) {
						// Scroungers call from a shorter range, needing at least 16 against 24 for
						// recon robots.
						if ((double) entityiterator.m_20270_(entity) >= 16) {
							if (entityiterator instanceof Mob _entity)
								_entity.m_21573_().m_26519_(x, y, z, 1.5);
							HorizonsRobotsMod.queueServerWork(60, () -> {
								if (entityiterator instanceof Mob _entity && sourceentity instanceof LivingEntity _ent)
									_entity.m_6710_(_ent);
							});
						}
					}
				}
			}
		}
	}
}
