/*
 * Given a target and a source entity, both non-null, this updates the target's scoreboard team
 * membership and, for a tamable target hit by a player, calls m_21828_ with that player. It first
 * looks up the "Robots" team, then a team named after the source's current team. Each team found
 * is passed to m_6546_ with the target's key.
 */
package net.mcreator.horizonsrobots.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.PlayerTeam;

public class OverriderLivingEntityIsHitWithItemProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Both pattern checks must match; a tamable target hit by a non-player skips this step but
		// still gets the team steps below.
		if ((entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _tamer)) {
			_toTame.m_21828_(_tamer);
		}
		{
			Entity _ent = entity;
			// The "Robots" step runs before the attacker-team step. A missing "Robots" team is
			// skipped through the null check, not treated as an error.
			PlayerTeam scoreboardteam = _ent.m_9236_().m_6188_().m_83489_(("Robots"));
			if (scoreboardteam != null)
				_ent.m_9236_().m_6188_().m_6546_(_ent.m_20149_(), scoreboardteam);
		}
		{
			// move the hit entity into the attacker's team, if the attacker has one
			Entity _ent = entity;
			// The nested checks all test the same condition. The name comes from m_5758_ of the
			// source's team, looked up by player name or by m_20149_ for other living entities. A
			// non-living source, or one with no team, gives an empty name.
			PlayerTeam _otherTeam = _ent.m_9236_().m_6188_().m_83489_(("" + ((sourceentity instanceof LivingEntity _lvGetTeam0 && _lvGetTeam0.m_9236_().m_6188_().m_83500_((_lvGetTeam0 instanceof Player _plClTeam1 ? _plClTeam1.m_36316_().getName() : _lvGetTeam0.m_20149_())) != null)
					? (sourceentity instanceof LivingEntity _lvGetTeam2 && _lvGetTeam2.m_9236_().m_6188_().m_83500_((_lvGetTeam2 instanceof Player _plClTeam3 ? _plClTeam3.m_36316_().getName() : _lvGetTeam2.m_20149_())) != null)
							? ((sourceentity instanceof LivingEntity _lvGetTeam4 && _lvGetTeam4.m_9236_().m_6188_().m_83500_((_lvGetTeam4 instanceof Player _plClTeam5 ? _plClTeam5.m_36316_().getName() : _lvGetTeam4.m_20149_())) != null) ? (sourceentity instanceof LivingEntity _lvGetTeam6 ? _lvGetTeam6.m_9236_().m_6188_().m_83500_((_lvGetTeam6 instanceof Player _plClTeam7 ? _plClTeam7.m_36316_().getName() : _lvGetTeam6.m_20149_())).m_5758_()
									: "") : "")
							: ""
					: "")));
			if (_otherTeam != null) {
				// Players are keyed by their m_36316_ name and others by m_20149_, matching the
				// key scheme used in the lookup above.
				if (_ent instanceof Player _player) {
					_ent.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _otherTeam);
				} else {
					_ent.m_9236_().m_6188_().m_6546_(_ent.m_20149_(), _otherTeam);
				}
			}
		}
	}
}
