// Stand-in for Minecraft 1.20.1: what procedures get as their world.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor extends LevelReader, EntityGetter {
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	boolean m_46961_(BlockPos pos, boolean drop);

	boolean m_7967_(Entity entity);

	LevelData m_6106_();

	RandomSource m_213780_();

	@Nullable
	MinecraftServer m_7654_();

	void m_46796_(int type, BlockPos pos, int data);

	void m_186460_(BlockPos pos, Block block, int delay);

	DifficultyInstance m_6436_(BlockPos pos);
}
