/*
 * Keeps a group of stampedeable entities together: an entity near a group member stays put, and
 * otherwise it is steered toward more distant members after a short delay. The NoFollow persistent
 * flag carries the decision from the search loop to the delayed move tasks.
 */
package net.mcreator.horizonsrobots.procedures;

import java.util.List;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class GroupStayProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		// An entity flagged NoGroup neither searches nor moves. NoFollow is cleared first so each
		// call decides afresh.
		if (!(entity.getPersistentData().m_128471_("NoGroup"))) {
			entity.getPersistentData().m_128379_("NoFollow", false);
			{
				// The search runs 32 blocks each way across, 8 blocks up and 12 blocks down, and excludes
				// the calling entity.
				List<Entity> _entfound = world
						.m_45933_(
								entity,
								new AABB(x + 32, y + 8, z + 32, x - 32, y - 12, z - 32));
				for (Entity entityiterator : _entfound) {

					if (((entityiterator.m_6095_()).m_204039_(
							TagKey.m_203882_(Registries.f_256939_,
									new ResourceLocation("horizons_robots:stampedeables"))))
							&& !(entityiterator.getPersistentData().m_128471_("NoGroup"))) {

						// a group member close by means this entity stays put
						if ((entityiterator != null
								? entity.m_20270_(entityiterator)
								: -1) < 8) {
							// One member within 8 blocks is enough. The flag stays true for the
							// rest of the loop, so every move this call queued finds it set and
							// does nothing.
							entity.getPersistentData().m_128379_("NoFollow", true);
						} else {
							// Each distant member queues its own move, and its position is read
							// when the task runs. With several members, the last task to run sets
							// the final path target, at speed 1.25.
							HorizonsRobotsMod.queueServerWork(5, () -> {

								if (!(entity.getPersistentData().m_128471_("NoFollow"))) {

									if (entity instanceof Mob _entity)
										_entity.m_21573_().m_26519_(entityiterator.m_20185_(),
												entityiterator.m_20186_(),
												entityiterator.m_20189_(), 1.25);
								}
							});
						}
					}
				}
			}
		}
	}
}
