/*
 * Runs the combat and herd behaviour of the Grazer and Lancehorn robots. Each call counts down two
 * cooldowns kept in the entity's persistent data, and nothing more happens until the move cooldown
 * has run out. A robot with the tire-out effect loses it and is put into combat. A robot that is
 * neither in combat nor stampeding makes sure a stampede site exists nearby, compares dominance
 * with its neighbours to decide whether to flee, and joins combat one tick later. A robot already
 * in combat rolls a move number and, if its target's distance fits that move, either walks,
 * circles or starts one of four attacks whose aiming, sound and damage are spread over later ticks
 * through the mod's server work queue.
 */
package net.mcreator.horizonsrobots.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.entity.GrazerEntity;
import net.mcreator.horizonsrobots.entity.LancehornEntity;
import net.mcreator.horizonsrobots.entity.StampedeSiteEntity;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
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
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own; the flags and cooldowns live in the entity's persistent data, and the
 * queued tasks capture the arguments.
 */
public class GrazerAttacksProcedure {
	/**
	 * The x, y and z arguments act as the stampede-site search centre, the sound position and the
	 * y of movement targets, apart from the entity's live position; a null entity returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Min = 0;
		double Max = 0;
		// Both counters drop by one on every call with no lower bound, so they keep going negative
		// while idle; a missing key reads as 0 and becomes -1 on the first call.
		entity.getPersistentData().m_128347_("HorizenCooldown", (entity.getPersistentData().m_128459_("HorizenCooldown") - 1));
		entity.getPersistentData().m_128347_("MoveCooldown", (entity.getPersistentData().m_128459_("MoveCooldown") - 1));
		// Min and Max bound the move roll below; 1 to 6 spans all six moves.
		Min = 1;
		Max = 6;
		// Nothing else runs while MoveCooldown is 1 or more: a value of 27 set by a move keeps
		// this branch shut for the next 27 calls (27 drops to 26 and so on down to 0).
		if (entity.getPersistentData().m_128459_("MoveCooldown") < 1) {
			// Removing the effect and setting Combating uses up this call; move selection starts
			// on a later call once the cooldown allows.
			if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(HorizonsRobotsModMobEffects.STAMPEDE_TIRE_OUT.get())) {
				if (entity instanceof LivingEntity _livingEntity1)
					_livingEntity1.m_21195_(HorizonsRobotsModMobEffects.STAMPEDE_TIRE_OUT.get());
				entity.getPersistentData().m_128379_("Combating", true);
			} else if (!entity.getPersistentData().m_128471_("Combating") && !entity.getPersistentData().m_128471_("Stampede")) {
				// Looks for a stampede site in a box 80 wide on each axis, so 40 each way from the
				// given point; the sort picks the nearest, but the result only tests whether any
				// site exists.
				if ((world.m_6443_(StampedeSiteEntity.class, AABB.m_165882_(new Vec3(x, y, z), 80, 80, 80), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null)) == null) {
					// Spawning needs a server level; the site is placed at the robot's x and z,
					// each shifted by a whole random number from -56 to 56 inclusive, at the given
					// y. Example: a robot at x=100 with a roll of -20 puts the site at x=80.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = HorizonsRobotsModEntities.STAMPEDE_SITE.get()
								.m_262496_(_level,
										BlockPos.m_274561_((entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -56, 56)), y,
												(entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -56, 56))),
										MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// Gives the new site a random yaw from 0 up to 360 degrees.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// The box reaches 20 blocks each way and its filter accepts every entity, the
					// robot itself included; nearest-first order only sets the order of the flee
					// calls.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					// Dominance is read per type, counting 0 for an entity not of that type, and
					// the robot flees when either comparison is lost: a Grazer with dominance 2
					// near a Grazer with 3 fails 2 >= 3. The robot compared with itself never
					// flees, and a robot of the other type with dominance above 0 beats this
					// robot's 0 for that type.
					for (Entity entityiterator : _entfound) {
						// Only flee when a nearby robot outranks this one in dominance
						if (!((entity instanceof GrazerEntity _datEntL2 ? _datEntL2.m_20088_().m_135370_(GrazerEntity.DATA_dominance) : 0) >= (entityiterator instanceof GrazerEntity _datEntI2
								? _datEntI2.m_20088_().m_135370_(GrazerEntity.DATA_dominance)
								: 0) && (entity instanceof LancehornEntity _datEntL2 ? _datEntL2.m_20088_().m_135370_(LancehornEntity.DATA_dominance) : 0) >= (entityiterator instanceof LancehornEntity _datEntI2
										? _datEntI2.m_20088_().m_135370_(LancehornEntity.DATA_dominance)
										: 0))) {
							// Called once for each outranking entity, so several of them cause
							// several calls in one scan.
							StampedingAwayProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
						}
					}
				}
				// Deferred one tick: if Stampede is true by then, the robot is left alone;
				// otherwise it is marked NoGroup and Combating and its path is stopped, so its
				// next call with the cooldown run out goes to the move roll.
				HorizonsRobotsMod.queueServerWork(1, () -> {
					if (!entity.getPersistentData().m_128471_("Stampede")) {
						entity.getPersistentData().m_128379_("NoGroup", true);
						entity.getPersistentData().m_128379_("Combating", true);
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26573_();
					}
				});
			} else if (entity.getPersistentData().m_128471_("Combating") && !entity.getPersistentData().m_128471_("Stampede")) {
				// While HorizenCooldown is above 0 the roll is only 1 or 2, the two moves that
				// don't check that cooldown; otherwise it is any of 1 to 6, bounds inclusive.
				if (entity.getPersistentData().m_128459_("HorizenCooldown") > 0) {
					entity.getPersistentData().m_128347_("IA", Mth.m_216271_(RandomSource.m_216327_(), (int) Min, 2));
				} else {
					entity.getPersistentData().m_128347_("IA", Mth.m_216271_(RandomSource.m_216327_(), (int) Min, (int) Max));
				}
				// Each move compares IA with a random number whose two bounds are equal, so it is
				// a fixed value. A missing target gives a distance of -1, which fails every lower
				// bound, so without a target nothing happens. A roll whose distance range doesn't
				// fit also does nothing and leaves MoveCooldown below 1, so a new roll comes on
				// the next call.
				if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 1, 1)
						&& ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null
								? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)
								: -1) > 1.5
						&& ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null
								? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)
								: -1) < 24) {
					// Move 1, target between 1.5 and 24 away: face it and walk straight at it at
					// speed 1.6, with the next choice 6 calls later.
					entity.getPersistentData().m_128347_("MoveCooldown", 6);
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_()));
					if (entity instanceof Mob _entity)
						_entity.m_21573_()
								.m_26519_((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_(), 1.6);
				} else if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 2, 2)
						&& ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null
								? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)
								: -1) > 3
						&& ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null
								? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)
								: -1) < 12) {
					// Move 2, target between 3 and 12 away: run near the target, with the next
					// choice 10 calls later.
					entity.getPersistentData().m_128347_("MoveCooldown", 10);
					// Sprinting is switched on here and not switched off anywhere in this
					// procedure.
					entity.m_6858_(true);
					// Each of x and z is offset by a random -12 to 12, so the robot circles around
					// the target rather than into it. Example: a target at x=50 gives a goal x
					// between 38 and 62.
					if (entity instanceof Mob _entity)
						_entity.m_21573_()
								.m_26519_((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_()
										+ Mth.m_216271_(RandomSource.m_216327_(), -12, 12),
										(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_()
												+ Mth.m_216271_(RandomSource.m_216327_(), -12, 12),
										1.75);
				} else if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 3, 3)
						&& ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null
								? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)
								: -1) > 0.1
						&& ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null
								? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)
								: -1) < 3
						&& entity.getPersistentData().m_128459_("HorizenCooldown") < 1) {
					// Move 3, head stab, target between 0.1 and 3 away: both cooldowns are set to
					// 27, which covers the 21 ticks until the hit.
					entity.getPersistentData().m_128347_("HorizenCooldown", 27);
					entity.getPersistentData().m_128347_("MoveCooldown", 27);
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_()));
					// Only Grazer and Lancehorn get the animation; the hit below still runs for
					// any other entity.
					if (entity instanceof GrazerEntity animatable)
						animatable.setAnimation("Headstab");
					if (entity instanceof LancehornEntity animatable)
						animatable.setAnimation("Headstab");
					// At 16 ticks the robot re-aims at whatever target it has by then, skipping
					// the aim if it has none, and stays still.
					HorizonsRobotsMod.queueServerWork(16, () -> {
						if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(),
											(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_()));
						}
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26573_();
					});
					// At 21 ticks the stab lands. The sound plays at the x, y, z given to this
					// call, not where the robot is now; a server level plays it for nearby
					// players, a client level locally.
					HorizonsRobotsMod.queueServerWork(21, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
										SoundSource.HOSTILE, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 1, 1,
										false);
							}
						}
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26573_();
						{
							// The hit centre is one block ahead along the current look direction
							// at the robot's current x and z but the original y; 0.875 each way
							// makes a cube 1.75 wide. Example: a robot at z=10 looking along +z
							// gives a centre at z=11 and a box from z=10.125 to 11.875.
							Vec3 _center = new Vec3((entity.m_20185_() + entity.m_20154_().f_82479_ * 1), y, (entity.m_20189_() + entity.m_20154_().f_82481_ * 1));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.875), e -> e != entity).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							// An entity is skipped only when its team name equals the attacker's.
							// An entity with no team, or one that is not living, reads as "",
							// while an attacker without a team reads as null, so a teamless
							// attacker hits everything in the box and a teamed one hits all but
							// its own team.
							for (Entity entityiterator : _entfound) {
								// Teammates of the attacker are not hit
								if (!(((entityiterator instanceof LivingEntity _teamE7 && _teamE7.m_9236_().m_6188_().m_83500_(_teamE7 instanceof Player _player ? _player.m_36316_().getName() : _teamE7.m_20149_()) != null)
										? _teamE7.m_9236_().m_6188_()
												.m_83500_(_teamE7 instanceof Player _player ? _player.m_36316_().getName() : _teamE7.m_20149_()).m_5758_()
										: ""))
										.equals((entity instanceof LivingEntity _teamE7 && _teamE7.m_9236_().m_6188_()
												.m_83500_(_teamE7 instanceof Player _player ? _player.m_36316_().getName() : _teamE7.m_20149_()) != null)
														? _teamE7.m_9236_().m_6188_()
																.m_83500_(
																		_teamE7 instanceof Player _player ? _player.m_36316_().getName() : _teamE7.m_20149_())
																.m_5758_()
														: null)) {
									// Damage is a base plus the attacker's attack damage attribute
									// when it has one, else the base alone. Example: a Grazer with
									// attack damage 3 deals 7 + 3 = 10; a Lancehorn's base is 9.
									if (entity instanceof LancehornEntity) {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_),
												entity),
												(float) (9 + ((entity instanceof LivingEntity _livEnt
														&& _livEnt.m_21204_().m_22171_(Attributes.f_22281_)) ? _livEnt.m_21051_(Attributes.f_22281_).m_22135_()
																: 0)));
										// The Lancehorn only nudges the victim, 0.03 of its look
										// direction sideways and 0.02 up.
										entityiterator.m_5997_(((entity.m_20154_().f_82479_) * 0.03), 0.02, ((entity.m_20154_().f_82481_) * 0.03));
									} else {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_),
												entity),
												(float) (7 + ((entity instanceof LivingEntity _livEnt
														&& _livEnt.m_21204_().m_22171_(Attributes.f_22281_)) ? _livEnt.m_21051_(Attributes.f_22281_).m_22135_()
																: 0)));
										// Every attacker that is not a Lancehorn throws harder:
										// 0.14 of the look direction sideways and 0.265 up.
										entityiterator.m_5997_(((entity.m_20154_().f_82479_) * 0.14), 0.265, ((entity.m_20154_().f_82481_) * 0.14));
									}
								}
							}
						}
					});
				} else if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 4, 4)
						&& ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null
								? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)
								: -1) > 0.1
						&& ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null
								? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)
								: -1) < 2.5
						&& entity.getPersistentData().m_128459_("HorizenCooldown") < 1) {
					// Move 4, back kick, target between 0.1 and 2.5 away: HorizenCooldown 24 and
					// MoveCooldown 22.
					entity.getPersistentData().m_128347_("HorizenCooldown", 24);
					entity.getPersistentData().m_128347_("MoveCooldown", 22);
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_()));
					if (entity instanceof GrazerEntity animatable)
						animatable.setAnimation("Backkick");
					if (entity instanceof LancehornEntity animatable)
						animatable.setAnimation("Backkick");
					// At 14 ticks the robot turns away from the target. Example: a robot at x=10,
					// z=5 with its target at x=12, z=5 looks at x=8, z=5.
					HorizonsRobotsMod.queueServerWork(14, () -> {
						if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null) {
							// The look point is the target mirrored through the entity, so it
							// turns its back to the target.
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3(entity.m_20185_() * 2 - (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(),
											(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_(),
											entity.m_20189_() * 2 - (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_()));
						}
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26573_();
					});
					// At 18 ticks the kick lands, with the same sweep sound as the stab but in the
					// neutral category.
					HorizonsRobotsMod.queueServerWork(18, () -> {
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26573_();
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
										SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1,
										false);
							}
						}
						{
							// The centre is 1.5 blocks behind the look direction; having turned
							// away, that puts it on the target's side. 1.4 each way makes a cube
							// 2.8 wide.
							Vec3 _center = new Vec3((entity.m_20185_() + entity.m_20154_().f_82479_ * -1.5), y, (entity.m_20189_() + entity.m_20154_().f_82481_ * -1.5));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.4), e -> e != entity).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// The team rule matches the head stab; unlike the stab, the kick
								// doesn't push the victim.
								if (!(((entityiterator instanceof LivingEntity _teamE7 && _teamE7.m_9236_().m_6188_().m_83500_(_teamE7 instanceof Player _player ? _player.m_36316_().getName() : _teamE7.m_20149_()) != null)
										? _teamE7.m_9236_().m_6188_()
												.m_83500_(_teamE7 instanceof Player _player ? _player.m_36316_().getName() : _teamE7.m_20149_()).m_5758_()
										: ""))
										.equals((entity instanceof LivingEntity _teamE7 && _teamE7.m_9236_().m_6188_()
												.m_83500_(_teamE7 instanceof Player _player ? _player.m_36316_().getName() : _teamE7.m_20149_()) != null)
														? _teamE7.m_9236_().m_6188_()
																.m_83500_(
																		_teamE7 instanceof Player _player ? _player.m_36316_().getName() : _teamE7.m_20149_())
																.m_5758_()
														: null)) {
									// Lancehorn base 7, others 6.35, each plus attack damage when
									// present.
									if (entity instanceof LancehornEntity) {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_),
												entity),
												(float) (7 + ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
														? _livEnt.m_21051_(Attributes.f_22281_).m_22135_()
														: 0)));
									} else {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_),
												entity),
												(float) (6.35 + ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
														? _livEnt.m_21051_(Attributes.f_22281_).m_22135_()
														: 0)));
									}
								}
							}
						}
					});
				} else if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 5, 5)
						&& ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null
								? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)
								: -1) > 8
						&& ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null
								? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)
								: -1) < 16
						&& entity.getPersistentData().m_128459_("HorizenCooldown") < 1) {
					// Move 5, charge, target between 8 and 16 away: the longest cooldowns, 115
					// before another special move and 90 before any move.
					if (entity instanceof GrazerEntity animatable)
						animatable.setAnimation("Charge Prep");
					if (entity instanceof LancehornEntity animatable)
						animatable.setAnimation("Charge Prep");
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.getPersistentData().m_128347_("HorizenCooldown", 115);
					entity.getPersistentData().m_128347_("MoveCooldown", 90);
					// The charge starts after a 30-tick wind-up.
					HorizonsRobotsMod.queueServerWork(30, () -> {
						if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null) {
							// The goal is the target's x and z at launch, saved in persistent
							// data; with no target by then, the values from an earlier charge are
							// reused, or 0 if none was ever saved.
							entity.getPersistentData().m_128347_("RunX", (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_());
							entity.getPersistentData().m_128347_("RunZ", (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_());
						}
						// The goal is fixed at launch, at the original y and speed 2.6, so the
						// charge doesn't follow a target that moves.
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_(entity.getPersistentData().m_128459_("RunX"), y, entity.getPersistentData().m_128459_("RunZ"), 2.6);
						// Checks the charge hitbox right away, then every loopDelay ticks, maxLoop times in total
						new Runnable() {
							int Tick = 0;
							int loopDelay = 4;
							int maxLoop = 15;

							public void run() {
								// Each check uses a box around the robot's current position, 1.65
								// each way in x and z and from 0.75 below to 1.1 above its feet,
								// leaving the robot out. Fifteen checks 4 ticks apart span 56
								// ticks, and an entity still inside on several checks is hurt on
								// each of them.
								for (Entity entityiterator : world.m_45933_(entity, new AABB(entity.m_20185_() + 1.65, entity.m_20186_() + 1.1, entity.m_20189_() + 1.65,
										entity.m_20185_() - 1.65, entity.m_20186_() - 0.75, entity.m_20189_() - 1.65))) {
									if (!(((entityiterator instanceof LivingEntity _teamE7
											&& _teamE7.m_9236_().m_6188_()
													.m_83500_(_teamE7 instanceof Player _player ? _player.m_36316_().getName() : _teamE7.m_20149_()) != null)
															? _teamE7.m_9236_().m_6188_().m_83500_(
																	_teamE7 instanceof Player _player ? _player.m_36316_().getName() : _teamE7.m_20149_())
																	.m_5758_()
															: ""))
											.equals((entity instanceof LivingEntity _teamE7 && _teamE7.m_9236_().m_6188_()
													.m_83500_(_teamE7 instanceof Player _player ? _player.m_36316_().getName() : _teamE7.m_20149_()) != null)
															? _teamE7.m_9236_().m_6188_().m_83500_(
																	_teamE7 instanceof Player _player ? _player.m_36316_().getName() : _teamE7.m_20149_())
																	.m_5758_()
															: null)) {
										// Lancehorn base 10.6, others 9.5, each plus attack damage
										// when present.
										if (entity instanceof LancehornEntity) {
											entityiterator.m_6469_(
													new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
															.m_246971_(DamageTypes.f_268566_), entity),
													(float) (10.6 + ((entity instanceof LivingEntity _livEnt
															&& _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
																	? _livEnt.m_21051_(Attributes.f_22281_).m_22135_()
																	: 0)));
										} else {
											entityiterator.m_6469_(
													new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
															.m_246971_(DamageTypes.f_268566_), entity),
													(float) (9.5 + ((entity instanceof LivingEntity _livEnt
															&& _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
																	? _livEnt.m_21051_(Attributes.f_22281_).m_22135_()
																	: 0)));
										}
									}
								}
								// Tick counts completed checks; the 15th leaves it at 15 and stops
								// the loop.
								Tick = Tick + 1;
								if (Tick < maxLoop) {
									HorizonsRobotsMod.queueServerWork(loopDelay, this::run);
								}
							}
						}.run();
					});
				} else if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 6, 6)
						&& ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null
								? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)
								: -1) > 5.75
						&& ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null
								? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)
								: -1) < 9
						&& entity.getPersistentData().m_128459_("HorizenCooldown") < 1) {
					// Move 6, leap, target between 5.75 and 9 away: HorizenCooldown 45 and
					// MoveCooldown 32.
					entity.getPersistentData().m_128347_("HorizenCooldown", 45);
					entity.getPersistentData().m_128347_("MoveCooldown", 32);
					if (entity instanceof GrazerEntity animatable)
						animatable.setAnimation("Leap");
					if (entity instanceof LancehornEntity animatable)
						animatable.setAnimation("Leap");
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_()));
					// At 15 ticks the velocity is replaced, not added to: 1.2 times the look
					// direction sideways and 0.58 upward, discarding any existing momentum.
					HorizonsRobotsMod.queueServerWork(15, () -> entity.m_20256_(new Vec3(((entity.m_20154_().f_82479_) * 1.2), 0.58, ((entity.m_20154_().f_82481_) * 1.2))));
					// Waits for the landing, then deals the impact damage once
					HorizonsRobotsMod.queueServerWork(20, new Runnable() {
						// Tick counts only airborne checks. Checks run at ticks 20, 24 and so on;
						// if the robot is still in the air at the tenth (tick 56), the loop stops
						// with no impact and the animation left running.
						int Tick = 0;
						int loopDelay = 4;
						int maxLoop = 10;

						public void run() {
							// A robot already on the ground at tick 20, for example one blocked
							// from leaping, lands its impact at once.
							if (entity.m_20096_()) {
								// Sends a level event at the robot's position, carrying the state
								// id of the block under its feet.
								world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										Block.m_49956_(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_()) - 1, entity.m_20189_()))));
								// The animation is reset only on landing.
								if (entity instanceof GrazerEntity animatable)
									animatable.setAnimation("empty");
								if (entity instanceof LancehornEntity animatable)
									animatable.setAnimation("empty");
								// The leaper itself is left out of the box.
								for (Entity entityiterator : world.m_45933_(entity, new AABB(entity.m_20185_() + 1.7, entity.m_20186_() + 0.6, entity.m_20189_() + 1.7,
										entity.m_20185_() - 1.7, entity.m_20186_() - 0.35, entity.m_20189_() - 1.7))) {
									if (!(((entityiterator instanceof LivingEntity _teamEnt
											&& _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _player ? _player.m_36316_().getName() : _teamEnt.m_20149_()) != null)
													? _teamEnt.m_9236_().m_6188_().m_83500_(
															_teamEnt instanceof Player _player ? _player.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
													: ""))
											.equals((entity instanceof LivingEntity _teamEnt
													&& _teamEnt.m_9236_().m_6188_().m_83500_(
															_teamEnt instanceof Player _player ? _player.m_36316_().getName() : _teamEnt.m_20149_()) != null)
																	? _teamEnt.m_9236_().m_6188_().m_83500_(
																			_teamEnt instanceof Player _player ? _player.m_36316_().getName() : _teamEnt.m_20149_())
																			.m_5758_()
																	: null)) {
										// Here the Lancehorn's base of 7 is below the Grazer's
										// 7.75, the reverse of the other attacks.
										if (entity instanceof LancehornEntity) {
											entityiterator
													.m_6469_(
															new DamageSource(
																	world.m_9598_().m_175515_(Registries.f_268580_)
																			.m_246971_(DamageTypes.f_268566_),
																	entity),
															(float) (7 + ((entity instanceof LivingEntity _livEnt
																	&& _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
																			? _livEnt.m_21051_(Attributes.f_22281_).m_22135_()
																			: 0)));
										} else {
											entityiterator
													.m_6469_(
															new DamageSource(
																	world.m_9598_().m_175515_(Registries.f_268580_)
																			.m_246971_(DamageTypes.f_268566_),
																	entity),
															(float) (7.75 + ((entity instanceof LivingEntity _livEnt
																	&& _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
																			? _livEnt.m_21051_(Attributes.f_22281_).m_22135_()
																			: 0)));
										}
									}
								}
							} else {
								// Still airborne: count the miss and retry after 4 ticks while
								// fewer than 10 misses have been counted.
								Tick = Tick + 1;
								if (Tick < maxLoop) {
									HorizonsRobotsMod.queueServerWork(loopDelay, this::run);
								}
							}
						}
					});
				}
			}
		}
	}
}
