/*
 * Runs a deafening blast projectile on each call. The blast is kept gravity-free, is put on the
 * shooter's scoreboard team and shows a particle. Each living entity inside a small box around it,
 * except the shooter and its team, gets HEARING_LOSS and a second vanilla effect.
 * TrackerBurrowerEntity shooters apply longer durations than others. The blast is discarded on the
 * server after a hit, and a discard with a delay of 400 is queued on every call.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.entity.TrackerBurrowerEntity;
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
import net.minecraft.world.scores.PlayerTeam;

public class DeafingBlastExistProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// Gravity is switched off again on each call, keeping the blast on its path.
		immediatesourceentity.m_20242_(true);
		// the blast joins the shooter's team
		{
			Entity _ent = immediatesourceentity;
			// A teamless shooter yields an empty name here. The join below happens only when the
			// scoreboard finds a team by that name.
			PlayerTeam _pt = _ent.m_9236_().m_6188_().m_83489_((entity instanceof LivingEntity _entGetTeam && _entGetTeam.m_9236_().m_6188_().m_83500_(
					_entGetTeam instanceof Player _playerGetTeam ? _playerGetTeam.m_36316_().getName() : _entGetTeam.m_20149_()) != null
							? (entity instanceof LivingEntity _entGetTeam1
									? _entGetTeam1.m_9236_().m_6188_().m_83500_(_entGetTeam1 instanceof Player _playerGetTeam ? _playerGetTeam.m_36316_().getName() : _entGetTeam1.m_20149_()).m_5758_()
									: "")
							: ""));
			// The blast joins under its UUID string, as it is not a player, so team-based checks
			// that use the blast see the shooter's team.
			if (_pt != null) {
				if (_ent instanceof Player _player)
					_ent.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _pt);
				else
					_ent.m_9236_().m_6188_().m_6546_(_ent.m_20149_(), _pt);
			}
		}
		// One particle is sent at (x, y, z) with no spread or speed, and only on a ServerLevel.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(HorizonsRobotsModParticleTypes.DEAFING_BLAST_EFFECT.get(), x, y, z, 1, 0, 0, 0, 0);
		// The box is 0.8 wide on x and z and 1.2 tall, centred on the blast. The blast itself is
		// excluded from the search.
		for (Entity entityiterator : world.m_45933_(immediatesourceentity, new AABB(immediatesourceentity.m_20185_() + 0.4, immediatesourceentity.m_20186_() + 0.6, immediatesourceentity.m_20189_() + 0.4,
				immediatesourceentity.m_20185_() - 0.4, immediatesourceentity.m_20186_() - 0.6, immediatesourceentity.m_20189_() - 0.4))) {
			// The shooter and those on its team are skipped; a teamless shooter (null) matches
			// no one.
			if (entityiterator == entity || (((entityiterator instanceof LivingEntity _entGetName ? _entGetName.m_9236_().m_6188_().m_83500_(_entGetName instanceof Player _playerTeam ? _playerTeam.m_36316_().getName() : _entGetName.m_20149_()) != null : false)
					? (entityiterator instanceof LivingEntity _entGetName ? _entGetName.m_9236_().m_6188_().m_83500_(_entGetName instanceof Player _playerTeam ? _playerTeam.m_36316_().getName() : _entGetName.m_20149_()).m_5758_()
							: "")
					: "")).equals(
							(entity instanceof LivingEntity _entGetName ? _entGetName.m_9236_().m_6188_().m_83500_(_entGetName instanceof Player _playerTeam ? _playerTeam.m_36316_().getName() : _entGetName.m_20149_()) != null : false)
									? (entity instanceof LivingEntity _entGetName ? _entGetName.m_9236_().m_6188_().m_83500_(_entGetName instanceof Player _playerTeam ? _playerTeam.m_36316_().getName() : _entGetName.m_20149_()).m_5758_()
											: "")
									: null)) {
			} else {
				// The effects depend on the shooter's type. For example, a TrackerBurrower's blast
				// gives 80 and 135 ticks of effect, and any other shooter's blast gives 60 and
				// 110.
				if (entity instanceof TrackerBurrowerEntity) {
					// The effects have amplifier 0 and are neither ambient nor visible, are
					// applied only on the server, and carry no source entity. Non-living targets
					// are skipped but still trigger the discard below.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_147215_(new MobEffectInstance(HorizonsRobotsModMobEffects.HEARING_LOSS.get(), 80, 0, false, false), null);
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_147215_(new MobEffectInstance(MobEffects.f_19597_, 135, 0, false, false), null);
				} else {
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_147215_(new MobEffectInstance(HorizonsRobotsModMobEffects.HEARING_LOSS.get(), 60, 0, false, false), null);
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_147215_(new MobEffectInstance(MobEffects.f_19597_, 110, 0, false, false), null);
				}
				// The discard runs inside the loop, so every entity found in this call still gets
				// the effects.
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			}
		}
		{
			// This is queued on every call, so a blast that hits nothing is removed on the server
			// once the delay of 400 passes.
			HorizonsRobotsMod.queueServerWork(400, () -> {
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			});
		}
	}
}
