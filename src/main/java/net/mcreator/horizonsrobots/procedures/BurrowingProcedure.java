/*
 * Moves a burrowing robot underground and back up at a random nearby spot. A BurrowerEntity or
 * TrackerBurrowerEntity with its DATA_Digging flag set is hidden, given a long hurt cooldown,
 * freed from gravity and teleported 356 blocks above (x, y, z). After a random delay of 50–80 it
 * is shifted horizontally and dropped to the surface. After a further delay of 5 it reappears,
 * plays Rise, gets DiggingCD 300 and has its flag cleared.
 */
package net.mcreator.horizonsrobots.procedures;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.entity.BurrowerEntity;
import net.mcreator.horizonsrobots.entity.TrackerBurrowerEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.Heightmap;

public class BurrowingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof BurrowerEntity _datEntL && _datEntL.m_20088_().m_135370_(BurrowerEntity.DATA_Digging)) ? 1 : 0) == 1
				|| ((entity instanceof TrackerBurrowerEntity _datEntL && _datEntL.m_20088_().m_135370_(TrackerBurrowerEntity.DATA_Digging)) ? 1 : 0) == 1) {
			entity.m_6842_(true);
			// f_19802_ is the living entity's hurt cooldown; 3600 keeps most hits from landing
			// while it is parked, and it is cut to 40 on landing.
			if (entity instanceof LivingEntity _entity)
				_entity.f_19802_ = 3600;
			// park the entity far above its starting point while it travels
			{
				Entity _ent = entity;
				_ent.m_6021_(x, y + 356, z);
				// A player's connection is told of the move as well, so the client's position
				// matches the server's.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(x, y + 356, z, _ent.m_146908_(), _ent.m_146909_());
			}
			entity.m_20242_(true);
			HorizonsRobotsMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 50, 80), () -> {
				{
					Entity _ent = entity;
					// Each offset is an inclusive random integer from -24 to 24, so x lands
					// between x-24 and x+24. The player branch draws its own fresh offsets.
					_ent.m_6021_(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -24, 24), entity.m_20186_(), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -24, 24));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -24, 24), entity.m_20186_(), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -24, 24),
								_ent.m_146908_(), _ent.m_146909_());
				}
				// drop down onto the surface at the new column
				{
					Entity _ent = entity;
					// Y comes from the MOTION_BLOCKING_NO_LEAVES heightmap at the floored new x
					// and z, so the entity lands on the top blocking surface, ignoring leaves.
					_ent.m_6021_(entity.m_20185_(), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.m_14107_(entity.m_20185_()), Mth.m_14107_(entity.m_20189_())), entity.m_20189_());
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.m_14107_(entity.m_20185_()), Mth.m_14107_(entity.m_20189_())), entity.m_20189_(),
								_ent.m_146908_(), _ent.m_146909_());
				}
				{
					// Gravity and visibility come back only after this delay of 5, once the
					// surface teleport has been applied.
					HorizonsRobotsMod.queueServerWork(5, () -> {
						entity.m_20242_(false);
						entity.m_6842_(false);
						entity.getPersistentData().m_128347_("DiggingCD", 300);
						if (entity instanceof BurrowerEntity animatable)
							animatable.setAnimation("Rise");
						if (entity instanceof TrackerBurrowerEntity animatable)
							animatable.setAnimation("Rise");
						if (entity instanceof LivingEntity _entity)
							_entity.f_19802_ = 40;
						// The event is given the id of the block state one below the landing
						// position.
						world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Block.m_49956_(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_()))));
						// The flag is cleared last, so a later call does nothing until something
						// sets the flag again.
						if (entity instanceof BurrowerEntity _burrower)
							_burrower.m_20088_().m_135381_(BurrowerEntity.DATA_Digging, false);
						if (entity instanceof TrackerBurrowerEntity _trackerBurrower)
							_trackerBurrower.m_20088_().m_135381_(TrackerBurrowerEntity.DATA_Digging, false);
					});
				}
			});
		}
	}
}
