/*
 * Drives a mob's combat choices, keeping all shared state in the entity's persistent data so that
 * separate calls and delayed tasks can see it. Each call lowers the HorizenCooldown and
 * MoveCooldown values. When the mob has a target and MoveCooldown is below 1, the call rolls IA
 * and runs the one branch whose number matches and whose distance range holds: an approach, a
 * retreat, a random hop, a projectile shot, a tail hit, a dash or a spray. Multi-step moves are
 * queued through HorizonsRobotsMod.queueServerWork and pass their aim point through the RunX, RunY
 * and RunZ keys.
 */
package net.mcreator.horizonsrobots.procedures;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.entity.PurgeBallEntity;
import net.mcreator.horizonsrobots.entity.SplasherEntity;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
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
 * Holds only the static entry point and no fields, so nothing carries over between calls except
 * the entity's persistent data.
 */
public class SplasherAttacksProcedure {
	/**
	 * Meant to be called again and again for the same entity, since each call lowers both
	 * cooldowns by one. The x, y and z given here are captured and later used for sounds, the tail
	 * hit and the spray, even after the entity has moved.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Min and Max only bound the IA roll below.
		double Min = 0;
		double Max = 0;
		// Both cooldowns drop on every call, even without a target, and can go below zero; e.g.
		// HorizenCooldown set to 35 reaches 0 after 35 more calls.
		entity.getPersistentData().m_128347_("HorizenCooldown", entity.getPersistentData().m_128459_("HorizenCooldown") - 1);
		entity.getPersistentData().m_128347_("MoveCooldown", entity.getPersistentData().m_128459_("MoveCooldown") - 1);
		// Everything below runs only while the mob has a target. Because of this check, the
		// distance tests on this call never see the -1 that stands for a missing target.
		if ((entity instanceof Mob _mobEnt0 ? _mobEnt0.m_5448_() : null) != null) {
			// A branch that fires sets MoveCooldown, so no new choice is made until it has counted
			// back below 1.
			if (entity.getPersistentData().m_128459_("MoveCooldown") < 1) {
				// While HorizenCooldown is still positive, the roll is limited to 1 to 3, the
				// branches that ignore HorizenCooldown. Otherwise it covers 1 to 7, one chance in
				// seven each. Every attack sets MoveCooldown lower than HorizenCooldown, so the
				// first choice after an attack always comes from 1 to 3.
				if (entity.getPersistentData().m_128459_("HorizenCooldown") > 0) {
					Min = 1;
					Max = 3;
					entity.getPersistentData().m_128347_("IA", Mth.m_216271_(RandomSource.m_216327_(), (int) Min, (int) Max));
				} else {
					Min = 1;
					Max = 7;
					entity.getPersistentData().m_128347_("IA", Mth.m_216271_(RandomSource.m_216327_(), (int) Min, (int) Max));
				}
				// Each branch compares IA with a roll whose two bounds are equal, which yields
				// that bound. So a branch runs only when its number matches IA and its distance
				// range holds. If the range fails, nothing runs and MoveCooldown stays below 1, so
				// the next call rolls again. Branch 1 approaches a target more than 2 and under 40
				// blocks away.
				if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 1, 1) && ((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null) != null
						? entity.m_20270_(entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null)
						: -1) > (2) && ((entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null) != null
								? entity.m_20270_(entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null)
								: -1) < (40)) {
					// Flee is cleared by the approach and attack branches and set only by the
					// retreat.
					entity.getPersistentData().m_128379_("Flee", false);
					entity.getPersistentData().m_128347_("MoveCooldown", 6);
					// Runs four times, with a 2-tick delay between runs. timedLoop runs once, then
					// reschedules itself while i+1 < finalTimed, so (0, 4, 2) gives runs 0..3. Each
					// run checks the target again, because it can be
					// lost between ticks.
					new Object() {
						private void run() {
							if ((entity instanceof Mob _mobEnt16 ? _mobEnt16.m_5448_() : null) != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt17 ? _mobEnt17.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _mobEnt18 ? _mobEnt18.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt19 ? _mobEnt19.m_5448_() : null).m_20189_()));
								// Each step adds a fifth of the facing vector to the current
								// velocity, toward the target just faced, so four steps add 0.8 of
								// it in total.
								entity.m_5997_(entity.m_20154_().f_82479_ * 0.2, entity.m_20154_().f_82480_ * 0.2, entity.m_20154_().f_82481_ * 0.2);
							}
						}

						public void timedLoop(int i, int finalTimed, int finalDelay) {
							run();
							int finalTimedFinal = finalTimed;
							int iFinal = i + 1;
							int finalDelayFinal = finalDelay;
							HorizonsRobotsMod.queueServerWork(finalDelay, () -> {
								if (finalTimedFinal > iFinal)
									timedLoop(iFinal, finalTimedFinal, finalDelayFinal);
							});
						}
					}.timedLoop(0, 4, 2);
					// The animation is reset at once; the queued pushes run on their own schedule.
					if (entity instanceof SplasherEntity) {
						((SplasherEntity) entity).setAnimation("empty");
					}
				} else if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 2, 2) && ((entity instanceof Mob _mobEnt21 ? _mobEnt21.m_5448_() : null) != null
						? entity.m_20270_(entity instanceof Mob _mobEnt20 ? _mobEnt20.m_5448_() : null)
						: -1) > (0.1) && ((entity instanceof Mob _mobEnt25 ? _mobEnt25.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt24 ? _mobEnt24.m_5448_() : null) : -1) < (12)) {
					// Retreat, for a target under 12 blocks away; this is the only branch that
					// sets Flee to true.
					entity.getPersistentData().m_128379_("Flee", true);
					entity.getPersistentData().m_128347_("MoveCooldown", 6);
					if (entity instanceof SplasherEntity) {
						((SplasherEntity) entity).setAnimation("empty");
					}
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt30 ? _mobEnt30.m_5448_() : null).m_20185_(),
							(entity instanceof Mob _mobEnt31 ? _mobEnt31.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt32 ? _mobEnt32.m_5448_() : null).m_20189_()));
					// The retreat point lies 15 blocks opposite the facing just turned toward the
					// target; e.g. a facing x component of 0.6 at x = 100 gives RunX = 100 - 9 =
					// 91. Its height is the target's height shifted by a random -3 to 3.
					entity.getPersistentData().m_128347_("RunX", entity.m_20185_() + (entity.m_20154_().f_82479_ * -15));
					entity.getPersistentData().m_128347_("RunY", (entity instanceof Mob _mobEnt38 ? _mobEnt38.m_5448_() : null).m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), -3, 3));
					entity.getPersistentData().m_128347_("RunZ", entity.m_20189_() + (entity.m_20154_().f_82481_ * -15));
					new Object() {
						private void run() {
							// Each step still requires a target, though the aim point no longer
							// depends on it.
							if ((entity instanceof Mob _mobEnt43 ? _mobEnt43.m_5448_() : null) != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3(entity.getPersistentData().m_128459_("RunX"), entity.getPersistentData().m_128459_("RunY"), entity.getPersistentData().m_128459_("RunZ")));
								// Pushes 0.225 of the facing vector horizontally and 0.2
								// vertically toward the stored retreat point, four times, two
								// ticks apart.
								entity.m_5997_(entity.m_20154_().f_82479_ * 0.225, entity.m_20154_().f_82480_ * 0.2, entity.m_20154_().f_82481_ * 0.225);
							}
						}

						public void timedLoop(int i, int finalTimed, int finalDelay) {
							run();
							int finalTimedFinal = finalTimed;
							int iFinal = i + 1;
							int finalDelayFinal = finalDelay;
							HorizonsRobotsMod.queueServerWork(finalDelay, () -> {
								if (finalTimedFinal > iFinal)
									timedLoop(iFinal, finalTimedFinal, finalDelayFinal);
							});
						}
					}.timedLoop(0, 4, 2);
				} else if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 3, 3)
						&& ((entity instanceof Mob _mobEnt45 ? _mobEnt45.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt44 ? _mobEnt44.m_5448_() : null) : -1) > (2)
						&& ((entity instanceof Mob _mobEnt49 ? _mobEnt49.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt48 ? _mobEnt48.m_5448_() : null) : -1) < (15)) {
					// Random hop: half the time, the mob faces a random point up to 10 blocks away
					// horizontally and 7 vertically and is pushed 0.75 along that direction. When
					// the hop is skipped, MoveCooldown is not set, so the next call chooses again.
					if (Math.random() < 0.5) {
						entity.getPersistentData().m_128347_("MoveCooldown", 15);
						entity.getPersistentData().m_128379_("Flee", false);
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10),
								entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), -7, 7), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)));
						entity.m_5997_(entity.m_20154_().f_82479_ * 0.75, entity.m_20154_().f_82480_ * 0.75, entity.m_20154_().f_82481_ * 0.75);
					}
					if (entity instanceof SplasherEntity) {
						((SplasherEntity) entity).setAnimation("empty");
					}
				} else if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 4, 4) && ((entity instanceof Mob _mobEnt54 ? _mobEnt54.m_5448_() : null) != null
						? entity.m_20270_(entity instanceof Mob _mobEnt53 ? _mobEnt53.m_5448_() : null)
						: -1) > (12)
						&& (((entity instanceof Mob _mobEnt58 ? _mobEnt58.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt57 ? _mobEnt57.m_5448_() : null) : -1) < (30)
								&& entity.getPersistentData().m_128459_("HorizenCooldown") < 1)) {
					// Purge shot, for a target 12 to 30 blocks away. With 35 and 25, the roll
					// stays limited for 34 calls and new choices are blocked for 24.
					entity.getPersistentData().m_128347_("HorizenCooldown", 35);
					entity.getPersistentData().m_128347_("MoveCooldown", 25);
					entity.getPersistentData().m_128379_("Flee", false);
					// Stops the mob's current navigation before it aims.
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt59 ? _mobEnt59.m_5448_() : null).m_20185_(),
							(entity instanceof Mob _mobEnt60 ? _mobEnt60.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt61 ? _mobEnt61.m_5448_() : null).m_20189_()));
					// On the server, the sound is played at the call's x, y, z for nearby players;
					// on a client, it is played locally.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:smallblast")), SoundSource.NEUTRAL, 2.5f,
									1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:smallblast")), SoundSource.NEUTRAL, 2.5f, 1, false);
						}
					}
					if (entity instanceof SplasherEntity) {
						((SplasherEntity) entity).setAnimation("Purgeshoot");
					}
					// Fires 14 ticks after the wind-up and re-aims first if the target still
					// exists; otherwise it shoots along the last facing.
					HorizonsRobotsMod.queueServerWork(14, () -> {
						if ((entity instanceof Mob _mobEnt65 ? _mobEnt65.m_5448_() : null) != null) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt66 ? _mobEnt66.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mobEnt67 ? _mobEnt67.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt68 ? _mobEnt68.m_5448_() : null).m_20189_()));
						}
						// DodgeCD rises by 30 on top of its current value; this code only writes
						// it.
						entity.getPersistentData().m_128347_("DodgeCD", entity.getPersistentData().m_128459_("DodgeCD") + 30);
						// The projectile is made only on a server level.
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _ent = new Object() {
								// Builds a PurgeBallEntity owned by the shooter, silent, with the
								// given damage, knockback and pierce level; it is not yet placed
								// or added to the level.
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
									AbstractArrow entityToSpawn = new PurgeBallEntity(HorizonsRobotsModEntities.PURGE_BALL.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									entityToSpawn.m_36767_(piercing);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 0, 0, (byte) 10);
							// Placed 0.1 above the mob's position with base damage 0, knockback 0
							// and pierce level 10, then shot along the mob's facing at speed 1
							// with no spread.
							_ent.m_6034_(entity.m_20185_(), (entity.m_20186_() + 0.1), entity.m_20189_());
							_ent.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1, 0);
							projectileLevel.m_7967_(_ent);
						}
					});
				} else if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 5, 5) && ((entity instanceof Mob _mobEnt71 ? _mobEnt71.m_5448_() : null) != null
						? entity.m_20270_(entity instanceof Mob _mobEnt70 ? _mobEnt70.m_5448_() : null)
						: -1) > (0)
						&& (((entity instanceof Mob _mobEnt75 ? _mobEnt75.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt74 ? _mobEnt74.m_5448_() : null) : -1) < (5.5)
								&& entity.getPersistentData().m_128459_("HorizenCooldown") < 1)) {
					// Tail hit, for a target at a positive distance under 5.5 blocks.
					entity.getPersistentData().m_128347_("HorizenCooldown", 30);
					entity.getPersistentData().m_128347_("MoveCooldown", 24);
					entity.getPersistentData().m_128379_("Flee", false);
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt76 ? _mobEnt76.m_5448_() : null).m_20185_(),
							(entity instanceof Mob _mobEnt77 ? _mobEnt77.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt78 ? _mobEnt78.m_5448_() : null).m_20189_()));
					if (entity instanceof SplasherEntity) {
						((SplasherEntity) entity).setAnimation("Tailsmack");
					}
					// The hit lands 19 ticks later, centred on the x, y, z given to this call
					// rather than on the mob's position at that moment.
					HorizonsRobotsMod.queueServerWork(19, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
										SoundSource.HOSTILE, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 1, 1, false);
							}
						}
						// Get all entities in a cube of the specified radius around the position
						{
							// Scans a 7x7x7 grid of 1-block boxes around the origin. An entity
							// that overlaps several cells is found more than once, but is smacked
							// only the first time.
							Set<Entity> _smacked = new HashSet<>();
							// Radius 3 gives offsets -3 to 3, seven per axis, so 343 cells are
							// queried.
							int radius = 3;
							int xIterations = radius;
							int yIterations = radius;
							int zIterations = radius;
							for (int j = -yIterations; j <= yIterations; j++) {
								for (int i = -xIterations; i <= xIterations; i++) {
									for (int k = -zIterations; k <= zIterations; k++) {
										// World coordinates of the current block
										double blockX = x + i;
										double blockY = y + j;
										double blockZ = z + k;
										Vec3 _center = new Vec3(blockX, blockY, blockZ);
										// Each cell is a point box grown by 0.5 on every side,
										// giving a 1-block cube, and the attacker is left out.
										// Sorting by squared distance to the cell centre sets the
										// hit order within a cell.
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> e != entity).stream()
												.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											// Skips entities on the same scoreboard team as the
											// attacker. An attacker with no team has no teammates.
											if (_smacked.add(entityiterator) && !((entityiterator instanceof LivingEntity _tgtEntity21 && _tgtEntity21.m_9236_().m_6188_().m_83500_(
													_tgtEntity21 instanceof Player _tgtPlayer ? _tgtPlayer.m_36316_().getName() : _tgtEntity21.m_20149_()) != null)
															? _tgtEntity21.m_9236_().m_6188_()
																	.m_83500_(_tgtEntity21 instanceof Player _tgtPlayer ? _tgtPlayer.m_36316_().getName() : _tgtEntity21.m_20149_())
																	.m_5758_()
															: "")
													.equals((entity instanceof LivingEntity _tgtEntity22 && _tgtEntity22.m_9236_().m_6188_().m_83500_(
															_tgtEntity22 instanceof Player _tgtPlayer ? _tgtPlayer.m_36316_().getName() : _tgtEntity22.m_20149_()) != null)
																	? _tgtEntity22.m_9236_().m_6188_()
																			.m_83500_(
																					_tgtEntity22 instanceof Player _tgtPlayer ? _tgtPlayer.m_36316_().getName() : _tgtEntity22.m_20149_())
																			.m_5758_()
																	: null)) {
												// Damage is dealt only to an entity not hurt by a mob
												// in the last tick. The push below is applied either
												// way.
												if ((entityiterator.f_19797_ - (entityiterator instanceof LivingEntity _entity ? _entity.m_21213_() : 0)) > 1) {
													// Damage is 6 plus the attacker's
													// Attributes.f_22281_ value when it has that
													// attribute; e.g. a value of 4 gives 10.
													entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
															(float) (6 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_)
																	? _livEnt.m_21051_(Attributes.f_22281_).m_22135_()
																	: 0)));
												}
												// Pushes the hit entity along the attacker's
												// horizontal facing at 0.175 and down by 0.2.
												entityiterator.m_5997_(entity.m_20154_().f_82479_ * 0.175, -0.2, entity.m_20154_().f_82481_ * 0.175);
											}
										}
									}
								}
							}
						}
					});
				} else if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 6, 6)
						&& ((entity instanceof Mob _mobEnt81 ? _mobEnt81.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt80 ? _mobEnt80.m_5448_() : null) : -1) > (8.5)
						&& (((entity instanceof Mob _mobEnt85 ? _mobEnt85.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt84 ? _mobEnt84.m_5448_() : null) : -1) < (20)
								&& entity.getPersistentData().m_128459_("HorizenCooldown") < 1)) {
					// Spin dash, for a target 8.5 to 20 blocks away; unlike the other attacks, it
					// leaves Flee as it was.
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.getPersistentData().m_128347_("HorizenCooldown", 100);
					entity.getPersistentData().m_128347_("MoveCooldown", 70);
					if (entity instanceof SplasherEntity) {
						((SplasherEntity) entity).setAnimation("Spin");
					}
					// Waits 10 ticks before fixing the dash end point. Without a target at that
					// moment, the point last stored under RunX, RunY and RunZ is reused.
					HorizonsRobotsMod.queueServerWork(10, () -> {
						if ((entity instanceof Mob _mobEnt89 ? _mobEnt89.m_5448_() : null) != null) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt90 ? _mobEnt90.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mobEnt91 ? _mobEnt91.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt92 ? _mobEnt92.m_5448_() : null).m_20189_()));
							// The end point lies 5 blocks past the target along the new facing;
							// e.g. at distance 10 with a facing x component of 0.8, RunX = x + 0.8
							// * 15 = x + 12.
							entity.getPersistentData().m_128347_("RunX",
									entity.m_20185_()
											+ (entity.m_20154_().f_82479_ * (((entity instanceof Mob _mobEnt94 ? _mobEnt94.m_5448_() : null) != null
													? entity.m_20270_(entity instanceof Mob _mobEnt93 ? _mobEnt93.m_5448_() : null)
													: -1) + 5)));
							// The end height is the target's own height, not offset.
							entity.getPersistentData().m_128347_("RunY", (entity instanceof Mob _mobEnt95 ? _mobEnt95.m_5448_() : null).m_20186_());
							entity.getPersistentData().m_128347_("RunZ",
									entity.m_20189_()
											+ (entity.m_20154_().f_82481_ * (((entity instanceof Mob _mobEnt97 ? _mobEnt97.m_5448_() : null) != null
													? entity.m_20270_(entity instanceof Mob _mobEnt96 ? _mobEnt96.m_5448_() : null)
													: -1) + 5)));
						}
						new Object() {
							// Runs up to 20 steps, 3 ticks apart. Each step faces the end point
							// and sets, rather than adds to, the velocity at 0.65 of the facing
							// vector.
							public void timedLoop(int i, int finalTimed, int finalDelay) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3(entity.getPersistentData().m_128459_("RunX"), entity.getPersistentData().m_128459_("RunY"), entity.getPersistentData().m_128459_("RunZ")));
								entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 0.65), (entity.m_20154_().f_82480_ * 0.65), (entity.m_20154_().f_82481_ * 0.65)));
								{
									// Hit box is 4x4 horizontally and spans -1.25 to +1.35
									// vertically around the entity, which is itself left out.
									List<Entity> _entfound = world.m_45933_(entity, new AABB(entity.m_20185_() + 2, entity.m_20186_() + 1.35, entity.m_20189_() + 2,
											entity.m_20185_() - 2, entity.m_20186_() - 1.25, entity.m_20189_() - 2));
									// The first non-teammate in the box is hurt and the dash ends
									// with a return, so no further step is queued and each dash
									// hurts at most one entity. Unlike the tail hit, there is no
									// recent-hurt check here.
									for (Entity entityiterator : _entfound) {
										if (!((entityiterator instanceof LivingEntity _tgtEntity28 && _tgtEntity28.m_9236_().m_6188_().m_83500_(
												_tgtEntity28 instanceof Player _tgtPlayer ? _tgtPlayer.m_36316_().getName() : _tgtEntity28.m_20149_()) != null)
														? _tgtEntity28.m_9236_().m_6188_()
																.m_83500_(_tgtEntity28 instanceof Player _tgtPlayer ? _tgtPlayer.m_36316_().getName() : _tgtEntity28.m_20149_())
																.m_5758_()
														: "")
												.equals((entity instanceof LivingEntity _tgtEntity29 && _tgtEntity29.m_9236_().m_6188_().m_83500_(
														_tgtEntity29 instanceof Player _tgtPlayer ? _tgtPlayer.m_36316_().getName() : _tgtEntity29.m_20149_()) != null)
																? _tgtEntity29.m_9236_().m_6188_()
																		.m_83500_(_tgtEntity29 instanceof Player _tgtPlayer ? _tgtPlayer.m_36316_().getName() : _tgtEntity29.m_20149_())
																		.m_5758_()
																: null)) {
											// Dash damage is 7.5 plus the same attribute value the
											// tail hit uses.
											entityiterator
													.m_6469_(
															new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
															(float) (7.5 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_)
																	? _livEnt.m_21051_(Attributes.f_22281_).m_22135_()
																	: 0)));
											if (entity instanceof SplasherEntity) {
												((SplasherEntity) entity).setAnimation("Idle");
											}
											// Stop the dash once something has been hit
											return;
										}
									}
								}
								// The dash also ends once the mob is within 1 block of the end
								// point. If neither stop happens, it ends after the 20th step with
								// the "Spin" animation left in place.
								if (new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()).m_82554_(
										new Vec3(entity.getPersistentData().m_128459_("RunX"), entity.getPersistentData().m_128459_("RunY"), entity.getPersistentData().m_128459_("RunZ"))) < 1) {
									if (entity instanceof SplasherEntity) {
										((SplasherEntity) entity).setAnimation("Idle");
									}
									return;
								}
								int finalTimedFinal = finalTimed;
								int iFinal = i + 1;
								int finalDelayFinal = finalDelay;
								HorizonsRobotsMod.queueServerWork(finalDelay, () -> {
									if (finalTimedFinal > iFinal)
										timedLoop(iFinal, finalTimedFinal, finalDelayFinal);
								});
							}
						}.timedLoop(0, 20, 3);
					});
				} else if (entity.getPersistentData().m_128459_("IA") == Mth.m_216271_(RandomSource.m_216327_(), 7, 7) && ((entity instanceof Mob _mobEnt102 ? _mobEnt102.m_5448_() : null) != null
						? entity.m_20270_(entity instanceof Mob _mobEnt101 ? _mobEnt101.m_5448_() : null)
						: -1) > (2.5)
						&& (((entity instanceof Mob _mobEnt106 ? _mobEnt106.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt105 ? _mobEnt105.m_5448_() : null) : -1) < (9)
								&& entity.getPersistentData().m_128459_("HorizenCooldown") < 1)) {
					// Spray, for a target 2.5 to 9 blocks away.
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					entity.getPersistentData().m_128347_("HorizenCooldown", 60);
					entity.getPersistentData().m_128347_("MoveCooldown", 40);
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt107 ? _mobEnt107.m_5448_() : null).m_20185_(),
							(entity instanceof Mob _mobEnt108 ? _mobEnt108.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt109 ? _mobEnt109.m_5448_() : null).m_20189_()));
					if (entity instanceof SplasherEntity) {
						((SplasherEntity) entity).setAnimation("Spray");
					}
					// After 14 ticks, the aim point is set to the target's position, or kept from
					// before when there is no target.
					HorizonsRobotsMod.queueServerWork(14, () -> {
						if ((entity instanceof Mob _mobEnt112 ? _mobEnt112.m_5448_() : null) != null) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt113 ? _mobEnt113.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mobEnt114 ? _mobEnt114.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt115 ? _mobEnt115.m_5448_() : null).m_20189_()));
							entity.getPersistentData().m_128347_("RunX", (entity instanceof Mob _mobEnt116 ? _mobEnt116.m_5448_() : null).m_20185_());
							entity.getPersistentData().m_128347_("RunY", (entity instanceof Mob _mobEnt117 ? _mobEnt117.m_5448_() : null).m_20186_());
							entity.getPersistentData().m_128347_("RunZ", (entity instanceof Mob _mobEnt118 ? _mobEnt118.m_5448_() : null).m_20189_());
						}
						// timedLoop(0, 20, 1) gives 20 runs one tick apart, from 14 to 33 ticks
						// after the choice.
						new Object() {
							private void run() {
								// Each run faces the fixed aim point, plays a swim sound at the
								// mob's current position, then runs HydroBeamProcedure with the x,
								// y, z of the original call.
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3(entity.getPersistentData().m_128459_("RunX"), entity.getPersistentData().m_128459_("RunY"), entity.getPersistentData().m_128459_("RunZ")));
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dolphin.swim")), SoundSource.HOSTILE, 1.25f, 1.35f);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dolphin.swim")), SoundSource.HOSTILE, 1.25f, 1.35f, false);
									}
								}
								HydroBeamProcedure.execute(world, x, y, z, entity);
							}

							public void timedLoop(int i, int finalTimed, int finalDelay) {
								run();
								int finalTimedFinal = finalTimed;
								int iFinal = i + 1;
								int finalDelayFinal = finalDelay;
								HorizonsRobotsMod.queueServerWork(finalDelay, () -> {
									if (finalTimedFinal > iFinal)
										timedLoop(iFinal, finalTimedFinal, finalDelayFinal);
								});
							}
						}.timedLoop(0, 20, 1);
						// Queued from the same task, so the animation returns to "empty" 25 ticks
						// after the spray starts: 39 ticks after the choice, after the last run at
						// 33.
						HorizonsRobotsMod.queueServerWork(25, () -> {
							if (entity instanceof SplasherEntity) {
								((SplasherEntity) entity).setAnimation("empty");
							}
						});
					});
				}
			}
		}
	}
}
