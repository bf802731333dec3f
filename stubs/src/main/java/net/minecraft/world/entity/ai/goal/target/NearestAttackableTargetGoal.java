// Stand-in for Minecraft 1.20.1: targets the nearest living entity of a class within follow range
// that the predicate accepts (teammates and creative players aside), looking now and then.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> f_26048_;
	protected final int f_26049_;
	@Nullable
	protected LivingEntity f_26050_;
	private final Predicate<LivingEntity> selector;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this(mob, targetType, 10, mustSee, false, null);
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		// mustReach is dropped; vanilla hands it to TargetGoal, which then needs a path to the
		// target.
		this(mob, targetType, 10, mustSee, mustReach, null);
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
		super(mob, mustSee);
		this.f_26048_ = targetType;
		this.f_26049_ = m_186073_(randomInterval);
		this.selector = selector;
		this.m_7021_(EnumSet.of(Flag.TARGET));
	}

	protected static int m_186073_(int ticks) {
		return (ticks + 1) / 2;
	}

	@Override
	public boolean m_8036_() {
		if (f_26049_ > 0 && f_26135_.m_217043_().m_188503_(f_26049_) != 0)
			return false;
		m_26073_();
		return f_26050_ != null;
	}

	protected void m_26073_() {
		double range = m_7623_();
		f_26050_ = null;
		double best = Double.MAX_VALUE;
		for (T candidate : f_26135_.m_9236_().m_6443_(f_26048_, f_26135_.m_20191_().m_82377_(range, 4, range), e -> true)) {
			// No line-of-sight check, even with mustSee; vanilla's targeting conditions require
			// sight then.
			if (candidate == f_26135_ || !candidate.m_6084_() || f_26135_.m_7307_(candidate) || candidate instanceof Player p && (p.m_7500_() || p.m_5833_()))
				continue;
			if (selector != null && !selector.test(candidate))
				continue;
			double distance = f_26135_.m_20280_(candidate);
			if (distance <= range * range && distance < best) {
				best = distance;
				f_26050_ = candidate;
			}
		}
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26050_);
		f_26137_ = f_26050_;
	}
}
