/*
 * Handles an electric pellet and the entity that fired it. On a server level it shows one
 * energy-pellet particle. Every entity in a box around the pellet, other than the shooter, that
 * passes a team check takes damage; if it has the ELECTRIC_BUILDUP attribute, it also gains
 * buildup, which ElectricStatusProcedure later turns into a shock level. The pellet is then
 * removed. Sentry Scrounger shooters deal 2.35 damage and 22.5 base buildup instead of 2.2 and
 * 17.5. Each call also queues a 400-tick removal of the pellet.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.entity.SentryScroungerEntity;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class ElectricPelletExistProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		// Both the shooter and the pellet must be non-null; otherwise nothing runs, and no removal
		// task is queued either.
		if (entity == null || immediatesourceentity == null)
			return;
		// This runs on every call, not only the first one for a given pellet.
		immediatesourceentity.m_20242_(true);
		// The particle is spawned only on a server level: one particle at the given position, with
		// zero spread and zero speed.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(HorizonsRobotsModParticleTypes.ENERGY_PELLET.get(), x, y, z, 1, 0, 0, 0, 0);
		// The box reaches 0.9 in each direction from the pellet, so it is 1.8 blocks across on
		// every axis.
		for (Entity entityiterator : world
				.m_45933_(immediatesourceentity,
						new AABB(immediatesourceentity.m_20185_() + 0.9, immediatesourceentity.m_20186_() + 0.9, immediatesourceentity.m_20189_() + 0.9, immediatesourceentity.m_20185_() - 0.9,
								immediatesourceentity.m_20186_() - 0.9, immediatesourceentity.m_20189_() - 0.9))) {
			// Only entities on a different team than the shooter are hit
			if (entityiterator != entity && !((entityiterator instanceof LivingEntity _livEnt
					? _livEnt.m_9236_().m_6188_()
							.m_83500_(_livEnt instanceof Player _plrTeam1 ? _plrTeam1.m_36316_().getName() : _livEnt.m_20149_()) != null
									? _livEnt.m_9236_().m_6188_()
											.m_83500_(_livEnt instanceof Player _plrTeam ? _plrTeam.m_36316_().getName() : _livEnt.m_20149_()).m_5758_()
									: ""
							: "")
					.equals(entity instanceof LivingEntity _livEnt1
							? _livEnt1.m_9236_().m_6188_()
									.m_83500_(_livEnt1 instanceof Player _plrTeam3 ? _plrTeam3.m_36316_().getName() : _livEnt1.m_20149_()) != null
											? _livEnt1.m_9236_().m_6188_()
													.m_83500_(_livEnt1 instanceof Player _plrTeam2 ? _plrTeam2.m_36316_().getName() : _livEnt1.m_20149_())
													.m_5758_()
											: null
									: null))) {
				// The "Element" tag is written to the pellet's persistent data once for each
				// entity that passes the check.
				immediatesourceentity.getPersistentData().m_128347_("Element", 1);
				// A Sentry Scrounger shooter takes the else branch, with the higher damage and
				// buildup values.
				if (entity instanceof SentryScroungerEntity == false) {
					// Damage uses the horizons_robots:machine_gun damage type. Its amount is 2.2
					// plus the shooter's Attributes.f_22281_ value, or plus 0 if that attribute is
					// absent; for example, 3 gives 5.2.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
							.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("horizons_robots:machine_gun")))),
							(float) (2.2 + (entity instanceof LivingEntity _livEnt2
									? _livEnt2.m_21204_().m_22171_(Attributes.f_22281_)
											? _livEnt2.m_21051_(Attributes.f_22281_).m_22135_()
											: 0
									: 0)));
					// A target without ELECTRIC_BUILDUP takes only the damage and gains no
					// buildup.
					if (entityiterator instanceof LivingEntity _livEnt64 && _livEnt64.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())) {
						// The new value is the old value plus 17.5 / (Cleanse + 1) /
						// ELECTRIC_BU_RES. With Cleanse 0 and resistance 2 that adds 8.75. If the
						// resistance attribute is missing it counts as 1.
						_livEnt64.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22100_((entityiterator instanceof LivingEntity _livEnt3
								&& _livEnt3.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
										? _livEnt3.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_()
										: 0)
								+ 17.5d / (entity.getPersistentData().m_128459_("Cleanse") + 1)
										/ (entityiterator instanceof LivingEntity _livEnt7 && _livEnt7.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get())
												? _livEnt7.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()).m_22135_()
												: 1));
					}
				} else {
					// This is the same damage type as the other branch, with a base of 2.35
					// instead of 2.2.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
							.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("horizons_robots:machine_gun")))),
							(float) (2.35 + (entity instanceof LivingEntity _livEnt2
									? _livEnt2.m_21204_().m_22171_(Attributes.f_22281_)
											? _livEnt2.m_21051_(Attributes.f_22281_).m_22135_()
											: 0
									: 0)));
					// The formula matches the other branch but starts from 22.5. With Cleanse 1
					// and resistance 1, the target gains 22.5 / 2 / 1 = 11.25.
					if (entityiterator instanceof LivingEntity _livEnt17 && _livEnt17.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())) {
						_livEnt17.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22100_((entityiterator instanceof LivingEntity _livEnt16
								&& _livEnt16.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
										? _livEnt16.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_()
										: 0)
								+ 22.5d / (entity.getPersistentData().m_128459_("Cleanse") + 1)
										/ (entityiterator instanceof LivingEntity _livEnt20 && _livEnt20.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get())
												? _livEnt20.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()).m_22135_()
												: 1));
					}
				}
				// The pellet is removed only after this target has been handled. Other entities
				// already gathered in the same box are still processed within this call.
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			}
		}
		// Despawn the pellet after 400 ticks if it hit nothing
		HorizonsRobotsMod.queueServerWork(400, () -> {
			// Each call to execute queues its own task, timed 400 ticks from that call. The task
			// captures this pellet and makes the same removal call.
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
