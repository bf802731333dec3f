/*
 * Summons Splasher mobs around a site when its capacity allows. The spawn weights of living
 * entities on the "Robots" team near the point are summed, and the total must stay below the "MMC"
 * value stored on the block entity there. The mob-spawning game rule must also be on, and no
 * player may be found within 48 blocks. If any of these fails, particles mark the point instead.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;

public class SplasherSiteSpawnsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double MobCap = 0;
		// The box reaches 48 blocks each way horizontally, 80 below and 64 above the point, and
		// the null argument excludes no entity.
		for (Entity entityiterator : world
				.m_45933_(null, new AABB(x + 48, y + 64, z + 48, x - 48, y - 80, z - 48))) {
			// A player's team is looked up by profile name and any other entity's by UUID string.
			// Non-living or teamless entities give an empty name and are skipped.
			if ((((entityiterator instanceof LivingEntity _teamEnt) ? _teamEnt.m_9236_().m_6188_()
					.m_83500_(_teamEnt instanceof Player _player ? _player.m_36316_().getName()
							: _teamEnt.m_20149_()) != null
									? _teamEnt.m_9236_().m_6188_()
											.m_83500_(
													_teamEnt instanceof Player _player ? _player.m_36316_().getName()
															: _teamEnt.m_20149_())
											.m_5758_()
									: ""
							: "")
									.equals("Robots"))) {
				MobCap = MobCap + ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21204_()
						.m_22171_(HorizonsRobotsModAttributes.SPAWN_WEIGHT.get())
								? _livEnt.m_21051_(HorizonsRobotsModAttributes.SPAWN_WEIGHT.get()).m_22135_()
								: 0));
			}
		}
		if (MobCap < new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getPersistentData().m_128459_(tag);
				// With no block entity the limit is -1, so a non-negative total fails and nothing
				// spawns. A missing MMC key reads as 0.
				return -1;
			}
		}.getValue(world, BlockPos.m_274561_(x, y, z), "MMC")
				&& (world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_))
				&& (world.m_45924_(x, y, z, 48, true) == null)) {
			{
				int radius = 15;
				int yRadius = 7;
				// Scans an ellipsoid of radii 15, 7 and 15 (x, y, z); the test keeps offsets whose
				// normalized squared distances sum to at most 1.
				for (int i = -yRadius; i <= yRadius; i++) {
					for (int j0 = -radius; j0 <= radius; j0++) {
						for (int j1 = -radius; j1 <= radius; j1++) {
							// For example, offset (15, 0, 0) gives exactly 1 and is kept, while
							// (15, 1, 0) gives about 1.02 and is skipped.
							if ((j0 * j0) / (double) (radius * radius) + (i * i) / (double) (yRadius * yRadius) + (j1 * j1) / (double) (radius * radius) <= 1) {
								if ((world.m_8055_(BlockPos.m_274561_(x + j0, y + i, z + j1))
										.m_60734_() == Blocks.f_49990_)) {
									// Each matching block rolls on its own, so 500 matching blocks
									// average one spawn per call.
									if (Math.random() < 0.002F) {
										if (world instanceof ServerLevel _level) {
											HorizonsRobotsModEntities.SPLASHER.get()
													.m_262496_(_level, BlockPos.m_274561_(x + j0, y + i, z + j1),
															MobSpawnType.MOB_SUMMONED);
										}
									}
								}
							}
						}
					}
				}
			}
		} else {
			// Sends 6 to 9 particles, spread 1 block on each axis, at speed 0.135.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123777_, x, y, z,
						Mth.m_216271_(RandomSource.m_216327_(), 6, 9), 1, 1, 1, 0.135);
		}
	}
}
