/*
 * Runs once per call for a robot entity and mutates it in place, using the entity's position as
 * the search centre. It adds a tag-filtered attack-target goal on the first tick and sets
 * sprinting from horizontal velocity. For entities in the stampedeables tag it then reapplies a
 * short effect; otherwise, for the two watcher types, it runs a dodge against nearby projectiles.
 * The dodge is rate-limited by a "DodgeCD" countdown kept in the entity's persistent data, so the
 * tick-by-tick order of calls drives the cooldown.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.entity.RedeyeWatcherEntity;
import net.mcreator.horizonsrobots.entity.WatcherEntity;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Per-tick handler for robot entities: gives a target goal on the first tick, sets sprinting
 * from horizontal speed, and runs a projectile dodge for watcher entities.
 */
public class RobotsExistsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The goal is only added when the mob has no target and its tick count is exactly 1, so
		// later calls never add it again.
		if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null) && entity.f_19797_ == 1) {
			if (entity instanceof Mob _entity) {
				// The goal is added once, on the mob's first tick after it spawns or loads;
				// failures while adding are swallowed.
				if (!(((Object) _entity.m_5448_() instanceof LivingEntity _livEnt ? _livEnt.m_6084_() : false))) {
					try {
						// The goal has priority 1 and accepts any living entity whose type is in
						// the horizons_robots:target tag, unless that type is also in
						// minecraft:no_entities.
						_entity.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(_entity, LivingEntity.class, 10, true, false,
								entityToCheck -> entityToCheck.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("horizons_robots:target")))
										&& !entityToCheck.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:no_entities")))));
					} catch (Exception ignored) {
					}
				}
			}
		}
		// The X or Z speed in either direction is compared; with no speed attribute the limit is 0.
		if (((Math.abs(entity.m_20184_().m_7096_()) > ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(Attributes.f_22279_))
				? _livEnt0.m_21051_(Attributes.f_22279_).m_22135_()
				: 0) * 0.6)
				|| (Math.abs(entity.m_20184_().m_7094_()) > ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22279_))
						? _livEnt1.m_21051_(Attributes.f_22279_).m_22135_()
						: 0) * 0.6))) {
			// With a speed attribute of 0.25 the limit is 0.15, so an X velocity of -0.2 gives an
			// absolute value of 0.2, which turns sprinting on.
			entity.m_6858_(true);
		} else {
			entity.m_6858_(false);
		}
		// Entities in the stampedeables tag get the effect again on each server-side call, and
		// they skip the dodge logic even if they are watchers.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("horizons_robots:stampedeables")))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(HorizonsRobotsModMobEffects.GROUP_STAYE.get(), 20, 0, true, false));
		} else if (entity instanceof WatcherEntity || entity instanceof RedeyeWatcherEntity) {
			// A "DodgeCD" key that was never written reads as 0, so a new watcher can dodge at
			// once.
			if (entity.getPersistentData().m_128459_("DodgeCD") == 0) {
				// The box spans 8 blocks each way in X and Z, from 2.5 below to 5 above the
				// entity.
				for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 8, y + 5, z + 8, x - 8, y - 2.5, z - 8))) {
					// Only projectiles whose owner is not on this entity's team count; an owner
					// with no team, or no owner, is on no one's team.
					if (entityiterator instanceof Projectile _proj && !((entity instanceof LivingEntity _plr
							&& _plr.m_9236_().m_6188_().m_83500_(_plr instanceof Player _player ? _player.m_36316_().getName() : _plr.m_20149_()) != null)
									? _plr.m_9236_().m_6188_().m_83500_(_plr instanceof Player _player ? _player.m_36316_().getName() : _plr.m_20149_()).m_5758_()
									: "")
											.equals(((_proj.m_19749_() instanceof LivingEntity _plr1
													&& _plr1.m_9236_().m_6188_().m_83500_(_plr1 instanceof Player _player ? _player.m_36316_().getName() : _plr1.m_20149_()) != null)
															? _plr1.m_9236_().m_6188_().m_83500_(_plr1 instanceof Player _player ? _player.m_36316_().getName() : _plr1.m_20149_()).m_5758_()
															: null))) {
						// This is a 62.5% chance to dodge. A failed roll still starts a shorter
						// cooldown.
						if (0.625 > (Math.random())) {
							// Each horizontal factor is the facing component scaled by a random
							// value in [-1.2, -0.75). This pushes the entity backwards from where
							// it faces, with a fixed upward speed of 0.5.
							entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * (Mth.m_216263_(RandomSource.m_216327_(), -1.2, -0.75))), 0.5,
									(entity.m_20154_().f_82481_ * (Mth.m_216263_(RandomSource.m_216327_(), -1.2, -0.75)))));
							entity.getPersistentData().m_128347_("DodgeCD", 160);
						} else {
							entity.getPersistentData().m_128347_("DodgeCD", 50);
						}
						// Only the first qualifying projectile is handled, so one call sets the
						// cooldown at most once.
						break;
					}
				}
			} else if (entity.getPersistentData().m_128459_("DodgeCD") > 0) {
				// Counts down by 1 per call, so a 160 cooldown blocks dodging for 160 calls.
				entity.getPersistentData().m_128347_("DodgeCD", (entity.getPersistentData().m_128459_("DodgeCD") - 1));
			}
		}
	}
}
