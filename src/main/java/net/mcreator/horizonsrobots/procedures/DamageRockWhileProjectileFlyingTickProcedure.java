/*
 * Handles a flying rock projectile on each call. It first stores the shooter's team name under
 * Dodge in the projectile's data. It then deals 8.75 damage to each entity in a 1.5-block cube
 * around the projectile, except the shooter and its team. It discards the projectile on the server
 * after a hit. Each call also queues a discard with a delay of 400.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class DamageRockWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// Dodge holds the team name, or an empty string when the shooter is not living or has no
		// team. Players are looked up by profile name and other entities by UUID string.
		immediatesourceentity.getPersistentData().m_128359_("Dodge",
				(entity instanceof LivingEntity _entGetName ? _entGetName.m_9236_().m_6188_().m_83500_(_entGetName instanceof Player _playerTeam ? _playerTeam.m_36316_().getName() : _entGetName.m_20149_()) != null : false)
						? (entity instanceof LivingEntity _entGetName ? _entGetName.m_9236_().m_6188_().m_83500_(_entGetName instanceof Player _playerTeam ? _playerTeam.m_36316_().getName() : _entGetName.m_20149_()).m_5758_()
								: "")
						: "");
		// The box spans 0.75 either side of the projectile on each axis, and the projectile itself
		// is excluded from the search.
		for (Entity entityiterator : world.m_45933_(immediatesourceentity, new AABB(immediatesourceentity.m_20185_() + 0.75, immediatesourceentity.m_20186_() + 0.75, immediatesourceentity.m_20189_() + 0.75,
				immediatesourceentity.m_20185_() - 0.75, immediatesourceentity.m_20186_() - 0.75, immediatesourceentity.m_20189_() - 0.75))) {
			// Team names are compared as strings; the shooter is skipped, and a teamless shooter
			// (null) matches no target.
			if (entityiterator == entity || (((entityiterator instanceof LivingEntity _entGetName ? _entGetName.m_9236_().m_6188_().m_83500_(_entGetName instanceof Player _playerTeam ? _playerTeam.m_36316_().getName() : _entGetName.m_20149_()) != null : false)
					? (entityiterator instanceof LivingEntity _entGetName ? _entGetName.m_9236_().m_6188_().m_83500_(_entGetName instanceof Player _playerTeam ? _playerTeam.m_36316_().getName() : _entGetName.m_20149_()).m_5758_()
							: "")
					: "")).equals(
							(entity instanceof LivingEntity _entGetName ? _entGetName.m_9236_().m_6188_().m_83500_(_entGetName instanceof Player _playerTeam ? _playerTeam.m_36316_().getName() : _entGetName.m_20149_()) != null : false)
									? (entity instanceof LivingEntity _entGetName ? _entGetName.m_9236_().m_6188_().m_83500_(_entGetName instanceof Player _playerTeam ? _playerTeam.m_36316_().getName() : _entGetName.m_20149_()).m_5758_()
											: "")
									: null)) {
			} else {
				// The loop keeps running after the discard, so every entity found in this call is
				// still hit. For example, with the shooter on team red, a target on red is skipped
				// and a teamless target ("") is hit.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268739_)), (float) 8.75);
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			}
		}
		{
			// This is queued on every call, so a projectile that never hits anything is still
			// removed on the server once the delay of 400 passes.
			HorizonsRobotsMod.queueServerWork(400, () -> {
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			});
		}
	}
}
