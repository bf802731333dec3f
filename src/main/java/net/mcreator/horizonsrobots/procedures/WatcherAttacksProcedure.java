/*
 * Drives the combat choices of the watcher mobs. Each call counts down two cooldowns kept in
 * persistent data. Once the movement cooldown has run out and the mob has a target, it rolls a
 * move number into "IA" and runs the matching branch if the target's distance fits that branch's
 * band. Branches 1–4 only reposition through the navigator, while 5–7 are attacks (orb blast, tail
 * sweep, leaping kick) that also set HorizenCooldown, which limits later rolls to 1–4 until it
 * counts down. Attacks stage their later steps through HorizonsRobotsMod.queueServerWork, so
 * animations, projectile spawns and hit checks run on later ticks against the same captured entity
 * and coordinates.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.entity.BlindingOrbEntity;
import net.mcreator.horizonsrobots.entity.DamagingOrbEntity;
import net.mcreator.horizonsrobots.entity.RedeyeWatcherEntity;
import net.mcreator.horizonsrobots.entity.WatcherEntity;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds a single static entry point and keeps no state of its own; all memory between calls lives
 * in the entity's persistent data.
 */
public class WatcherAttacksProcedure {
	/**
	 * Each call is one step of both countdowns, so the logic depends on repeated calls for the
	 * same entity. The caller's x, y, z serve as the origin for the blast sound and the tail sweep
	 * box, and as the y of the branch 2 and branch 4 move targets, rather than the entity's live
	 * position.
	 */
	@SuppressWarnings("removal")
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity is ignored before any persistent data is read or written.
		if (entity == null)
			return;

		// min and max bound the full roll of 1 to 7; the upper bound of 4 for the cooldown case is
		// written inline below.
		double min = 0;
		double max = 0;
		// Counters are stored as doubles, and a missing key reads as 0, so a fresh entity drops to
		// -1 on its first call and may act at once. Both keep falling below zero while no move is
		// chosen.
		entity.getPersistentData().m_128347_("HorizenCooldown", (entity.getPersistentData().m_128459_("HorizenCooldown") - 1));
		entity.getPersistentData().m_128347_("MoveCooldown", (entity.getPersistentData().m_128459_("MoveCooldown") - 1));
		min = 1;
		max = 7;
		// A move is picked only when the mob has a target and MoveCooldown is below 1. If the roll
		// lands on a branch whose distance band does not hold, nothing is set and MoveCooldown
		// stays below 1, so the next call rolls again; for example a roll of 6 with the target 10
		// blocks away falls through every branch.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null && (entity.getPersistentData().m_128459_("MoveCooldown")) < 1) {
			// while the big attacks are on cooldown only the movement options (1-4) are rolled
			if ((entity.getPersistentData().m_128459_("HorizenCooldown")) > 0) {
				// Mth.nextInt includes both bounds, so this yields 1, 2, 3 or 4 with equal chance.
				entity.getPersistentData().m_128347_("IA", (Mth.m_216271_(RandomSource.m_216327_(), (int) min, 4)));
			} else {
				// Full roll, 1 to 7 inclusive, reached only once HorizenCooldown is 0 or less.
				entity.getPersistentData().m_128347_("IA", (Mth.m_216271_(RandomSource.m_216327_(), (int) min, (int) max)));
			}
			// Each branch compares IA with Mth.nextInt(r, n, n), which always returns n, so this
			// reads as IA == 1, then 2, and so on. The target was checked at entry, so the -1
			// distance fallback does not arise here. Branch 1 closes in on a target between 2 and
			// 40 blocks away.
			if ((entity.getPersistentData().m_128459_("IA")) == Mth.m_216271_(RandomSource.m_216327_(), 1, 1)
					&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
							? entity.m_20270_((entity instanceof Mob _entGetArg ? _entGetArg.m_5448_() : null))
							: -1) > 2
					&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
							? entity.m_20270_((entity instanceof Mob _entGetArg ? _entGetArg.m_5448_() : null))
							: -1) < 40) {
				// Fifteen calls pass before the next roll.
				entity.getPersistentData().m_128347_("MoveCooldown", 15);
				// Turns the eyes toward the target's feet position, then paths straight to the
				// target at speed factor 1.6.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26519_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
							(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
							(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), 1.6);
				// Both watcher types get the same animation name, and an entity of neither type
				// moves without an animation change.
				if (entity instanceof WatcherEntity) {
					((WatcherEntity) entity).setAnimation("empty");
				}
				if (entity instanceof RedeyeWatcherEntity) {
					((RedeyeWatcherEntity) entity).setAnimation("empty");
				}
			} else if ((entity.getPersistentData().m_128459_("IA")) == Mth.m_216271_(RandomSource.m_216327_(), 2, 2)
					&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
							? entity.m_20270_((entity instanceof Mob _entGetArg ? _entGetArg.m_5448_() : null))
							: -1) > 0.1
					&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
							? entity.m_20270_((entity instanceof Mob _entGetArg ? _entGetArg.m_5448_() : null))
							: -1) < 12) {
				// Branch 2 (target within 0.1 to 12) retreats: the look vector is scaled by a
				// random factor from -16 to -12, so the point lies 12 to 16 blocks behind the
				// facing direction. Facing +X with look (1,0,0) and factor -14 from x=100 gives
				// RunX=86. Only the horizontal parts are used, and the caller's y is kept.
				entity.getPersistentData().m_128347_("RunX", (entity.m_20185_() + entity.m_20154_().f_82479_ * (Mth.m_216271_(RandomSource.m_216327_(), -16, -12))));
				entity.getPersistentData().m_128347_("RunZ", (entity.m_20189_() + entity.m_20154_().f_82481_ * (Mth.m_216271_(RandomSource.m_216327_(), -16, -12))));
				// Runs at speed 1.8, the fastest of the movement branches.
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26519_((entity.getPersistentData().m_128459_("RunX")), y, (entity.getPersistentData().m_128459_("RunZ")),
							1.8);
				entity.getPersistentData().m_128347_("MoveCooldown", 10);
				if (entity instanceof WatcherEntity) {
					((WatcherEntity) entity).setAnimation("empty");
				}
				if (entity instanceof RedeyeWatcherEntity) {
					((RedeyeWatcherEntity) entity).setAnimation("empty");
				}
			} else if ((entity.getPersistentData().m_128459_("IA")) == Mth.m_216271_(RandomSource.m_216327_(), 3, 3)
					&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
							? entity.m_20270_((entity instanceof Mob _entGetArg ? _entGetArg.m_5448_() : null))
							: -1) > 5
					&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
							? entity.m_20270_((entity instanceof Mob _entGetArg ? _entGetArg.m_5448_() : null))
							: -1) < 18) {
				// Branch 3 (target within 5 to 18) flanks, and the next roll waits 30 calls. Flee
				// is only ever cleared in this method and never read here.
				entity.getPersistentData().m_128347_("MoveCooldown", 30);
				entity.getPersistentData().m_128379_("Flee", false);
				if (entity instanceof WatcherEntity) {
					((WatcherEntity) entity).setAnimation("empty");
				}
				if (entity instanceof RedeyeWatcherEntity) {
					((RedeyeWatcherEntity) entity).setAnimation("empty");
				}
				// Two coin flips choose one of four points 8 to 12 blocks from the target, along
				// +X, +Z, -X or -Z, each with chance 1/4; the target's own y is kept.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
					if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
						if (entity instanceof Mob _entity)
							_entity.m_21573_()
									.m_26519_(
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_()
													+ Mth.m_216271_(RandomSource.m_216327_(), 8, 12),
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), 1.5);
					} else {
						if (entity instanceof Mob _entity)
							_entity.m_21573_()
									.m_26519_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()
													+ Mth.m_216271_(RandomSource.m_216327_(), 8, 12), 1.5);
					}
				} else {
					// The range -12 to -8 mirrors the offsets used on the positive side.
					if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
						if (entity instanceof Mob _entity)
							_entity.m_21573_()
									.m_26519_(
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_()
													+ Mth.m_216271_(RandomSource.m_216327_(), -12, -8),
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), 1.5);
					} else {
						if (entity instanceof Mob _entity)
							_entity.m_21573_()
									.m_26519_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()
													+ Mth.m_216271_(RandomSource.m_216327_(), -12, -8), 1.5);
					}
				}
			} else if ((entity.getPersistentData().m_128459_("IA")) == Mth.m_216271_(RandomSource.m_216327_(), 4, 4)
					&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
							? entity.m_20270_((entity instanceof Mob _entGetArg ? _entGetArg.m_5448_() : null))
							: -1) > 4.5
					&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
							? entity.m_20270_((entity instanceof Mob _entGetArg ? _entGetArg.m_5448_() : null))
							: -1) < 12) {
				// Branch 4 (target within 4.5 to 12) jitters in place through a short series of
				// random moves along the facing line.
				entity.getPersistentData().m_128347_("MoveCooldown", 54);
				// The loop first runs at once with iterations=0. After that it re-queues itself
				// every 15 ticks while loopNumber > iterations+1. A loopNumber of 3 gives 3 runs
				// in total and 4 gives 4 runs, so the last run starts by tick 45 and falls within
				// the 54-call cooldown.
				new Object() {
					// Each pass scales the current look vector by -8 to 8, so the point is up to 8
					// blocks ahead or behind, and a factor of 0 leaves the mob where it stands.
					void timedLoop(int iterations, int loopNumber, int currentTick) {
						entity.getPersistentData()
								.m_128347_("RunX", (entity.m_20185_() + entity.m_20154_().f_82479_ * (Mth.m_216271_(RandomSource.m_216327_(), -8, 8))));
						entity.getPersistentData()
								.m_128347_("RunZ", (entity.m_20189_() + entity.m_20154_().f_82481_ * (Mth.m_216271_(RandomSource.m_216327_(), -8, 8))));
						if (entity instanceof Mob _mobEnt)
							_mobEnt.m_21573_()
									.m_26519_((entity.getPersistentData().m_128459_("RunX")), y, (entity.getPersistentData().m_128459_("RunZ")),
											1.5);
						// The same delay is handed to every later pass, so all gaps are 15.
						int finalTick = currentTick;
						HorizonsRobotsMod.queueServerWork(finalTick, () -> {
							if (loopNumber > iterations + 1) {
								timedLoop(iterations + 1, loopNumber, finalTick);
							}
						});
					}
				}.timedLoop(0, Mth.m_216271_(RandomSource.m_216327_(), 3, 4), 15);
				// The animation is reset right after the first pass is queued, not when the chain
				// ends.
				if (entity instanceof WatcherEntity) {
					((WatcherEntity) entity).setAnimation("empty");
				}
				if (entity instanceof RedeyeWatcherEntity) {
					((RedeyeWatcherEntity) entity).setAnimation("empty");
				}
			} else if ((entity.getPersistentData().m_128459_("IA")) == Mth.m_216271_(RandomSource.m_216327_(), 5, 5)
					&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
							? entity.m_20270_((entity instanceof Mob _entGetArg ? _entGetArg.m_5448_() : null))
							: -1) > 12
							|| !(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20096_())
					&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
							? entity.m_20270_((entity instanceof Mob _entGetArg ? _entGetArg.m_5448_() : null))
							: -1) < 30
							&& (entity.getPersistentData().m_128459_("HorizenCooldown")) < 1)) {
				// Branch 5 fires when the target is 12 to 30 blocks away, or closer but off the
				// ground, and needs HorizenCooldown below 1. The distance test comes first, so the
				// ground check only runs at 12 or less. Big attacks lock for 60 calls and moves
				// for 35.
				entity.getPersistentData().m_128347_("HorizenCooldown", 60);
				entity.getPersistentData().m_128347_("MoveCooldown", 35);
				entity.getPersistentData().m_128379_("Flee", false);
				// The navigator is stopped so the mob stays put while the blast winds up.
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26573_();
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
				// On the server the sound is played for nearby players with no one excluded; on a
				// client only a local sound plays. Either way it sits at the caller's x, y, z.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("horizons_robots:smallblast")), SoundSource.NEUTRAL, 2.5f, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("horizons_robots:smallblast")),
								SoundSource.NEUTRAL, 2.5f, 1, false);
					}
				}
				if (entity instanceof WatcherEntity) {
					((WatcherEntity) entity).setAnimation("Blast");
				}
				if (entity instanceof RedeyeWatcherEntity) {
					((RedeyeWatcherEntity) entity).setAnimation("Blast");
				}
				// After a delay of 35, matching the 35 set on MoveCooldown, the orb is fired. The
				// target is looked up again because it may have changed or gone; if it is gone,
				// the mob fires along its current facing.
				HorizonsRobotsMod.queueServerWork(35, () -> {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
					}
					// This method only ever adds to DodgeCD and never reads it.
					entity.getPersistentData().m_128347_("DodgeCD", ((entity.getPersistentData().m_128459_("DodgeCD")) + 30));
					// An even chance picks a damaging or a blinding orb, and the two branches
					// differ only in the entity type built.
					if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
						if (world instanceof ServerLevel _level) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
									// The orb is configured like an arrow: the watcher is its
									// owner, base damage and knockback are 0, it is silent, and
									// the byte argument sets a pierce level of 10.
									AbstractArrow entityToSpawn = new DamagingOrbEntity(HorizonsRobotsModEntities.DAMAGING_ORB.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									entityToSpawn.m_36767_(piercing);
									return entityToSpawn;
								}
							}.getArrow(_level, entity, 0.0F, 0, (byte) 10);
							// Spawns 2.4 blocks above the watcher's feet and shoots along the look
							// vector at speed 1.15 with no spread. Spawning needs a ServerLevel,
							// but the animation reset below runs either way.
							_entityToSpawn.m_6034_(entity.m_20185_(), (entity.m_20186_() + 2.4), entity.m_20189_());
							_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1.15f, 0);
							_level.m_7967_(_entityToSpawn);
						}
						if (entity instanceof WatcherEntity) {
							((WatcherEntity) entity).setAnimation("empty");
						}
						if (entity instanceof RedeyeWatcherEntity) {
							((RedeyeWatcherEntity) entity).setAnimation("empty");
						}
					} else {
						if (world instanceof ServerLevel _level) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
									AbstractArrow entityToSpawn = new BlindingOrbEntity(HorizonsRobotsModEntities.BLINDING_ORB.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									entityToSpawn.m_36767_(piercing);
									return entityToSpawn;
								}
							}.getArrow(_level, entity, 0.0F, 0, (byte) 10);
							_entityToSpawn.m_6034_(entity.m_20185_(), (entity.m_20186_() + 2.4), entity.m_20189_());
							_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1.15f, 0);
							_level.m_7967_(_entityToSpawn);
						}
						if (entity instanceof WatcherEntity) {
							((WatcherEntity) entity).setAnimation("empty");
						}
						if (entity instanceof RedeyeWatcherEntity) {
							((RedeyeWatcherEntity) entity).setAnimation("empty");
						}
					}
				});
			} else if ((entity.getPersistentData().m_128459_("IA")) == Mth.m_216271_(RandomSource.m_216327_(), 6, 6)
					&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
							? entity.m_20270_((entity instanceof Mob _entGetArg ? _entGetArg.m_5448_() : null))
							: -1) > 0.1
					&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
							? entity.m_20270_((entity instanceof Mob _entGetArg ? _entGetArg.m_5448_() : null))
							: -1) < 6
							&& (entity.getPersistentData().m_128459_("HorizenCooldown")) < 1)
					&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20096_()) {
				// Branch 6, the tail sweep, needs the target within 0.1 to 6 blocks, on the
				// ground, and HorizenCooldown below 1. Both cooldowns are set to 22, so the next
				// roll comes after the hit lands at 20.
				entity.getPersistentData().m_128347_("HorizenCooldown", 22);
				entity.getPersistentData().m_128347_("MoveCooldown", 22);
				entity.getPersistentData().m_128379_("Flee", false);
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26573_();
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
				// Tailprep plays first, Tail takes over at 16, and damage lands at 20.
				if (entity instanceof WatcherEntity) {
					((WatcherEntity) entity).setAnimation("Tailprep");
				}
				if (entity instanceof RedeyeWatcherEntity) {
					((RedeyeWatcherEntity) entity).setAnimation("Tailprep");
				}
				entity.getPersistentData().m_128347_("DodgeCD", ((entity.getPersistentData().m_128459_("DodgeCD")) + 25));
				HorizonsRobotsMod.queueServerWork(16, () -> {
					if (entity instanceof WatcherEntity) {
						((WatcherEntity) entity).setAnimation("Tail");
					}
					if (entity instanceof RedeyeWatcherEntity) {
						((RedeyeWatcherEntity) entity).setAnimation("Tail");
					}
				});
				// The hit box spans x±3, z±3 and y-1 to y+1.75 around the x, y, z captured when
				// the move began, so it stays at the old spot if the mob has moved. The watcher
				// itself is left out of the entity query.
				HorizonsRobotsMod.queueServerWork(20, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("entity.player.attack.sweep")),
									SoundSource.HOSTILE, 1, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("entity.player.attack.sweep")),
									SoundSource.HOSTILE, 1, 1, false);
						}
					}
					// hits everything in the tail sweep area that is not on the watcher's team
					for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 3, y + 1.75, z + 3, x - 3, y - 1, z - 3))) {
						// Team names are compared as strings. A hit entity without a team reads as
						// "", a teamless watcher as none, so a teamless watcher has no teammates.
						// Non-living entities in the box also have an empty team name. Damage from
						// the sweep includes the watcher's own attack damage attribute where
						// present.
						if (!(entityiterator instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_().m_83500_(
								_teamEnt instanceof Player _plr ? _plr.m_36316_().getName() : _teamEnt.m_20149_()) != null
								? _teamEnt.m_9236_().m_6188_()
										.m_83500_(_teamEnt instanceof Player _plr1 ? _plr1.m_36316_().getName() : _teamEnt.m_20149_())
										.m_5758_()
								: "").equals(entity instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_().m_83500_(
										_teamEnt1 instanceof Player _plr2 ? _plr2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
										? _teamEnt1.m_9236_().m_6188_()
												.m_83500_(_teamEnt1 instanceof Player _plr3 ? _plr3.m_36316_().getName() : _teamEnt1.m_20149_())
												.m_5758_()
										: null)) {
							// Red-eye watchers deal 7 plus their attack damage and others 5.25
							// plus it; with an attack damage of 4 that gives 11 or 9.25.
							if (entity instanceof RedeyeWatcherEntity) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
										(float) (7 + (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(Attributes.f_22281_)
												? livingEntity.m_21051_(Attributes.f_22281_).m_22135_()
												: 0)));
							} else {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
										(float) (5.25 + (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(Attributes.f_22281_)
												? livingEntity.m_21051_(Attributes.f_22281_).m_22135_()
												: 0)));
							}
						}
					}
				});
			} else if ((entity.getPersistentData().m_128459_("IA")) == Mth.m_216271_(RandomSource.m_216327_(), 7, 7)
					&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
							? entity.m_20270_((entity instanceof Mob _entGetArg ? _entGetArg.m_5448_() : null))
							: -1) > 6
					&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
							? entity.m_20270_((entity instanceof Mob _entGetArg ? _entGetArg.m_5448_() : null))
							: -1) < 15
							&& (entity.getPersistentData().m_128459_("HorizenCooldown")) < 1)) {
				// Branch 7, the leaping kick, needs the target 6 to 15 blocks away and
				// HorizenCooldown below 1. Pathing stops before the leap is set, big attacks lock
				// for 50 calls and moves for 25.
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26573_();
				entity.getPersistentData().m_128347_("HorizenCooldown", 50);
				entity.getPersistentData().m_128347_("MoveCooldown", 25);
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
				// Replaces the velocity with the look direction times 1.15 horizontally and a
				// fixed 0.65 upward, a forward jump; the look vector's own y part is dropped.
				entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 1.15), 0.65, (entity.m_20154_().f_82481_ * 1.15)));
				// DodgeCD grows by 16 here, less than the 25 and 30 of the other attacks.
				entity.getPersistentData().m_128347_("DodgeCD", ((entity.getPersistentData().m_128459_("DodgeCD")) + 16));
				if (entity instanceof WatcherEntity) {
					((WatcherEntity) entity).setAnimation("Kick");
				}
				if (entity instanceof RedeyeWatcherEntity) {
					((RedeyeWatcherEntity) entity).setAnimation("Kick");
				}
				// After 8 the mob re-aims, and its velocity becomes the look direction at 1.0 with
				// -0.1 downward, turning the jump into a dive toward the target.
				HorizonsRobotsMod.queueServerWork(8, () -> {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
					}
					entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.0, -0.1, entity.m_20154_().f_82481_ * 1.0));
				});
				// The hit check runs every 3 ticks, 16 times in all: loopNumber 16 stops once
				// iterations reaches 15, about 45 ticks. Returning after the first valid hit ends
				// the chain, so at most one entity is damaged per kick.
				new Object() {
					// Each pass centres a box of ±1.8 horizontally, 1.25 below and 0.8 above on
					// the mob's current position, so the box travels with the leap.
					void timedLoop(int iterations, int loopNumber, int currentTick) {
						// The red-eye watcher's fall distance is cleared on every pass, so the
						// height of the leap does not add to fall damage.
						if (entity instanceof RedeyeWatcherEntity) {
							entity.f_19789_ = 0.0F;
						}
						for (Entity entityiterator : world.m_45933_(entity,
								new AABB((entity.m_20185_()) + 1.8, (entity.m_20186_()) + 0.8, (entity.m_20189_()) + 1.8, (entity.m_20185_()) - 1.8, (entity.m_20186_()) - 1.25,
										(entity.m_20189_()) - 1.8))) {
							if (!(entityiterator instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_().m_83500_(
									_teamEnt instanceof Player _plr ? _plr.m_36316_().getName() : _teamEnt.m_20149_()) != null
									? _teamEnt.m_9236_().m_6188_()
											.m_83500_(_teamEnt instanceof Player _plr1 ? _plr1.m_36316_().getName() : _teamEnt.m_20149_())
											.m_5758_()
									: "").equals(entity instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_().m_83500_(
											_teamEnt1 instanceof Player _plr2 ? _plr2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
											? _teamEnt1.m_9236_().m_6188_()
													.m_83500_(_teamEnt1 instanceof Player _plr3 ? _plr3.m_36316_().getName() : _teamEnt1.m_20149_())
													.m_5758_()
											: null)) {
								// Damage uses the mod's dropkick damage type: 9 plus attack damage
								// for the red-eye watcher, 6.75 plus it for others.
								if (entity instanceof RedeyeWatcherEntity) {
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("horizons_robots:dropkick"))),
													entity), (float) (9 + (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(Attributes.f_22281_)
															? livingEntity.m_21051_(Attributes.f_22281_).m_22135_()
															: 0)));
								} else {
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
													.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("horizons_robots:dropkick"))),
													entity), (float) (6.75 + (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(Attributes.f_22281_)
															? livingEntity.m_21051_(Attributes.f_22281_).m_22135_()
															: 0)));
								}
								// A hit clears fall distance for either watcher type before the
								// chain ends.
								entity.f_19789_ = 0.0F;
								if (entity instanceof WatcherEntity) {
									((WatcherEntity) entity).setAnimation("empty");
								}
								if (entity instanceof RedeyeWatcherEntity) {
									((RedeyeWatcherEntity) entity).setAnimation("empty");
								}
								return;
							}
						}
						// The return inside this task only leaves the lambda and does not stop the
						// loop. On landing the animation is reset, but the loop keeps checking for
						// hits until the 16 passes are used up.
						HorizonsRobotsMod.queueServerWork(2, () -> {
							if (entity.m_20096_()) {
								if (entity instanceof WatcherEntity) {
									((WatcherEntity) entity).setAnimation("empty");
								}
								if (entity instanceof RedeyeWatcherEntity) {
									((RedeyeWatcherEntity) entity).setAnimation("empty");
								}
								return;
							}
						});
						// Passing 3 unchanged keeps every gap between hit checks at 3.
						int finalTick = currentTick;
						HorizonsRobotsMod.queueServerWork(finalTick, () -> {
							if (loopNumber > iterations + 1) {
								timedLoop(iterations + 1, loopNumber, finalTick);
							}
						});
					}
				}.timedLoop(0, 16, 3);
			}
		}
	}
}
