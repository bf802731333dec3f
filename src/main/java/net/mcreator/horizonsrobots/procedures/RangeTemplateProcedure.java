/*
 * Handles a projectile hit, where immediatesourceentity is the projectile and entity is its
 * shooter. The shooter's team name is written onto the projectile as Dodge. Every entity within
 * one block of the projectile whose team name differs from the shooter's takes damage scaled by
 * the shooter's f_22281_ attribute and its own FIRE_DA_RES. Each such target that has
 * ELECTRIC_BUILDUP also gains buildup that the shooter's Cleanse from PurgewaterStatusProcedure
 * reduces. A task queued last removes the projectile after 400 ticks, whether or not anything was
 * hit.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class RangeTemplateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		// The team is looked up by profile name for players and by m_20149_ for other entities. A
		// shooter with no team, or one that is not a LivingEntity, stores an empty string.
		immediatesourceentity.getPersistentData().m_128359_("Dodge",
				(entity instanceof LivingEntity _team3 && _team3.m_9236_().m_6188_().m_83500_(_team3 instanceof Player _plrTname ? _plrTname.m_36316_().getName() : _team3.m_20149_()) != null
						? _team3.m_9236_().m_6188_()
								.m_83500_(_team3 instanceof Player _plrTname1 ? _plrTname1.m_36316_().getName() : _team3.m_20149_()).m_5758_()
						: ""));
		// Spawns one particle at the hit coordinates, and only when the level is a ServerLevel.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123783_, x, y, z, 1, 0, 0, 0, 0);
		// Hit every entity within one block that is not on the shooter's team
		for (Entity entityiterator : world.m_45933_(immediatesourceentity,
				new AABB(immediatesourceentity.m_20185_() + 1, immediatesourceentity.m_20186_() + 1, immediatesourceentity.m_20189_() + 1,
						immediatesourceentity.m_20185_() - 1, immediatesourceentity.m_20186_() - 1, immediatesourceentity.m_20189_() - 1))) {
			// Team names are compared as strings, so two teamless entities both read as empty and
			// match. A teamless shooter therefore skips teamless and non-living targets, and the
			// shooter is always skipped if it falls inside the box.
			if (!((entityiterator instanceof LivingEntity _team17 && _team17.m_9236_().m_6188_()
					.m_83500_(_team17 instanceof Player _plrTname ? _plrTname.m_36316_().getName() : _team17.m_20149_()) != null
							? _team17.m_9236_().m_6188_()
									.m_83500_(_team17 instanceof Player _plrTname1 ? _plrTname1.m_36316_().getName() : _team17.m_20149_()).m_5758_()
							: "").equals(
									entity instanceof LivingEntity _team28 && _team28.m_9236_().m_6188_()
											.m_83500_(_team28 instanceof Player _plrTname2 ? _plrTname2.m_36316_().getName() : _team28.m_20149_()) != null
													? _team28.m_9236_().m_6188_()
															.m_83500_(_team28 instanceof Player _plrTname3 ? _plrTname3.m_36316_().getName() : _team28.m_20149_())
															.m_5758_()
													: ""))) {
				immediatesourceentity.getPersistentData().m_128347_("Element", 0);
				// Damage is (1 + f_22281_) divided by FIRE_DA_RES to the power 0.1: attribute 4
				// against resistance 32 gives 5 / 1.414, about 3.54. A target without FIRE_DA_RES
				// has 0 to that power, which is 0, so the quotient is Infinity.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268739_)),
						(float) ((1 + (entity instanceof LivingEntity _livEnt44 && _livEnt44.m_21204_().m_22171_(Attributes.f_22281_)
								? _livEnt44.m_21051_(Attributes.f_22281_).m_22135_()
								: 0))
								/ Math.pow((entityiterator instanceof LivingEntity _livEnt56
										&& _livEnt56.m_21204_().m_22171_(HorizonsRobotsModAttributes.FIRE_DA_RES.get())
												? _livEnt56.m_21051_(HorizonsRobotsModAttributes.FIRE_DA_RES.get()).m_22135_()
												: 0),
										0.1)));
				// The projectile is removed inside the loop, but the loop still walks every entity
				// in the list already returned by the query.
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
				// Added buildup is 10 / (Cleanse + 1) / ELECTRIC_BU_RES: Cleanse 1 and resistance
				// 2 give 2.5, so a higher shooter Cleanse weakens the charge.
				if (entityiterator instanceof LivingEntity _livEnt98
						&& _livEnt98.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()))
					(_livEnt98.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())).m_22100_((entityiterator instanceof LivingEntity _livEnt87
							&& _livEnt87.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
									? _livEnt87.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_()
									: 0) + (10 / (entity.getPersistentData().m_128459_("Cleanse") + 1)
											/ (entityiterator instanceof LivingEntity _livEnt94
													&& _livEnt94.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get())
															? _livEnt94.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()).m_22135_()
															: 0)));
			}
		}
		// Remove the projectile after 400 ticks in any case
		HorizonsRobotsMod.queueServerWork(400, () -> {
			// The task runs even when a hit has already removed the projectile, and it repeats the
			// same call with the same level check.
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
