/*
 * Runs a homing projectile each time it is called. It shows one particle at the given point,
 * damages and shocks the non-teammates within 0.8 blocks, steers toward the owner's current
 * target, and queues the projectile's removal. `entity` is the owner, whose team, attributes and
 * "Cleanse" value set every number. `immediatesourceentity` is the projectile, which gives the
 * search box and takes the new velocity. The base amounts depend on whether the owner is a
 * SentryScroungerEntity.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.entity.SentryScroungerEntity;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ScroungerHomeExistProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		// Both entities are needed: the owner supplies team, attributes and target, and the
		// projectile supplies the position.
		if (entity == null)
			return;
		if (immediatesourceentity == null)
			return;
		// Distance from the projectile to the owner's target. It is only set when a target exists,
		// and it turns the offset into a unit direction.
		double Dis = 0;
		immediatesourceentity.m_20242_(true);
		// The particle needs a ServerLevel, so on any other level no particle appears, but the
		// rest still runs.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(HorizonsRobotsModParticleTypes.SCROUNGER_HOME_PART.get(), x, y, z, 1, 0, 0, 0, 0);
		// hits every nearby entity that is not on the owner's team
		for (Entity entityiterator : world.m_45933_(immediatesourceentity, new AABB(immediatesourceentity.m_20185_() + 0.8, immediatesourceentity.m_20186_() + 0.8, immediatesourceentity.m_20189_() + 0.8, immediatesourceentity.m_20185_() - 0.8,
				immediatesourceentity.m_20186_() - 0.8, immediatesourceentity.m_20189_() - 0.8))) {
			// Team names compare by string; an owner with no team gives null, which equals no
			// name, so a teamless owner's projectile hits everything but the owner.
			if (entityiterator != entity && !(entityiterator instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
					? _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
					: "").equals(entity instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
							? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
							: null)) {
				// The projectile is removed on the first qualifying hit. The loop still goes on
				// over the list already gathered, so every qualifying entity in the box is hit in
				// this same call.
				if (!(immediatesourceentity.m_9236_().m_5776_()))
					immediatesourceentity.m_146870_();
				{
					immediatesourceentity.getPersistentData().m_128347_("Element", 1);
				}
				// A SentryScroungerEntity owner uses base 11 damage and 65 shock, against 9.35 and
				// 50 for any other owner.
				if (entity instanceof SentryScroungerEntity) {
					// Damage is (11 + the owner's Attributes.f_22281_ value) times the owner's
					// DAMAGE_X, and a missing attribute counts as 0 in either factor. Example: 4
					// and 1.5 give (11 + 4) * 1.5 = 22.5.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268739_)),
							(float) ((11 + ((entity instanceof LivingEntity _livAttr2 && _livAttr2.m_21204_().m_22171_(Attributes.f_22281_)) ? _livAttr2.m_21051_(Attributes.f_22281_).m_22135_() : 0))
									* ((entity instanceof LivingEntity _livAttr4 && _livAttr4.m_21204_().m_22171_(HorizonsRobotsModAttributes.DAMAGE_X.get()))
											? _livAttr4.m_21051_(HorizonsRobotsModAttributes.DAMAGE_X.get()).m_22135_()
											: 0)));
					// Only a target that has ELECTRIC_BUILDUP gains 65 / (owner's "Cleanse" + 1) /
					// ((target's ELECTRIC_BU_RES + owner's ELETRICINFLICT) * owner's
					// ELECTRIC_MULITY). Example: Cleanse 0, resistance 0.5, inflict 0.5 and
					// multiplier 1 give +65, and Cleanse 1 halves that to +32.5.
					if (entityiterator instanceof LivingEntity _livAttr16 && _livAttr16.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()))
						_livAttr16.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
								.m_22100_(((entityiterator instanceof LivingEntity _livAttr13 && _livAttr13.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()))
										? _livAttr13.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_()
										: 0)
										+ 65 / (entity.getPersistentData().m_128459_("Cleanse") + 1)
												/ ((((entityiterator instanceof LivingEntity _livAttr14 && _livAttr14.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()))
														? _livAttr14.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()).m_22135_()
														: 0) + ((entity instanceof LivingEntity _livAttr15 && _livAttr15.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELETRICINFLICT.get()))
																? _livAttr15.m_21051_(HorizonsRobotsModAttributes.ELETRICINFLICT.get()).m_22135_()
																: 0))
														* ((entity instanceof LivingEntity _livAttr12 && _livAttr12.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_MULITY.get()))
																? _livAttr12.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_MULITY.get()).m_22135_()
																: 0)));
				} else {
					// Same buildup formula with base 50, applied before the damage here. Example:
					// Cleanse 0, resistance 1, inflict 0 and multiplier 2 give 50 / 1 / 2 = +25.
					if (entityiterator instanceof LivingEntity _livAttr19 && _livAttr19.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()))
						_livAttr19.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get())
								.m_22100_(((entityiterator instanceof LivingEntity _livAttr17 && _livAttr17.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()))
										? _livAttr17.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BUILDUP.get()).m_22135_()
										: 0)
										+ 50 / (entity.getPersistentData().m_128459_("Cleanse") + 1)
												/ ((((entityiterator instanceof LivingEntity _livAttr18 && _livAttr18.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()))
														? _livAttr18.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_BU_RES.get()).m_22135_()
														: 0) + ((entity instanceof LivingEntity _livAttr21 && _livAttr21.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELETRICINFLICT.get()))
																? _livAttr21.m_21051_(HorizonsRobotsModAttributes.ELETRICINFLICT.get()).m_22135_()
																: 0))
														* ((entity instanceof LivingEntity _livAttr20 && _livAttr20.m_21204_().m_22171_(HorizonsRobotsModAttributes.ELECTRIC_MULITY.get()))
																? _livAttr20.m_21051_(HorizonsRobotsModAttributes.ELECTRIC_MULITY.get()).m_22135_()
																: 0)));
					// With 4 and 1.5 this base gives (9.35 + 4) * 1.5 = 20.025.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268739_)),
							(float) ((9.35 + ((entity instanceof LivingEntity _livAttr24 && _livAttr24.m_21204_().m_22171_(Attributes.f_22281_)) ? _livAttr24.m_21051_(Attributes.f_22281_).m_22135_() : 0))
									* ((entity instanceof LivingEntity _livAttr26 && _livAttr26.m_21204_().m_22171_(HorizonsRobotsModAttributes.DAMAGE_X.get()))
											? _livAttr26.m_21051_(HorizonsRobotsModAttributes.DAMAGE_X.get()).m_22135_()
											: 0)));
				}
			}
		}
		// steer towards the owner's current target
		if (((entity instanceof Mob _mbAttr) ? _mbAttr.m_5448_() : null) != null) {
			Dis = Math.sqrt(Math.pow(((entity instanceof Mob _mbAttr) ? _mbAttr.m_5448_() : null).m_20185_() - immediatesourceentity.m_20185_(), 2)
					+ Math.pow(((entity instanceof Mob _mbAttr) ? _mbAttr.m_5448_() : null).m_20186_() - immediatesourceentity.m_20186_(), 2)
					+ Math.pow(((entity instanceof Mob _mbAttr) ? _mbAttr.m_5448_() : null).m_20189_() - immediatesourceentity.m_20189_(), 2));
			// The unit direction is scaled by 0.275 on x and z and by 0.5 on y, aiming 1.5 above
			// the target's y. Example: a target 10 away along x at equal height gives (0.275, 0.15
			// * 0.5 = 0.075, 0).
			immediatesourceentity.m_20256_(new Vec3(((((entity instanceof Mob _mbAttr) ? _mbAttr.m_5448_() : null).m_20185_() - immediatesourceentity.m_20185_()) / Dis) * 0.275,
					(((((entity instanceof Mob _mbAttr) ? _mbAttr.m_5448_() : null).m_20186_() + 1.5) - immediatesourceentity.m_20186_()) / Dis) * 0.5,
					(((((entity instanceof Mob _mbAttr) ? _mbAttr.m_5448_() : null).m_20189_() - immediatesourceentity.m_20189_()) / Dis) * 0.275)));
		}
		// Each call queues a removal after 250, so a projectile that never hits is still removed.
		// The lambda repeats the level check used on the hit path.
		HorizonsRobotsMod.queueServerWork(250, () -> {
			if (!(immediatesourceentity.m_9236_().m_5776_()))
				immediatesourceentity.m_146870_();
		});
	}
}
