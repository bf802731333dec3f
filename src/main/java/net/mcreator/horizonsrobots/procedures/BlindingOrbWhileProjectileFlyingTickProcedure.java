/*
 * Runs on each tick while a blinding orb flies. It keeps the orb free of gravity, shows one
 * BLINDING_ORB_P particle at its spot, and gives FLASHBANGED and a second effect to living
 * entities within one block of it. entity is the shooter and immediatesourceentity is the orb
 * itself, and the shooter's type sets the effect lengths. Hitting anyone removes the orb, and
 * every tick also queues a 400-tick removal that caps its lifetime.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.entity.RedeyeWatcherEntity;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class BlindingOrbWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// Gravity is switched off again on every tick, so the orb does not fall.
		immediatesourceentity.m_20242_(true);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(HorizonsRobotsModParticleTypes.BLINDING_ORB_P.get(), x, y, z, 1, 0, 0, 0, 0);
		// The search box spans one block each way from the orb's position and leaves out the orb
		// itself.
		for (Entity entityiterator : world.m_45933_(immediatesourceentity,
				new AABB(immediatesourceentity.m_20185_() + 1, immediatesourceentity.m_20186_() + 1, immediatesourceentity.m_20189_() + 1, immediatesourceentity.m_20185_() - 1, immediatesourceentity.m_20186_() - 1, immediatesourceentity.m_20189_() - 1))) {
			// Only entities other than the shooter whose team name differs from the shooter's are
			// affected; a teamless shooter counts as null, which matches no name.
			if (entityiterator != entity && !(((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_9236_().m_6188_().m_83500_(_livEnt instanceof Player _plr ? _plr.m_36316_().getName() : _livEnt.m_20149_())
					: null) != null
							? (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_9236_().m_6188_().m_83500_(_livEnt instanceof Player _plr ? _plr.m_36316_().getName() : _livEnt.m_20149_()) : null).m_5758_()
							: ""))
							.equals(((entity instanceof LivingEntity _livEnt ? _livEnt.m_9236_().m_6188_().m_83500_(_livEnt instanceof Player _plr ? _plr.m_36316_().getName() : _livEnt.m_20149_()) : null) != null
									? (entity instanceof LivingEntity _livEnt ? _livEnt.m_9236_().m_6188_().m_83500_(_livEnt instanceof Player _plr ? _plr.m_36316_().getName() : _livEnt.m_20149_()) : null).m_5758_()
									: null))) {
				// A RedeyeWatcherEntity shooter gives 250 and 100 ticks, against 200 and 80 for
				// other shooters. At 20 ticks per second that is 12.5 and 5 seconds against 10 and
				// 4. All effects use amplifier 0 with the ambient flag and particles turned off.
				if (entity instanceof RedeyeWatcherEntity) {
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_147215_(new MobEffectInstance(HorizonsRobotsModMobEffects.FLASHBANGED.get(), 250, 0, (false), (false)), null);
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_147215_(new MobEffectInstance(MobEffects.f_19597_, 100, 0, (false), (false)), null);
				} else {
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_147215_(new MobEffectInstance(HorizonsRobotsModMobEffects.FLASHBANGED.get(), 200, 0, (false), (false)), null);
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_147215_(new MobEffectInstance(MobEffects.f_19597_, 80, 0, (false), (false)), null);
				}
				// Discarding the orb does not stop the loop, so every qualifying entity in the box
				// on this tick still gets its effects.
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			}
		}
		// A new removal is queued on every flying tick. The first one ends the orb 400 ticks, or
		// 20 seconds, after its first flying tick.
		HorizonsRobotsMod.queueServerWork(400, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
