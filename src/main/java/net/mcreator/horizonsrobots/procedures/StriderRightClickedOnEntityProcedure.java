/*
 * When a server-side player holding the dominance-looker item right-clicks an entity, shows that
 * entity's dominance value on the player's action bar.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.entity.StriderEntity;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class StriderRightClickedOnEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity instanceof LivingEntity _entity && _entity.m_21055_(HorizonsRobotsModItems.DOMINANCE_LOOKER.get())
				&& sourceentity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			// Entities other than StriderEntity show 0, because only StriderEntity carries the
			// DATA_dominance value read here.
			_player.m_5661_(Component
					.m_237113_("Domi: " + ((entity instanceof StriderEntity _datEntI ? _datEntI.m_20088_().m_135370_(StriderEntity.DATA_dominance) : 0))),
					true);
		}
	}
}
