package net.mcreator.horizonsrobots.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so onEntityTick runs for every living entity on every tick.
 */
@Mod.EventBusSubscriber
public class IllagerAttackBotProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event to pass. It behaves the same as the tick handler.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Raiders without a living target start hunting entities tagged as robots
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:raiders"))) && ((entity instanceof Mob _mob && _mob.m_5448_() != null) == false && entity instanceof Mob _entity) && !((Object) _entity.m_5448_() instanceof LivingEntity _livEnt ? _livEnt.m_6084_() : false) && entity.f_19797_ == 1) {
			// This runs only on the raider's first tick after it spawns or loads, so the goal is
			// added once. Any exception from adding it is swallowed, so that tick simply does
			// nothing.
			try {
				// The goal has priority 1 and a random interval of 10. It needs line of sight but
				// not reachability. It only accepts entities tagged horizons_robots:horizen_robots
				// that are not also tagged minecraft:no_entities.
				_entity.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<LivingEntity>(_entity, LivingEntity.class, 10, true, false,
						entityiterator -> entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("horizons_robots:horizen_robots")))
								&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:no_entities")))));
			} catch (Exception _e) {
			}
		}
	}
}
