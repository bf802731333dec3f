/*
 * While the effect is active, sends idle tracker mobs toward the affected entity. These are
 * entities whose type is in the horizons_robots:trackers tag, that have no target and are under
 * 128 blocks away, and they move to the entity's position at speed 0.9.
 */
package net.mcreator.horizonsrobots.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class TrackingScentOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _servLevel)
			for (Entity entityiterator : _servLevel.m_8583_()) {
				if (entityiterator.m_6095_()
						.m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("horizons_robots:trackers")))) {
					// Non-Mob entities count as having no target here, but the Mob check below
					// then skips them.
					if (((entityiterator instanceof Mob _entity ? _entity.m_5448_() : null) == null)) {
						if (((entityiterator.m_20270_(entity)) < 128)) {
							if ((entityiterator instanceof Mob _entity)) {
								_entity.m_21573_().m_26519_((entity.m_20185_()), (entity.m_20186_()),
										(entity.m_20189_()), 0.9);
							}
						}
					}
				}
			}
	}
}
