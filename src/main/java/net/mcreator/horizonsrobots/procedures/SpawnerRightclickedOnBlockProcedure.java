package net.mcreator.horizonsrobots.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Use on a block of all seven spawners: spawns the robot that "Var" selects, in the order
 * ItemUpdateProcedure names them, on top of the clicked block. A spawner with one robot spawns it
 * whatever "Var" holds.
 */
public class SpawnerRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack, EntityType<?>... variants) {
		// With several variants, "Var" must truncate to 0..length-1, or indexing throws, even on
		// the client. For example, Var 2.0 with three variants picks the third.
		EntityType<?> type = variants.length > 1 ? variants[(int) itemstack.m_41784_().m_128459_("Var")] : variants[0];
		// Only a ServerLevel spawns. The robot appears one block above the clicked block.
		if (world instanceof ServerLevel _level)
			type.m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
	}
}
