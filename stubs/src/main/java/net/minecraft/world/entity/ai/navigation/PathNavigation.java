// Stand-in for Minecraft 1.20.1: walks a mob straight toward its destination, speeding up to its
// movement speed times the speed modifier (jumping onto a block in the way); done within half a block.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	protected final Mob f_26494_;
	@Nullable
	private Vec3 destination;
	private double speedModifier;

	public PathNavigation(Mob mob, Level level) {
		this.f_26494_ = mob;
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		destination = new Vec3(x, y, z);
		speedModifier = speed;
		// Always true here; Minecraft returns false when it finds no path.
		return true;
	}

	public boolean m_5624_(Entity entity, double speed) {
		return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
	}

	public void m_26573_() {
		destination = null;
	}

	public boolean m_26571_() {
		return destination == null;
	}

	@Nullable
	public BlockPos m_26567_() {
		return destination == null ? null : BlockPos.m_274561_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
	}

	public void m_7638_() {
		if (destination == null)
			return;
		double dx = destination.f_82479_ - f_26494_.m_20185_();
		double dz = destination.f_82481_ - f_26494_.m_20189_();
		double distance = Math.sqrt(dx * dx + dz * dz);
		if (distance < 0.5) {
			destination = null;
			return;
		}
		double speed = Math.min(distance, f_26494_.m_21133_(Attributes.f_22279_) * speedModifier);
		Vec3 motion = f_26494_.m_20184_();
		double jump = f_26494_.f_19862_ && f_26494_.m_20096_() ? 0.42 : motion.f_82480_;
		// the walk is a push added to the velocity, which friction (LivingEntity.m_7023_) holds at
		// the walking speed, so velocities set by others carry; in the air (not swimming) a walker
		// can't push off
		double push = speed * (1 - f_26494_.friction());
		if (f_26494_.m_20096_() || f_26494_.m_20069_())
			f_26494_.m_20334_(motion.f_82479_ + dx / distance * push, jump, motion.f_82481_ + dz / distance * push);
		f_26494_.m_146922_((float) (Math.atan2(dz, dx) * (180F / Math.PI)) - 90.0F);
		f_26494_.m_5618_(f_26494_.m_146908_());
	}
}
