/*
 * Clears the attack targets of two entities when both belong to the scoreboard team named
 * "Robots".
 */
package net.mcreator.horizonsrobots.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class WatcherOnEntityTickUpdateProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Each team name comes from the player's profile name, or the UUID string for other living
		// entities. Non-living or teamless entities yield an empty string and fail the match.
		if (((((entity instanceof LivingEntity _teamEnt) ? _teamEnt.m_9236_().m_6188_()
				.m_83500_(_teamEnt instanceof Player _player ? _player.m_36316_().getName() : _teamEnt.m_20149_()) != null
						? _teamEnt.m_9236_().m_6188_()
								.m_83500_(_teamEnt instanceof Player _player ? _player.m_36316_().getName() : _teamEnt.m_20149_())
								.m_5758_()
						: ""
				: "")
						.equals("Robots"))
				&& (((sourceentity instanceof LivingEntity _teamEnt) ? _teamEnt.m_9236_().m_6188_()
						.m_83500_(_teamEnt instanceof Player _player ? _player.m_36316_().getName() : _teamEnt.m_20149_()) != null
								? _teamEnt.m_9236_().m_6188_()
										.m_83500_(_teamEnt instanceof Player _player ? _player.m_36316_().getName() : _teamEnt.m_20149_())
										.m_5758_()
								: ""
						: "")
								.equals("Robots")))) {
			if (sourceentity instanceof Mob) {
				// An exception while clearing a target is printed and ignored, so the second
				// entity is still cleared.
				try {
					((Mob) sourceentity).m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (entity instanceof Mob) {
				try {
					((Mob) entity).m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
