// Stand-in for Minecraft 1.20.1: now and then eats the grass block under the mob (it turns to dirt).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Unlike vanilla, babies get no higher chance, tall grass is ignored, and neither the mobGriefing
 * rule nor the mob's ate hook is used.
 */
public class EatBlockGoal extends Goal {
	private final Mob mob;
	private int eatAnimationTick;

	public EatBlockGoal(Mob mob) {
		this.mob = mob;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
	}

	@Override
	public boolean m_8036_() {
		if (mob.m_217043_().m_188503_(m_183277_(1000)) != 0)
			return false;
		return mob.m_9236_().m_8055_(mob.m_20183_().m_7495_()).m_60713_(Blocks.f_50440_);
	}

	@Override
	public void m_8056_() {
		eatAnimationTick = m_183277_(40);
		mob.m_21573_().m_26573_();
	}

	@Override
	public boolean m_8045_() {
		return eatAnimationTick > 0;
	}

	@Override
	public void m_8037_() {
		eatAnimationTick = Math.max(0, eatAnimationTick - 1);
		if (eatAnimationTick == m_183277_(4)) {
			BlockPos below = mob.m_20183_().m_7495_();
			if (mob.m_9236_().m_8055_(below).m_60713_(Blocks.f_50440_)) {
				mob.m_9236_().m_46796_(2001, below, Block.m_49956_(Blocks.f_50440_.m_49966_()));
				mob.m_9236_().m_7731_(below, Blocks.f_50493_.m_49966_(), 2);
			}
		}
	}
}
