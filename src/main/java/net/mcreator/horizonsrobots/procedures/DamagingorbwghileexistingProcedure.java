/*
 * Drives a damaging orb projectile on each call. The orb is kept gravity-free and shows a particle
 * that depends on whether the shooter is a RedeyeWatcherEntity. Every entity within one block,
 * except the shooter and its team, is hurt. A RedeyeWatcher's orb deals 12.5 damage and adds a
 * random PLASMA_BUILDUP gain, scaled down by the shooter's Cleanse value and the target's
 * PLASMA_B_URES attribute. Other shooters' orbs deal a flat 8. The orb is discarded on the server
 * after any hit, and a discard with a delay of 400 is queued on every call.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.entity.RedeyeWatcherEntity;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class DamagingorbwghileexistingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// Gravity is switched off on each call, keeping the orb on its path.
		immediatesourceentity.m_20242_(true);
		// A RedeyeWatcher shooter gets the PL_DAMAGING_ORB_P particle and any other shooter gets
		// DAMAGING_ORB_P. Each is a single particle at (x, y, z) with no spread or speed, sent
		// only when the world is a ServerLevel.
		if (entity instanceof RedeyeWatcherEntity) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(HorizonsRobotsModParticleTypes.PL_DAMAGING_ORB_P.get(), x, y, z, 1, 0, 0, 0, 0);
		} else {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(HorizonsRobotsModParticleTypes.DAMAGING_ORB_P.get(), x, y, z, 1, 0, 0, 0, 0);
		}
		// Checks a box of ±1 block around the orb. The shooter and entities with its team string
		// are skipped; a teamless shooter (null) matches no one.
		for (Entity entityiterator : world.m_45933_(immediatesourceentity, new AABB(immediatesourceentity.m_20185_() + 1, immediatesourceentity.m_20186_() + 1, immediatesourceentity.m_20189_() + 1,
				immediatesourceentity.m_20185_() - 1, immediatesourceentity.m_20186_() - 1, immediatesourceentity.m_20189_() - 1))) {
			if (entityiterator == entity || (((entityiterator instanceof LivingEntity _entGetName ? _entGetName.m_9236_().m_6188_().m_83500_(_entGetName instanceof Player _playerTeam ? _playerTeam.m_36316_().getName() : _entGetName.m_20149_()) != null : false)
					? (entityiterator instanceof LivingEntity _entGetName ? _entGetName.m_9236_().m_6188_().m_83500_(_entGetName instanceof Player _playerTeam ? _playerTeam.m_36316_().getName() : _entGetName.m_20149_()).m_5758_()
							: "")
					: "")).equals(
							(entity instanceof LivingEntity _entGetName ? _entGetName.m_9236_().m_6188_().m_83500_(_entGetName instanceof Player _playerTeam ? _playerTeam.m_36316_().getName() : _entGetName.m_20149_()) != null : false)
									? (entity instanceof LivingEntity _entGetName ? _entGetName.m_9236_().m_6188_().m_83500_(_entGetName instanceof Player _playerTeam ? _playerTeam.m_36316_().getName() : _entGetName.m_20149_()).m_5758_()
											: "")
									: null)) {
			} else {
				// The damage branch depends on the shooter's type, not on the target's.
				if (entity instanceof RedeyeWatcherEntity) {
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268739_)), (float) 12.5);
					if (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()) : false) {
						// Example: a roll of 60 with Cleanse 2 and PLASMA_B_URES 1.5 gives 60 / 3
						// / 1.5 = 13.33 added. The int roll is divided by a double, so there is no
						// integer truncation. A missing Cleanse reads 0 and a missing resistance
						// counts as 1, leaving both divisors at 1. The new base is built from the
						// current value, which includes any modifiers.
						if (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()) : false) {
							// build-up grows by a random amount, reduced by the shooter's cleanse level and the target's resistance
							if (entityiterator instanceof LivingEntity _livEnt)
								_livEnt.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get())
										.m_22100_((entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get())
												? _livEnt2.m_21051_(HorizonsRobotsModAttributes.PLASMA_BUILDUP.get()).m_22135_()
												: 0)
												+ Mth.m_216271_(RandomSource.m_216327_(), 50, 65) / (entity.getPersistentData().m_128459_("Cleanse") + 1)
														/ ((entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(HorizonsRobotsModAttributes.PLASMA_B_URES.get())
																? _livEnt2.m_21051_(HorizonsRobotsModAttributes.PLASMA_B_URES.get()).m_22135_()
																: 1)));
						}
					}
				} else {
					// Other shooters deal a flat 8 damage and build up nothing.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268739_)), 8);
				}
				// The discard sits inside the loop, so every other entity already in the box is
				// still processed during this call.
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			}
		}
		{
			// This is queued on every call, so an orb that never hits is removed on the server
			// once the delay of 400 passes.
			HorizonsRobotsMod.queueServerWork(400, () -> {
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			});
		}
	}
}
