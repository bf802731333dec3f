/*
 * Runs one decision step of a robot mob's behaviour, keeping all its state in the entity's
 * persistent data. Two countdowns, HorizenCooldown and MoveCooldown, drop on every call, and
 * nothing else happens until MoveCooldown falls below 1. When it does, the entity does one of
 * three things: it shakes off a tire-out effect; or, outside combat and stampede, it makes sure a
 * stampede site exists nearby and gives way to more dominant Legdashers before switching itself to
 * combat; or, in combat, it draws a random move number (IA) and tries one of seven moves. The
 * moves are approach, retreat, flank, or one of four melee attacks whose hits land in
 * queueServerWork callbacks timed after an animation starts. Every move that fires resets
 * MoveCooldown, and the attacks also reset HorizenCooldown, which limits later draws to the three
 * movement moves.
 */
package net.mcreator.horizonsrobots.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.entity.LegdasherEntity;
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
 * Holds no state of its own; everything lasting lives in the entity's persistent data and in the
 * queued callbacks.
 */
public class LegdasherAttacksProcedure {
	/**
	 * Meant to be called again and again for the same entity, with x, y, z as its position at the
	 * call. The queued attacks capture these values, so their sounds play and their hit boxes sit
	 * at this y even if the entity has moved since. A null entity is ignored.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Min = 0;
		double Max = 0;
		// Both countdowns drop by 1 on every call with no floor, so they can go negative, and
		// every check below treats any value under 1 as expired. Example: an attack sets
		// MoveCooldown to 27, and the 27th call after that brings it to 0, when a new move can be
		// chosen.
		entity.getPersistentData().m_128347_("HorizenCooldown", (entity.getPersistentData().m_128459_("HorizenCooldown") - 1));
		entity.getPersistentData().m_128347_("MoveCooldown", (entity.getPersistentData().m_128459_("MoveCooldown") - 1));
		// Min and Max bound the move draw: 1 to 7 normally, and 1 to 3 while HorizenCooldown is
		// still positive.
		Min = 1;
		Max = 7;
		// The branches below leave MoveCooldown where it is unless a move fires, so once it has
		// expired a fresh decision is made on every call.
		if (entity.getPersistentData().m_128459_("MoveCooldown") < 1) {
			// Being tired out ends that state: the effect is removed and the entity is put
			// straight into combat, which the next call handles.
			if (entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(HorizonsRobotsModMobEffects.STAMPEDE_TIRE_OUT.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(HorizonsRobotsModMobEffects.STAMPEDE_TIRE_OUT.get());
				entity.getPersistentData().m_128379_("Combating", true);
			} else if (!entity.getPersistentData().m_128471_("Combating") && !entity.getPersistentData().m_128471_("Stampede")) {
				// The 80-wide box reaches 40 blocks each way from the given position, and sorting
				// with findFirst only tests whether any site exists. When none does and the world
				// is a server level, one is spawned up to 56 blocks away on X and Z, at the call's
				// y.
				if (world.m_6443_(StampedeSiteEntity.class, AABB.m_165882_(new Vec3(x, y, z), 80, 80, 80), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null) == null && world instanceof ServerLevel _level) {
					Entity entityToSpawn = HorizonsRobotsModEntities.STAMPEDE_SITE.get().m_262496_(
							_level, BlockPos.m_274561_(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -56, 56), y, entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -56, 56)),
							MobSpawnType.MOB_SUMMONED);
					// The spawn can come back null, in which case no random yaw is set.
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				{
					// Every entity within 20 blocks, the caller included, is compared by
					// dominance. Entities that are not Legdashers count as 0, and equal dominance
					// does nothing. StampedingAwayProcedure runs once per more dominant neighbour,
					// so two stronger neighbours trigger it twice.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (((entity instanceof LegdasherEntity _datEntI ? _datEntI.m_20088_().m_135370_(LegdasherEntity.DATA_dominance) : 0)) < ((entityiterator instanceof LegdasherEntity _datEntI1
								? _datEntI1.m_20088_().m_135370_(LegdasherEntity.DATA_dominance)
								: 0))) {
							StampedingAwayProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
						}
					}
				}
				// One tick later, unless the Stampede flag has been set in the meantime, the
				// entity marks itself NoGroup and Combating and drops its path, so the next
				// expired MoveCooldown lands in the combat branch.
				HorizonsRobotsMod.queueServerWork(1, () -> {
					if (!entity.getPersistentData().m_128471_("Stampede")) {
						entity.getPersistentData().m_128379_("NoGroup", true);
						entity.getPersistentData().m_128379_("Combating", true);
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26573_();
					}
				});
			} else if (entity.getPersistentData().m_128471_("Combating") && !entity.getPersistentData().m_128471_("Stampede")) {
				// Mth.nextInt includes both bounds, so while HorizenCooldown is positive only
				// moves 1 to 3 can be drawn; once it has expired, all seven can.
				if (entity.getPersistentData().m_128459_("HorizenCooldown") > 0) {
					entity.getPersistentData().m_128347_("IA", Mth.m_216271_(RandomSource.m_216327_(), (int) Min, 3));
				} else {
					entity.getPersistentData().m_128347_("IA", Mth.m_216271_(RandomSource.m_216327_(), (int) Min, (int) Max));
				}
				// Each branch compares IA with a fresh draw, and a draw with equal bounds always
				// returns that bound. The retreat branch matches only if IA equals a new number
				// from 2 to 5, so IA of 3, 4 or 5 runs either the retreat or, failing that, its
				// own branch, while IA of 2 does nothing unless that draw is also 2.
				if (entity.getPersistentData().m_128459_("IA") == (Mth.m_216271_(RandomSource.m_216327_(), 1, 1))) {
					// A missing target gives a distance of -1, which fails the lower bound, so
					// this move and every target-based move below do nothing without a target.
					// Between 1.5 and 24 blocks away the entity faces the target and paths to it
					// at speed 2.1.
					if ((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) != null ? entity.m_20270_(entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null) : -1) > 1.5
							&& (((entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null)) != null ? entity.m_20270_(entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null)
									: -1) < 24) {
						entity.getPersistentData().m_128379_("Flee", false);
						entity.getPersistentData().m_128347_("MoveCooldown", 8);
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20189_()));
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20189_(), 2.1);
					}
				} else if (entity.getPersistentData().m_128459_("IA") == (Mth.m_216271_(RandomSource.m_216327_(), 2, 5))) {
					// Retreat needs no target: the destination lies 13 to 18 blocks behind the
					// entity along the X and Z of its look vector. Example: at X 100 facing +X
					// with a draw of -15, RunX is 85. RunX and RunZ are stored in persistent data,
					// and the path uses the call's y.
					entity.getPersistentData().m_128347_("MoveCooldown", 20);
					entity.getPersistentData().m_128347_("RunX",
							(entity.m_20185_() + ((entity.m_20154_().f_82479_) * (Mth.m_216271_(RandomSource.m_216327_(), -18, -13)))));
					entity.getPersistentData().m_128347_("RunZ",
							(entity.m_20189_() + ((entity.m_20154_().f_82481_) * (Mth.m_216271_(RandomSource.m_216327_(), -18, -13)))));
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26519_(entity.getPersistentData().m_128459_("RunX"), y, entity.getPersistentData().m_128459_("RunZ"), 1.95);
				} else if (entity.getPersistentData().m_128459_("IA") == (Mth.m_216271_(RandomSource.m_216327_(), 3, 3))) {
					// Flanking: with the target between 3 and 12 blocks away, the entity paths at
					// speed 2.25 to a point up to 12 blocks off the target on both X and Z.
					if ((((entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null)) != null ? entity.m_20270_(entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null) : -1) > 3
							&& (((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null)) != null ? entity.m_20270_(entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null) : -1) < 12) {
						entity.getPersistentData().m_128379_("Flee", false);
						entity.getPersistentData().m_128347_("MoveCooldown", 10);
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_((entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20185_() + (Mth.m_216271_(RandomSource.m_216327_(), -12, 12)),
									(entity instanceof Mob _mobEnt13 ? _mobEnt13.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobEnt14 ? _mobEnt14.m_5448_() : null).m_20189_() + (Mth.m_216271_(RandomSource.m_216327_(), -12, 12)), 2.25);
					}
				} else if (entity.getPersistentData().m_128459_("IA") == (Mth.m_216271_(RandomSource.m_216327_(), 4, 4))) {
					// Kick: needs the target between 0.1 and 2.5 blocks away and HorizenCooldown
					// expired. Called once per tick, the 28 and 27 countdowns outlast the steps
					// queued at 16 and 21 ticks, so no other move starts mid-attack.
					if ((((entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null)) != null
							? entity.m_20270_(entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null)
							: -1) > 0.1
							&& ((((entity instanceof Mob _mobEnt14 ? _mobEnt14.m_5448_() : null)) != null
									? entity.m_20270_(entity instanceof Mob _mobEnt15 ? _mobEnt15.m_5448_() : null)
									: -1) < 2.5
									&& entity.getPersistentData().m_128459_("HorizenCooldown") < 1)) {
						entity.getPersistentData().m_128347_("HorizenCooldown", 28);
						entity.getPersistentData().m_128347_("MoveCooldown", 27);
						entity.getPersistentData().m_128379_("Flee", false);
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26573_();
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _mobEnt16 ? _mobEnt16.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt17 ? _mobEnt17.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _mobEnt18 ? _mobEnt18.m_5448_() : null).m_20189_()));
						// Only a LegdasherEntity gets the animation; any other entity still runs
						// the timed steps and deals the damage.
						if (entity instanceof LegdasherEntity) {
							((LegdasherEntity) entity).setAnimation("Kick");
						}
						// At 16 ticks the entity faces its target again, if it still has one, and
						// stays stopped before the hit.
						HorizonsRobotsMod.queueServerWork(16, () -> {
							if (((entity instanceof Mob _mobEnt27 ? _mobEnt27.m_5448_() : null)) != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mobEnt28 ? _mobEnt28.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt29 ? _mobEnt29.m_5448_() : null).m_20186_(),
												(entity instanceof Mob _mobEnt30 ? _mobEnt30.m_5448_() : null).m_20189_()));
							}
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26573_();
						});
						// At 21 ticks the hit lands. The sound plays at the original call
						// position: a server broadcasts it, while a client plays it locally.
						HorizonsRobotsMod.queueServerWork(21, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, (float) 1, 1);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE,
											(float) 1, 1, false);
								}
							}
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26573_();
							{
								// The hit box is a 1.5-block cube centred 1.2 blocks ahead along
								// the look vector's X and Z, at the call's y. Example: at X 10
								// facing +X, the centre is X 11.2 and the box spans 10.45 to
								// 11.95. The filter keeps the attacker out.
								final Vec3 _center = new Vec3(entity.m_20185_() + ((entity.m_20154_().f_82479_) * 1.2), y, entity.m_20189_() + ((entity.m_20154_().f_82481_) * 1.2));
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5 / 2d), e -> e != entity).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// A target is hit only when its team name differs from the
									// attacker's. An attacker with no team has no teammates, so
									// it hits everything in the box.
									if (!((entityiterator instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_()
											.m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
													? _teamEnt.m_9236_().m_6188_()
															.m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
													: "")).equals(
													(entity instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_()
															.m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
																	? _teamEnt1.m_9236_().m_6188_()
																			.m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
																	: null))) {
										// Damage is 7.2 plus the attacker's attack damage
										// attribute when it has one, with the attacker as the
										// source; for an attribute of 4, that is 11.2.
										entityiterator.m_6469_(
												new DamageSource(
														world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_),
														entity),
												(float) (7 + 0.2 + (entity instanceof LivingEntity _livingEntity122 && _livingEntity122.m_21204_().m_22171_(Attributes.f_22281_)
														? _livingEntity122.m_21051_(Attributes.f_22281_).m_22135_()
														: 0)));
									}
								}
							}
							// After the strike the attacker is nudged back by 0.03 times its look
							// vector, whether or not anything was hit.
							entity.m_5997_((entity.m_20154_().f_82479_) * -0.03, 0, (entity.m_20154_().f_82481_) * -0.03);
						});
					}
				} else if (entity.getPersistentData().m_128459_("IA") == (Mth.m_216271_(RandomSource.m_216327_(), 5, 5))) {
					// Neck Pull: needs the target 0.1 to 3.25 blocks away and HorizenCooldown
					// expired. It faces the target again at 16 ticks and strikes at 20, under
					// countdowns of 26 and 33.
					if ((((entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null)) != null
							? entity.m_20270_(entity instanceof Mob _mobEnt13 ? _mobEnt13.m_5448_() : null)
							: -1) > 0.1
							&& ((((entity instanceof Mob _mobEnt16 ? _mobEnt16.m_5448_() : null)) != null
									? entity.m_20270_(entity instanceof Mob _mobEnt17 ? _mobEnt17.m_5448_() : null)
									: -1) < 3.25
									&& entity.getPersistentData().m_128459_("HorizenCooldown") < 1)) {
						entity.getPersistentData().m_128347_("HorizenCooldown", 26);
						entity.getPersistentData().m_128347_("MoveCooldown", 33);
						entity.getPersistentData().m_128379_("Flee", false);
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26573_();
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _mobEnt20 ? _mobEnt20.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt21 ? _mobEnt21.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _mobEnt22 ? _mobEnt22.m_5448_() : null).m_20189_()));
						if (entity instanceof LegdasherEntity) {
							((LegdasherEntity) entity).setAnimation("Neck Pull");
						}
						HorizonsRobotsMod.queueServerWork(16, () -> {
							if (((entity instanceof Mob _mobEnt27 ? _mobEnt27.m_5448_() : null)) != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt28 ? _mobEnt28.m_5448_() : null).m_20185_() * 1,
										(entity instanceof Mob _mobEnt29 ? _mobEnt29.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt30 ? _mobEnt30.m_5448_() : null).m_20189_() * 1));
							}
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26573_();
						});
						HorizonsRobotsMod.queueServerWork(20, () -> {
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26573_();
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1,
											1);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL,
											(float) 1, 1, false);
								}
							}
							{
								// This box is 2.3 blocks wide (1.15 each way), centred 1.5 blocks
								// ahead along the look vector at the call's y.
								final Vec3 _center = new Vec3(entity.m_20185_() + ((entity.m_20154_().f_82479_) * 1.5), y, entity.m_20189_() + ((entity.m_20154_().f_82481_) * 1.5));
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.15), e -> e != entity).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// Team membership is looked up on the scoreboard by the
									// profile name for players and by the UUID string for other
									// entities. A non-living target compares as an empty name, so
									// it is hit unless the attacker's own team name is empty.
									if (!((entityiterator instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_()
											.m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
													? _teamEnt.m_9236_().m_6188_()
															.m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
													: ""))
													.equals((entity instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_()
															.m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
																	? _teamEnt1.m_9236_().m_6188_()
																			.m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
																	: null))) {
										// Damage is 6.6 plus attack damage. Since the box lies in
										// front of the attacker, the push of -1.1 times its look
										// vector then drags each target toward it.
										entityiterator.m_6469_(
												new DamageSource(
														world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_),
														entity),
												(float) (6.6 + (entity instanceof LivingEntity _livingEntity166 && _livingEntity166.m_21204_().m_22171_(Attributes.f_22281_)
														? _livingEntity166.m_21051_(Attributes.f_22281_).m_22135_()
														: 0)));
										entityiterator.m_5997_((entity.m_20154_().f_82479_) * -1.1, 0, (entity.m_20154_().f_82481_) * -1.1);
									}
								}
							}
						});
					}
				} else if (entity.getPersistentData().m_128459_("IA") == (Mth.m_216271_(RandomSource.m_216327_(), 6, 6))) {
					// JumpKick: needs the target 0.5 to 4 blocks away and HorizenCooldown expired.
					// Unlike the other attacks, it does not face the target until the step at 15
					// ticks, then strikes at 18.
					if ((((entity instanceof Mob _mobEnt14 ? _mobEnt14.m_5448_() : null)) != null
							? entity.m_20270_(entity instanceof Mob _mobEnt15 ? _mobEnt15.m_5448_() : null)
							: -1) > 0.5
							&& ((((entity instanceof Mob _mobEnt18 ? _mobEnt18.m_5448_() : null)) != null
									? entity.m_20270_(entity instanceof Mob _mobEnt19 ? _mobEnt19.m_5448_() : null)
									: -1) < 4
									&& entity.getPersistentData().m_128459_("HorizenCooldown") < 1)) {
						entity.getPersistentData().m_128347_("MoveCooldown", 25);
						entity.getPersistentData().m_128347_("HorizenCooldown", 30);
						entity.getPersistentData().m_128379_("Flee", false);
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26573_();
						if (entity instanceof LegdasherEntity) {
							((LegdasherEntity) entity).setAnimation("JumpKick");
						}
						HorizonsRobotsMod.queueServerWork(15, () -> {
							if (((entity instanceof Mob _mobEnt27 ? _mobEnt27.m_5448_() : null)) != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mobEnt28 ? _mobEnt28.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt29 ? _mobEnt29.m_5448_() : null).m_20186_(),
												(entity instanceof Mob _mobEnt30 ? _mobEnt30.m_5448_() : null).m_20189_()));
							}
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26573_();
						});
						HorizonsRobotsMod.queueServerWork(18, () -> {
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26573_();
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1,
											1);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL,
											(float) 1, 1, false);
								}
							}
							{
								// This box is 3.5 blocks wide (1.75 each way), centred 1.8 blocks
								// ahead at the call's y.
								final Vec3 _center = new Vec3(entity.m_20185_() + ((entity.m_20154_().f_82479_) * 1.8), y, entity.m_20189_() + ((entity.m_20154_().f_82481_) * 1.8));
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.75), e -> e != entity).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (!((entityiterator instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_()
											.m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
													? _teamEnt.m_9236_().m_6188_()
															.m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
													: ""))
													.equals((entity instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_()
															.m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
																	? _teamEnt1.m_9236_().m_6188_()
																			.m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
																	: null))) {
										// The attacker gets a push of (1, 0, 1) in world X and Z,
										// not along its facing, once for every target hit, so
										// three targets add (3, 0, 3).
										entity.m_5997_(1, 0, 1);
										// Damage is 7.75 plus attack damage, and each target is
										// then pushed forward by 0.25 times the look vector and up
										// by 0.2.
										entityiterator.m_6469_(
												new DamageSource(
														world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_),
														entity),
												(float) (7.75 + (entity instanceof LivingEntity _livingEntity204 && _livingEntity204.m_21204_().m_22171_(Attributes.f_22281_)
														? _livingEntity204.m_21051_(Attributes.f_22281_).m_22135_()
														: 0)));
										entityiterator.m_5997_((entity.m_20154_().f_82479_) * 0.25, 0.2, (entity.m_20154_().f_82481_) * 0.25);
									}
								}
							}
						});
					}
				} else if (entity.getPersistentData().m_128459_("IA") == (Mth.m_216271_(RandomSource.m_216327_(), 7, 7))) {
					// Drop Kick: the only long-range attack, taken when the target is 7.25 to 16
					// blocks away and HorizenCooldown has expired. It sets the longest
					// HorizenCooldown, 45.
					if ((((entity instanceof Mob _mobEnt20 ? _mobEnt20.m_5448_() : null)) != null
							? entity.m_20270_(entity instanceof Mob _mobEnt21 ? _mobEnt21.m_5448_() : null)
							: -1) > 7.25
							&& ((((entity instanceof Mob _mobEnt22 ? _mobEnt22.m_5448_() : null)) != null
									? entity.m_20270_(entity instanceof Mob _mobEnt23 ? _mobEnt23.m_5448_() : null)
									: -1) < 16
									&& entity.getPersistentData().m_128459_("HorizenCooldown") < 1)) {
						entity.getPersistentData().m_128347_("HorizenCooldown", 45);
						entity.getPersistentData().m_128347_("MoveCooldown", 32);
						entity.getPersistentData().m_128379_("Flee", false);
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26573_();
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _mobEnt24 ? _mobEnt24.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _mobEnt25 ? _mobEnt25.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt26 ? _mobEnt26.m_5448_() : null).m_20189_()));
						if (entity instanceof LegdasherEntity) {
							((LegdasherEntity) entity).setAnimation("Drop Prep");
						}
						HorizonsRobotsMod.queueServerWork(14, () -> {
							// The velocity is replaced rather than added to: twice the look
							// vector's X and Z plus 0.7 upward, which launches the entity at the
							// target it faced 14 ticks earlier.
							entity.m_20256_(new Vec3((entity.m_20154_().f_82479_) * 2, 0.7, (entity.m_20154_().f_82481_) * 2));
							if (entity instanceof LegdasherEntity) {
								((LegdasherEntity) entity).setAnimation("Drop Kick");
							}
							// Landing checks start 2 ticks after the launch, so they fall at ticks
							// 16, 20, and so on up to 52 from the start of the attack.
							HorizonsRobotsMod.queueServerWork(2, new Runnable() {
								public void run() {
									// Checks for landing up to 10 times, every 4 ticks
									new Object() {
										@SuppressWarnings("deprecation")
										public void timedLoop(int _timedLoopIterator, int _timedLoopTotal, int _timedLoopTicks) {
											// Fall distance is zeroed on every check, so what the
											// leap builds up is cleared at most 4 ticks later.
											entity.f_19789_ = 0;
											// On landing, level event 2001 fires at the feet with
											// the id of the block state below, the animation is
											// cleared, and damage is dealt once; no further check
											// is queued.
											if (entity.m_20096_()) {
												world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														Block.m_49956_(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_()))));
												if (entity instanceof LegdasherEntity) {
													((LegdasherEntity) entity).setAnimation("empty");
												}
												// The landing box spans 5 blocks on X and Z (plus or
												// minus 2.5) and runs from 0.45 below to 1.1 above
												// the feet. The entity itself is left out.
												for (Entity entityiterator : world.m_45933_(entity,
														new AABB(entity.m_20185_() + 2.5, entity.m_20186_() + 1.1, entity.m_20189_() + 2.5, entity.m_20185_() - 2.5, entity.m_20186_() - 0.45, entity.m_20189_() - 2.5))) {
													if (!((entityiterator instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_()
															.m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
																	? _teamEnt.m_9236_().m_6188_()
																			.m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
																	: ""))
																	.equals((entity instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_()
																			.m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
																					? _teamEnt1.m_9236_().m_6188_()
																							.m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
																					: null))) {
														// Damage is 8.4 plus attack damage, the highest base
														// of the four attacks.
														entityiterator.m_6469_(
																new DamageSource(
																		world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_),
																		entity),
																(float) (8.4 + (entity instanceof LivingEntity _livingEntity254 && _livingEntity254.m_21204_().m_22171_(Attributes.f_22281_)
																		? _livingEntity254.m_21051_(Attributes.f_22281_).m_22135_()
																		: 0)));
													}
												}
											} else {
												// While airborne, the next check is queued 4 ticks
												// on as long as fewer than 10 have run. If the tenth
												// check still finds the entity in the air, the loop
												// ends and no landing damage is dealt.
												HorizonsRobotsMod.queueServerWork(_timedLoopTicks, () -> {
													if (_timedLoopTotal > _timedLoopIterator + 1)
														timedLoop(_timedLoopIterator + 1, _timedLoopTotal, _timedLoopTicks);
												});
											}
										}
									}.timedLoop(0, 10, 4);
								}
							});
						});
					}
				}
			}
		}
	}
}
