// Stand-in for Minecraft 1.20.1: reads blocks.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
	BlockState m_8055_(BlockPos pos);

	@Nullable
	BlockEntity m_7702_(BlockPos pos);

	/** The top of the block's collision box, 0 for none. */
	default double m_45573_(BlockPos pos) {
		return m_8055_(pos).m_280555_() ? 1.0 : 0.0;
	}
}
