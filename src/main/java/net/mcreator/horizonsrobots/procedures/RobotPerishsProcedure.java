/*
 * Spawns item drops at a dying robot's position, chosen by the entity's concrete type. execute
 * tests the entity against the robot classes in a fixed else-if order and runs only the first
 * branch that matches. A branch can combine fixed canister counts, independent Math.random() rolls
 * for lens, primary nerve and heart parts, and, for some types, a named loot table rolled through
 * the server. Every stack becomes its own ItemEntity at the given coordinates and is added only
 * when world is a ServerLevel, so on any other LevelAccessor nothing appears. No state is kept
 * between calls, and each call rolls afresh.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.entity.BroadheadEntity;
import net.mcreator.horizonsrobots.entity.BurrowerEntity;
import net.mcreator.horizonsrobots.entity.ChargerEntity;
import net.mcreator.horizonsrobots.entity.GrazerEntity;
import net.mcreator.horizonsrobots.entity.LancehornEntity;
import net.mcreator.horizonsrobots.entity.LegdasherEntity;
import net.mcreator.horizonsrobots.entity.RedeyeWatcherEntity;
import net.mcreator.horizonsrobots.entity.ScroungerEntity;
import net.mcreator.horizonsrobots.entity.SentryScroungerEntity;
import net.mcreator.horizonsrobots.entity.SplasherEntity;
import net.mcreator.horizonsrobots.entity.StriderEntity;
import net.mcreator.horizonsrobots.entity.TrackerBurrowerEntity;
import net.mcreator.horizonsrobots.entity.WatcherEntity;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModBlocks;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

/**
 * Stateless holder for one static entry point; there are no fields, so concurrent or repeated
 * calls share nothing.
 */
public class RobotPerishsProcedure {
	/**
	 * x, y and z are the drop point for every item, not the entity's own position, so callers
	 * decide where loot lands. A null entity returns at once, and an entity whose type matches
	 * none of the branches below drops nothing. Because this is an else-if chain, if one of these
	 * robot classes ever extends another, the earlier test wins and the later branch is never
	 * reached.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Strider drops one blaze canister on every call with a ServerLevel, then rolls three
		// parts independently. The chance of getting no part at all is 0.8875 × 0.945 × 0.98 ≈
		// 0.82.
		if (entity instanceof StriderEntity) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModBlocks.BLAZE_CANISTER.get()));
				// Each spawned ItemEntity gets m_32010_(10) before m_7967_ adds it to the level.
				// The same three steps repeat for every drop in this method, so a change to drop
				// behaviour has to be made in each copy.
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// Math.random() is uniform over [0, 1), so "< 0.1125" is an 11.25% chance. Each roll
			// makes its own call, so parts are not exclusive: lens and heart together come up
			// about 0.1125 × 0.02 = 0.00225 of the time.
			if (Math.random() < 0.1125) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.STRIDER_LENS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.055) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.STRIDER_PRIMARY_NERVE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// The threshold sits a hair under 0.02, so the heart chance is effectively 2%.
			if (Math.random() < 0.019999999552965164) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.STRIDER_HEART.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (entity instanceof ChargerEntity) {
			// The loot table is rolled only when the level is not client-side and has a server.
			// The table is looked up by its ResourceLocation, and an ID with no matching table
			// just yields no stacks from this step. The fixed drops that follow do not depend on
			// it.
			if (!world.m_5776_() && world.m_7654_() != null) {
				// The double coordinates become a BlockPos. That position, the block state there
				// and the block entity there are the three context parameters handed to the loot
				// table.
				BlockPos _bpLootTblWorld = BlockPos.m_274561_(x, y, z);
				// Every ItemStack the table returns is spawned as a separate ItemEntity, so a
				// table yielding three stacks adds three entities. An empty result adds nothing.
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_().m_278676_(new ResourceLocation("horizons_robots:charger_loot"))
						.m_287195_(new LootParams.Builder((ServerLevel) world).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(_bpLootTblWorld))
								.m_287286_(LootContextParams.f_81461_, world.m_8055_(_bpLootTblWorld))
								.m_287289_(LootContextParams.f_81462_, world.m_7702_(_bpLootTblWorld)).m_287235_(LootContextParamSets.f_81410_))) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, itemstackiterator);
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// After the table, Charger gets the same fixed drops as Strider: one blaze canister
			// plus the three strider parts, at 12.5%, 6.25% and 2.4% instead of Strider's lower
			// rates.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModBlocks.BLAZE_CANISTER.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			if (Math.random() < 0.125) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.STRIDER_LENS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.0625) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.STRIDER_PRIMARY_NERVE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.024) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.STRIDER_HEART.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (entity instanceof BroadheadEntity) {
			// Broadhead rolls the same "charger_loot" table ID as the Charger branch, so editing
			// that table changes both robots' drops.
			if (!world.m_5776_() && world.m_7654_() != null) {
				BlockPos _bpLootTblWorld = BlockPos.m_274561_(x, y, z);
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_().m_278676_(new ResourceLocation("horizons_robots:charger_loot"))
						.m_287195_(new LootParams.Builder((ServerLevel) world).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(_bpLootTblWorld))
								.m_287286_(LootContextParams.f_81461_, world.m_8055_(_bpLootTblWorld))
								.m_287289_(LootContextParams.f_81462_, world.m_7702_(_bpLootTblWorld)).m_287235_(LootContextParamSets.f_81410_))) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, itemstackiterator);
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// Two blaze canisters, each spawned as its own one-item entity rather than one stack
			// of two. The part rolls after this match the Charger rates exactly.
			for (int index0 = 0; index0 < 2; index0++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModBlocks.BLAZE_CANISTER.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.125) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.STRIDER_LENS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.0625) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.STRIDER_PRIMARY_NERVE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.024) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.STRIDER_HEART.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (entity instanceof GrazerEntity) {
			// Grazer has no loot table. Its lens threshold is just under 0.13, so about a 13%
			// chance, followed by 6.75% for the nerve and 2.8% for the heart.
			if (Math.random() < 0.12999999523162842) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.GRAZER_LENS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.0675) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.GRAZER_P_NERSE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.027999999999999997) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.GRAZER_HEART.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// Four blaze canisters on every Grazer death, spawned after the part rolls. The order
			// does not change the counts, only the order in which entities are added.
			for (int index1 = 0; index1 < 4; index1++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModBlocks.BLAZE_CANISTER.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (entity instanceof LancehornEntity) {
			// Lancehorn rolls the "entities/grazer" table, then combines grazer parts, chillwater
			// canisters and strider parts below.
			if (!world.m_5776_() && world.m_7654_() != null) {
				BlockPos _bpLootTblWorld = BlockPos.m_274561_(x, y, z);
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_().m_278676_(new ResourceLocation("horizons_robots:entities/grazer"))
						.m_287195_(new LootParams.Builder((ServerLevel) world).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(_bpLootTblWorld))
								.m_287286_(LootContextParams.f_81461_, world.m_8055_(_bpLootTblWorld))
								.m_287289_(LootContextParams.f_81462_, world.m_7702_(_bpLootTblWorld)).m_287235_(LootContextParamSets.f_81410_))) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, itemstackiterator);
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			if (Math.random() < 0.12999999523162842) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.GRAZER_LENS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.0675) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.GRAZER_P_NERSE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.027999999999999997) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.GRAZER_HEART.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// Two chillwater canisters, each spawned as its own entity; Lancehorn gets no blaze
			// canisters.
			for (int index2 = 0; index2 < 2; index2++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModBlocks.CHILLWATER_CANISTER.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// A second, independent set of rolls for strider parts at the same rates as the grazer
			// parts above, making six part rolls in all. The chance of at least one heart of
			// either kind is 1 − 0.972² ≈ 5.5%.
			if (Math.random() < 0.12999999523162842) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.STRIDER_LENS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.0675) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.STRIDER_PRIMARY_NERVE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.027999999999999997) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.STRIDER_HEART.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (entity instanceof WatcherEntity) {
			// Watcher has no table and nothing guaranteed. All three parts fail together with
			// probability 0.825 × 0.9225 × 0.965 ≈ 0.73, so most Watcher deaths drop nothing from
			// this method.
			if (Math.random() < 0.175) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.WATCHER_LENS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.0775) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.WATCHER_PRIMARY_NERVE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.035) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.WATCHER_HEART.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (entity instanceof RedeyeWatcherEntity) {
			// Redeye Watcher rolls its own "redeye_watcher_loot" table before the watcher part
			// rolls.
			if (!world.m_5776_() && world.m_7654_() != null) {
				BlockPos _bpLootTblWorld = BlockPos.m_274561_(x, y, z);
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_().m_278676_(new ResourceLocation("horizons_robots:redeye_watcher_loot"))
						.m_287195_(new LootParams.Builder((ServerLevel) world).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(_bpLootTblWorld))
								.m_287286_(LootContextParams.f_81461_, world.m_8055_(_bpLootTblWorld))
								.m_287289_(LootContextParams.f_81462_, world.m_7702_(_bpLootTblWorld)).m_287235_(LootContextParamSets.f_81410_))) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, itemstackiterator);
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// These thresholds are about 0.32, 0.152 and 0.0625, close to double the plain
			// Watcher's 0.175, 0.0775 and 0.035, for the same three items.
			if (Math.random() < 0.3199999928474426) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.WATCHER_LENS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.152) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.WATCHER_PRIMARY_NERVE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.0625) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.WATCHER_HEART.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (entity instanceof BurrowerEntity) {
			// Burrower uses the same three rates as Watcher, applied to the burrower parts, with
			// no table and no canisters.
			if (Math.random() < 0.175) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.BURROWER_LENS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.0775) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.BURROWER_PNERVE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.035) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.BURROWER_HEART.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (entity instanceof TrackerBurrowerEntity) {
			// Tracker Burrower rolls "tracker_burrower_loot" and then rolls the burrower parts at
			// higher rates.
			if (!world.m_5776_() && world.m_7654_() != null) {
				BlockPos _bpLootTblWorld = BlockPos.m_274561_(x, y, z);
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_().m_278676_(new ResourceLocation("horizons_robots:tracker_burrower_loot"))
						.m_287195_(new LootParams.Builder((ServerLevel) world).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(_bpLootTblWorld))
								.m_287286_(LootContextParams.f_81461_, world.m_8055_(_bpLootTblWorld))
								.m_287289_(LootContextParams.f_81462_, world.m_7702_(_bpLootTblWorld)).m_287235_(LootContextParamSets.f_81410_))) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, itemstackiterator);
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			if (Math.random() < 0.235) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.BURROWER_LENS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// The threshold is fractionally above 0.1, and the heart threshold below is
			// fractionally under 0.04. In practice these are 10% and 4%.
			if (Math.random() < 0.10000000149011612) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.BURROWER_PNERVE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.03999999910593033) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.BURROWER_HEART.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (entity instanceof ScroungerEntity) {
			// Scrounger uses the same 23.5%, 10% and 4% rates as Tracker Burrower, on scrounger
			// parts, with no table.
			if (Math.random() < 0.235) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.SCROUNGER_LENS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.10000000149011612) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.SCROUNGER_P_NERVE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.03999999910593033) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.SCROUNGER_HEART.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (entity instanceof SentryScroungerEntity) {
			// Sentry Scrounger rolls the "entities/scrounger" table, then the scrounger parts at
			// raised rates.
			if (!world.m_5776_() && world.m_7654_() != null) {
				BlockPos _bpLootTblWorld = BlockPos.m_274561_(x, y, z);
				for (ItemStack itemstackiterator : world.m_7654_().m_278653_().m_278676_(new ResourceLocation("horizons_robots:entities/scrounger"))
						.m_287195_(new LootParams.Builder((ServerLevel) world).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(_bpLootTblWorld))
								.m_287286_(LootContextParams.f_81461_, world.m_8055_(_bpLootTblWorld))
								.m_287289_(LootContextParams.f_81462_, world.m_7702_(_bpLootTblWorld)).m_287235_(LootContextParamSets.f_81410_))) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, itemstackiterator);
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// The threshold is just above 0.27, so about 27%, followed by 12.5% and 5% for nerve
			// and heart.
			if (Math.random() < 0.27000001072883606) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.SCROUNGER_LENS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.125) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.SCROUNGER_P_NERVE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.05000000074505806) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.SCROUNGER_HEART.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (entity instanceof LegdasherEntity) {
			// Legdasher always gets two metalbite canisters here, and the 62.5% roll below can add
			// a third. That makes 2 or 3 in total, and 3 in five deaths out of eight on average.
			for (int index3 = 0; index3 < 2; index3++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModBlocks.METALBITE_CANISTER.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.625) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModBlocks.METALBITE_CANISTER.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// Just under 0.16, so about a 16% lens chance; the nerve and heart follow at about 7%
			// and 3.25%.
			if (Math.random() < 0.1599999964237213) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.LEGDASHER_LENS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.07000000029802322) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.LEGDASHER_P_NERVE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.0325) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.LEGDASHER_HEART.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// Each of the two passes makes its own roll of about 0.4, so blaze canisters come out
			// 0, 1 or 2 with probabilities 0.36, 0.48 and 0.16, an average of 0.8.
			for (int index4 = 0; index4 < 2; index4++) {
				if (Math.random() < 0.4000000059604645) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModBlocks.BLAZE_CANISTER.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		} else if (entity instanceof SplasherEntity) {
			// Splasher uses the 23.5%, 10% and 4% part rates, then purgewater canisters below.
			if (Math.random() < 0.235) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.SPLASHER_LENS.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.10000000149011612) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.SPLASHER_P_NERVE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.03999999910593033) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModItems.SPLASHER_HEART.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// Two purgewater canisters on every Splasher death, each its own entity.
			for (int index5 = 0; index5 < 2; index5++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModBlocks.PURGEWATER_CANISTER.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// Two more independent 12.5% tries for purgewater. The total is 2 with probability
			// 0.765625, 3 with 0.21875 and 4 with 0.015625.
			for (int index6 = 0; index6 < 2; index6++) {
				if (Math.random() < 0.125) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(HorizonsRobotsModBlocks.PURGEWATER_CANISTER.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
