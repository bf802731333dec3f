/*
 * Runs one step of a herd robot's combat brain, driven entirely by values in the entity's
 * persistent data: the HorizenCooldown and MoveCooldown counters, the Combating and Stampede
 * flags, and the IA attack roll. Each call lowers both counters by one and does nothing more until
 * MoveCooldown drops below 1. A robot not yet in combat makes sure a stampede site exists nearby,
 * checks its rank against neighbours, and then switches itself into combat mode. A robot in combat
 * rolls IA and, if its target is in the right distance band, starts the matching move or attack.
 * Attacks are split into timed stages through HorizonsRobotsMod.queueServerWork, and those stages
 * read the entity again when they run.
 */
package net.mcreator.horizonsrobots.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.entity.BroadheadEntity;
import net.mcreator.horizonsrobots.entity.ChargerEntity;
import net.mcreator.horizonsrobots.entity.StampedeSiteEntity;
import net.mcreator.horizonsrobots.entity.StriderEntity;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own; every value that lasts between calls is stored in the entity's
 * persistent data.
 */
public class StriderAttacksProcedure {
	/**
	 * The x, y and z arguments are the robot's position when the call is made; the delayed stages
	 * capture them, so their sounds and the y of their hit boxes use this position, not where the
	 * robot is later.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity there is no persistent data to read, so the call does nothing.
		if (entity == null)
			return;
		// Min and Max are the bounds for the IA roll; Mth.nextInt includes both ends, so a roll
		// with them gives 1 to 6.
		double Min = 0;
		double Max = 0;
		// Both counters drop by one on every call with no lower limit, so they can go negative;
		// each test below uses "< 1" or "> 0", so a negative value counts the same as an expired
		// one.
		entity.getPersistentData().m_128347_("HorizenCooldown", entity.getPersistentData().m_128459_("HorizenCooldown") - 1);
		entity.getPersistentData().m_128347_("MoveCooldown", entity.getPersistentData().m_128459_("MoveCooldown") - 1);
		Min = 1;
		Max = 6;
		// MoveCooldown gates the whole behaviour, so a move or attack that sets it (for example to
		// 30) blocks new decisions for the next 30 calls.
		if (entity.getPersistentData().m_128459_("MoveCooldown") < 1) {
			// Having the tire-out effect uses up this turn: the effect is removed and the robot
			// goes straight into combat without doing the herd and site checks below.
			if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(HorizonsRobotsModMobEffects.STAMPEDE_TIRE_OUT.get()) : false) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(HorizonsRobotsModMobEffects.STAMPEDE_TIRE_OUT.get());
				entity.getPersistentData().m_128379_("Combating", true);
			} else if (!entity.getPersistentData().m_128471_("Combating") && !entity.getPersistentData().m_128471_("Stampede")) {
				// Looks for any stampede site inside an 80-wide box around the robot, which is 40
				// blocks each way; sorting and taking the first one only matters for the null
				// test, since any site found cancels the spawn.
				if ((world
						.m_6443_(StampedeSiteEntity.class, AABB.m_165882_(new Vec3(x, y, z), 80, 80, 80), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null)) == null) {
					// Entities can only be spawned on the server, so on a client no site is
					// created.
					if (world instanceof ServerLevel _level) {
						// The new site lands at a random offset of -56 to 56 on x and on z from
						// the robot's current position, at height y. For example, a robot at x=100
						// gets a site somewhere between x=44 and x=156.
						Entity entityToSpawn = HorizonsRobotsModEntities.STAMPEDE_SITE.get().m_262496_(_level,
								BlockPos.m_274561_(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -56, 56), y,
										entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -56, 56)),
								MobSpawnType.MOB_SUMMONED);
						// The spawn can return null, and the random yaw of 0 to 360 degrees is
						// only set on a site that actually appeared.
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
				Vec3 _center = new Vec3(x, y, z);
				// Inflating a single point by 20 gives a 40-wide box. No filter is used, so the
				// robot finds itself, ties with its own dominance and is skipped by the check
				// below.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				// Each neighbour that outranks the robot triggers another StampedingAwayProcedure
				// call, so several stronger neighbours mean several calls in the same step.
				// Dominance is read for each of the three robot types separately, and a type that
				// does not match counts as 0 on that side.
				for (Entity entityiterator : _entfound) {
					// A nearby herd member with higher dominance makes this one stampede away
					if ((entity instanceof StriderEntity _datEntI ? _datEntI.m_20088_().m_135370_(StriderEntity.DATA_dominance) : 0) >= (entityiterator instanceof StriderEntity _datEntL
							? _datEntL.m_20088_().m_135370_(StriderEntity.DATA_dominance)
							: 0) && (entity instanceof BroadheadEntity _datEntI ? _datEntI.m_20088_().m_135370_(BroadheadEntity.DATA_dominance) : 0) >= (entityiterator instanceof BroadheadEntity _datEntL
									? _datEntL.m_20088_().m_135370_(BroadheadEntity.DATA_dominance)
									: 0)
							&& (entity instanceof ChargerEntity _datEntI ? _datEntI.m_20088_().m_135370_(ChargerEntity.DATA_dominance) : 0) >= (entityiterator instanceof ChargerEntity _datEntL
									? _datEntL.m_20088_().m_135370_(ChargerEntity.DATA_dominance)
									: 0)) {
					} else {
						StampedingAwayProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
					}
				}
				// Waits one step so that anything the stampede calls changed is visible, then
				// enters combat only if Stampede is still false. NoGroup is set at the same time
				// and current navigation is stopped.
				HorizonsRobotsMod.queueServerWork(1, () -> {
					if (!entity.getPersistentData().m_128471_("Stampede")) {
						entity.getPersistentData().m_128379_("Combating", true);
						entity.getPersistentData().m_128379_("NoGroup", true);
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26573_();
					}
				});
			} else if (entity.getPersistentData().m_128471_("Combating") && !entity.getPersistentData().m_128471_("Stampede")) {
				// While the special-attack cooldown is running, IA can only be 1 or 2, the two
				// plain moves; once it has expired, all six options can come up.
				if (entity.getPersistentData().m_128459_("HorizenCooldown") > 0) {
					entity.getPersistentData().m_128347_("IA", Mth.m_216271_(RandomSource.m_216327_(), (int) Min, 2));
				} else {
					entity.getPersistentData().m_128347_("IA", Mth.m_216271_(RandomSource.m_216327_(), (int) Min, (int) Max));
				}
				// A random int between 1 and 1 is always 1, so this is just IA == 1; the same
				// pattern holds for 2 to 6 below. With no target the distance is -1, which fails
				// every "greater than" test, so no branch ever reads a missing target.
				if ((entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 1, 1))
						&& ((((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null)
								? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null)
								: -1) > 1.5)
						&& ((((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null)
								? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null)
								: -1) < 24)) {
					// Approach: for targets 1.5 to 24 away, the robot faces the target and walks
					// straight at it at speed 1.6, then waits 6 calls before deciding again.
					entity.getPersistentData().m_128347_("MoveCooldown", 6);
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_()));
					if (entity instanceof Mob _mob)
						_mob.m_21573_().m_26519_((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(),
								(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_(), (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_(), 1.6);
				} else if ((entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 2, 2))
						&& ((((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null)
								? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null)
								: -1) > 3)
						&& ((((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null)
								? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null)
								: -1) < 12)) {
					// Flank: for targets 3 to 12 away, the robot heads for a point up to 12 blocks
					// off the target on x and z at speed 1.75, so it circles instead of closing in
					// directly.
					entity.getPersistentData().m_128347_("MoveCooldown", 10);
					if (entity instanceof Mob _mob)
						_mob.m_21573_().m_26519_((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -12, 12),
								(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_(),
								(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -12, 12), 1.75);
				} else if ((entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 3, 3))
						&& ((((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null)
								? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null)
								: -1) > 0.1)
						&& ((((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null)
								? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null)
								: -1) < 3)
						&& (entity.getPersistentData().m_128459_("HorizenCooldown") < 1)) {
					// Trample, for targets within 3: both counters are set to 30 so that no other
					// move starts during the 26-step windup.
					entity.getPersistentData().m_128347_("HorizenCooldown", 30);
					entity.getPersistentData().m_128347_("MoveCooldown", 30);
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_()));
					// At most one of these checks matches, depending on the robot's concrete type;
					// any other entity type keeps its current animation.
					if (entity instanceof StriderEntity) {
						((StriderEntity) entity).setAnimation("Trample");
					}
					if (entity instanceof ChargerEntity) {
						((ChargerEntity) entity).setAnimation("Trample");
					}
					if (entity instanceof BroadheadEntity) {
						((BroadheadEntity) entity).setAnimation("Trample");
					}
					// Partway through the animation the robot turns toward where the target is now
					// and stops again, so the hit lands where the target moved.
					HorizonsRobotsMod.queueServerWork(20, () -> {
						if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(),
											(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_()));
						}
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26573_();
					});
					// The hit stage stops navigation once more, so the robot stays put while the
					// hit is checked.
					HorizonsRobotsMod.queueServerWork(26, () -> {
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26573_();
						if (world instanceof Level _level) {
							// On the server the sound is sent to nearby players; on a client it
							// plays only locally.
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
							}
						}
						// The hit centre is one block ahead of the robot in the direction it is
						// facing, using its current x and z but the y from the original call.
						Vec3 _center = new Vec3(
								entity.m_20185_() + ((1) * (entity.m_20154_()
										.m_7096_())),
								y, entity.m_20189_() + ((1) * (entity.m_20154_().m_7094_())));
						// 9 / 8f is a float division, giving 1.125 on each side, so the hit box is
						// 2.25 blocks wide.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(9 / 8f), e -> e != entity).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						// The robot itself is left out of the list.
						for (Entity entityiterator : _entfound) {
							// Only entities outside the attacker's team are hurt
							if (!(entityiterator instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_()
									.m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
											? _teamEnt.m_9236_().m_6188_()
													.m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
											: "").equals(entity instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_()
													.m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
															? _teamEnt1.m_9236_().m_6188_()
																	.m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
															: null)) {
								// The target's team name, or an empty string if it has none, is
								// compared with the robot's team name, or null if the robot has
								// none. A robot without a team therefore hurts everything in the
								// box. Damage is 6 plus the robot's attack damage attribute, if it
								// has one.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), (float) (6
										+ (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_)
												? _livEnt.m_21051_(Attributes.f_22281_).m_22135_()
												: 0)));
							}
						}
					});
				} else if ((entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 4, 4))
						&& ((((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null)
								? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null)
								: -1) > 0.1)
						&& ((((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null)
								? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null)
								: -1) < 2.5)
						&& (entity.getPersistentData().m_128459_("HorizenCooldown") < 1)) {
					// Back kick, for targets within 2.5: the same 30/30 lock as the trample, with
					// a Kick animation.
					entity.getPersistentData().m_128347_("HorizenCooldown", 30);
					entity.getPersistentData().m_128347_("MoveCooldown", 30);
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_()));
					if (entity instanceof StriderEntity) {
						((StriderEntity) entity).setAnimation("Kick");
					}
					if (entity instanceof ChargerEntity) {
						((ChargerEntity) entity).setAnimation("Kick");
					}
					if (entity instanceof BroadheadEntity) {
						((BroadheadEntity) entity).setAnimation("Kick");
					}
					// Looks at the point mirrored through the robot, 2·self − target, so its back
					// faces the target. For example, with the robot at x=10 and the target at
					// x=13, it looks at x=7.
					HorizonsRobotsMod.queueServerWork(18, () -> {
						if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3(entity.m_20185_() * 2 - (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(),
											(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_(),
											entity.m_20189_() * 2 - (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_()));
						}
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26573_();
					});
					// Six steps after turning away, the kick lands behind the robot, which after
					// the turn is the side facing the target.
					HorizonsRobotsMod.queueServerWork(24, () -> {
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26573_();
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
							}
						}
						// Multiplying the look vector by -1 puts the centre 1.5 blocks behind the
						// robot; the box half-size of 10/8 = 1.25 makes it 2.5 wide.
						Vec3 _center = new Vec3(
								entity.m_20185_() + ((1.5) * (entity.m_20154_().m_7096_() * -1)), y,
								entity.m_20189_() + ((1.5) * (entity.m_20154_().m_7094_() * -1)));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10 / 8f), e -> e != entity).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (!(entityiterator instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_()
									.m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
											? _teamEnt.m_9236_().m_6188_()
													.m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
											: "").equals(entity instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_()
													.m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
															? _teamEnt1.m_9236_().m_6188_()
																	.m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
															: null)) {
								// Same team rule as the trample, but the base damage is 5.6.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), (float) (5.6
										+ (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_)
												? _livEnt.m_21051_(Attributes.f_22281_).m_22135_()
												: 0)));
							}
						}
					});
				} else if ((entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 5, 5))
						&& ((((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null)
								? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null)
								: -1) > 8)
						&& ((((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null)
								? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null)
								: -1) < 16)
						&& (entity.getPersistentData().m_128459_("HorizenCooldown") < 1)) {
					// Charge, for targets 8 to 16 away: the robot stops and plays a 40-step prep
					// animation before it moves.
					if (entity instanceof StriderEntity) {
						((StriderEntity) entity).setAnimation("Charge Prep");
					}
					if (entity instanceof ChargerEntity) {
						((ChargerEntity) entity).setAnimation("Charge Prep");
					}
					if (entity instanceof BroadheadEntity) {
						((BroadheadEntity) entity).setAnimation("Charge Prep");
					}
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					// HorizenCooldown 135 is the longest lock among these attacks; MoveCooldown
					// 100 covers the prep and the charge itself.
					entity.getPersistentData().m_128347_("HorizenCooldown", 135);
					entity.getPersistentData().m_128347_("MoveCooldown", 100);
					HorizonsRobotsMod.queueServerWork(40, () -> {
						// The target's x and z are stored once, at the end of the prep, so the
						// robot charges at where the target was and does not chase it. If the
						// target is gone, whatever RunX and RunZ last held is used.
						if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
							entity.getPersistentData().m_128347_("RunX", (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_());
							entity.getPersistentData().m_128347_("RunZ", (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_());
						}
						// The charge runs at speed 2.5, the fastest of these moves, toward the
						// stored point at the original y.
						if (entity instanceof Mob _mob)
							_mob.m_21573_().m_26519_(entity.getPersistentData().m_128459_("RunX"), y, entity.getPersistentData().m_128459_("RunZ"), 2.5);
						{
							// Fifteen contact checks, 4 steps apart: the first runs at once and
							// the last 56 steps after the charge starts.
							final int _total = 15;
							final int _tick = 4;
							new Object() {
								// Each round hurts everything in a box around the robot, ±1.5 on x
								// and z and from 0.75 below to 1 above. The next round is then
								// queued and runs only while index + 1 < total.
								void timedLoop(int index, int total, int tick) {
									// getEntities leaves out the robot itself.
									for (Entity entityiterator : world.m_45933_(entity, new AABB(entity.m_20185_() + 1.5,
											entity.m_20186_() + 1, entity.m_20189_() + 1.5, entity.m_20185_() - 1.5, entity.m_20186_() - 0.75, entity.m_20189_() - 1.5))) {
										if (!(entityiterator instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_()
												.m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
														? _teamEnt.m_9236_().m_6188_()
																.m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
														: "").equals(entity instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_()
																.m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
																		? _teamEnt1.m_9236_().m_6188_()
																				.m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
																		: null)) {
											// Contact damage is 8.25 plus attack damage. Anything
											// that stays in the box is checked again every round,
											// so it can be hit several times in one charge.
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), (float) (8.25
													+ (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_)
															? _livEnt.m_21051_(Attributes.f_22281_).m_22135_()
															: 0)));
										}
									}
									// The final round still queues one more step, which sees total
									// > index + 1 is false and ends the loop.
									HorizonsRobotsMod.queueServerWork(tick, () -> {
										if (total > index + 1)
											timedLoop(index + 1, total, tick);
									});
								}
							}.timedLoop(0, _total, _tick);
						}
					});
				} else if ((entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 6, 6))
						&& ((((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null)
								? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null)
								: -1) > 0.5)
						&& ((((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null)
								? entity.m_20270_(entity instanceof Mob _entity ? _entity.m_5448_() : null)
								: -1) < 3.25)
						&& (entity.getPersistentData().m_128459_("HorizenCooldown") < 1)) {
					// Kick flurry, for targets 0.5 to 3.25 away: the robot gets 120 steps of
					// special cooldown and 105 of move cooldown.
					entity.getPersistentData().m_128347_("HorizenCooldown", 120);
					entity.getPersistentData().m_128347_("MoveCooldown", 105);
					{
						// The flurry has 4 to 6 kicks, both ends included, one every 35 steps.
						// With 6 kicks the last one starts 175 steps in.
						final int _total = Mth.m_216271_(RandomSource.m_216327_(), 4, 6);
						final int _tick = 35;
						new Object() {
							// Each round restarts the Kick animation and stops navigation; its hit
							// lands 24 steps later, and the next round is queued 35 steps after
							// this one begins.
							void timedLoop(int index, int total, int tick) {
								if (entity instanceof StriderEntity) {
									((StriderEntity) entity).setAnimation("Kick");
								}
								if (entity instanceof ChargerEntity) {
									((ChargerEntity) entity).setAnimation("Kick");
								}
								if (entity instanceof BroadheadEntity) {
									((BroadheadEntity) entity).setAnimation("Kick");
								}
								if (entity instanceof Mob _entity)
									_entity.m_21573_().m_26573_();
								HorizonsRobotsMod.queueServerWork(24, () -> {
									// Replaces the robot's motion with a small upward push, so
									// each kick comes with a hop.
									entity.m_20256_(new Vec3(0, 0.245, 0));
									Entity _ent = entity;
									// Picks a random facing from -180 to 180 degrees with a level
									// pitch, so each kick hits in a different direction.
									_ent.m_146922_(Mth.m_216271_(RandomSource.m_216327_(), -180, 180));
									_ent.m_146926_(0);
									// Body, head and previous rotations are all set to the new
									// yaw; without this, the turn would be drawn smoothly from the
									// old heading instead of happening at once.
									_ent.m_5618_(_ent.m_146908_());
									_ent.m_5616_(_ent.m_146908_());
									_ent.f_19859_ = _ent.m_146908_();
									_ent.f_19860_ = _ent.m_146909_();
									if (_ent instanceof LivingEntity _entity) {
										_entity.f_20884_ = _entity.m_146908_();
										_entity.f_20886_ = _entity.m_146908_();
									}
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1);
										} else {
											_level.m_7785_(x, y, z,
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
										}
									}
									// The hit centre is 1.5 blocks behind the new facing; the box
									// extends 1.4 on each side, making it 2.8 wide.
									Vec3 _center = new Vec3(
											entity.m_20185_() + ((1.5) * (entity.m_20154_().m_7096_() * -1)), y,
											entity.m_20189_() + ((1.5) * (entity.m_20154_().m_7094_() * -1)));
									List<Entity> _entfound = world
											.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.4), e -> e != entity).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (!(entityiterator instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_()
												.m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
														? _teamEnt.m_9236_().m_6188_()
																.m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
														: "").equals(entity instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_()
																.m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
																		? _teamEnt1.m_9236_().m_6188_()
																				.m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
																		: null)) {
											// Damage per kick is 6.15 plus attack damage, with the
											// same team rule; 4 to 6 kicks can hit the same target
											// several times.
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), (float) (6.15
													+ (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_)
															? _livEnt.m_21051_(Attributes.f_22281_).m_22135_()
															: 0)));
										}
									}
								});
								// The loop ends when index + 1 reaches the total rolled at the
								// start.
								HorizonsRobotsMod.queueServerWork(tick, () -> {
									if (total > index + 1)
										timedLoop(index + 1, total, tick);
								});
							}
						}.timedLoop(0, _total, _tick);
					}
				}
			}
		}
	}
}
