// Stand-in for Minecraft 1.20.1: an arrow-like projectile: flies with drag and gravity, hits the
// first entity (hurt by speed x base damage, piercing as many as its pierce level) or block on its
// path, and sticks in blocks.
package net.minecraft.world.entity.projectile;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;
	protected int f_36704_;
	private double baseDamage = 2.0;
	private int knockback;
	private byte pierceLevel;
	private final Set<Integer> piercedEntities = new HashSet<>();

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		m_5602_(shooter);
	}

	protected abstract ItemStack m_7941_();

	public void m_36781_(double damage) {
		baseDamage = damage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public void m_36767_(byte pierceLevel) {
		this.pierceLevel = pierceLevel;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Stays stuck even if the block is removed; vanilla makes it fall again.
		if (f_36703_) {
			if (++f_36704_ >= 1200)
				m_146870_();
			return;
		}
		Vec3 from = m_20182_();
		Vec3 motion = m_20184_();
		Vec3 to = from.m_82549_(motion);
		HitResult hit = findBlockHit(from, motion);
		EntityHitResult entityHit = findEntityHit(from, hit == null ? to : hit.m_82450_());
		if (entityHit != null)
			hit = entityHit;
		if (hit != null)
			m_6532_(hit);
		if (m_213877_() || f_36703_)
			return;
		m_6478_(MoverType.SELF, m_20184_());
		if (m_213877_())
			return;
		// Yaw and pitch don't follow the flight; vanilla sets them from the velocity each tick.
		Vec3 after = m_20184_().m_82490_(m_20069_() ? 0.6 : 0.99);
		m_20334_(after.f_82479_, after.f_82480_ - (m_20068_() ? 0 : 0.05), after.f_82481_);
	}

	@Override
	public void m_6478_(MoverType type, Vec3 move) {
		m_6034_(m_20185_() + move.f_82479_, m_20186_() + move.f_82480_, m_20189_() + move.f_82481_);
	}

	@Nullable
	private BlockHitResult findBlockHit(Vec3 from, Vec3 motion) {
		// Samples points every 0.05 blocks and reports the UP face; vanilla ray-traces block
		// shapes and gives the real face.
		int steps = Math.max(1, (int) Math.ceil(motion.m_82553_() / 0.05));
		for (int i = 1; i <= steps; i++) {
			Vec3 point = from.m_82549_(motion.m_82490_((double) i / steps));
			BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
			if (m_9236_().m_8055_(pos).m_280555_())
				return new BlockHitResult(point, Direction.UP, pos, false);
		}
		return null;
	}

	@Nullable
	private EntityHitResult findEntityHit(Vec3 from, Vec3 to) {
		AABB swept = new AABB(from, to).m_82400_(1.0);
		Entity nearest = null;
		double best = Double.MAX_VALUE;
		for (Entity entity : m_9236_().m_45933_(this, swept)) {
			if (!m_5603_(entity) || piercedEntities.contains(entity.m_19879_()))
				continue;
			double t = clip(entity.m_20191_().m_82400_(0.3), from, to);
			if (t >= 0 && t < best) {
				best = t;
				nearest = entity;
			}
		}
		return nearest == null ? null : new EntityHitResult(nearest);
	}

	/** Where (0..1) the segment from..to first enters the box, or -1. */
	private static double clip(AABB box, Vec3 from, Vec3 to) {
		double[] min = {box.f_82288_, box.f_82289_, box.f_82290_};
		double[] max = {box.f_82291_, box.f_82292_, box.f_82293_};
		double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
		double[] delta = {to.f_82479_ - from.f_82479_, to.f_82480_ - from.f_82480_, to.f_82481_ - from.f_82481_};
		double enter = 0;
		double exit = 1;
		for (int axis = 0; axis < 3; axis++) {
			if (Math.abs(delta[axis]) < 1.0E-9) {
				if (start[axis] < min[axis] || start[axis] > max[axis])
					return -1;
				continue;
			}
			double t1 = (min[axis] - start[axis]) / delta[axis];
			double t2 = (max[axis] - start[axis]) / delta[axis];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
		}
		return enter <= exit ? enter : -1;
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		Entity target = result.m_82443_();
		// No crit bonus; vanilla adds a random extra for critical arrows.
		int damage = (int) Math.ceil(Math.max(m_20184_().m_82553_() * baseDamage, 0));
		if (pierceLevel > 0) {
			if (piercedEntities.size() >= pierceLevel + 1) {
				m_146870_();
				return;
			}
			piercedEntities.add(target.m_19879_());
		}
		Entity owner = m_19749_();
		if (target.m_6469_(m_9236_().m_269111_().m_269418_(this, owner == null ? this : owner), damage)) {
			if (target instanceof LivingEntity living) {
				if (knockback > 0) {
					// Knockback resistance is ignored; vanilla scales the push by one minus it.
					Vec3 push = m_20184_().m_82542_(1, 0, 1).m_82541_().m_82490_(knockback * 0.6);
					living.m_5997_(push.f_82479_, 0.1, push.f_82481_);
				}
				m_7761_(living);
			}
			if (pierceLevel <= 0)
				m_146870_();
		} else {
			m_20256_(m_20184_().m_82490_(-0.1));
			m_146922_(m_146908_() + 180.0F);
			if (m_20184_().m_82556_() < 1.0E-7)
				m_146870_();
		}
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		super.m_8060_(result);
		m_6034_(result.m_82450_().f_82479_, result.m_82450_().f_82480_, result.m_82450_().f_82481_);
		m_20256_(Vec3.f_82478_);
		// Pierce level stays set; vanilla resets it to zero on landing.
		f_36703_ = true;
		piercedEntities.clear();
	}

	protected void m_7761_(LivingEntity target) {
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
