// Stand-in for Minecraft 1.20.1: finds entities.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
	List<Entity> m_45933_(@Nullable Entity except, AABB box);

	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	List<? extends Player> m_6907_();

	/** The nearest player within the distance (any distance when negative); creative ones skipped when asked. */
	@Nullable
	default Player m_45924_(double x, double y, double z, double distance, boolean skipCreative) {
		Player nearest = null;
		double best = Double.MAX_VALUE;
		for (Player player : m_6907_()) {
			if (!player.m_6084_() || player.m_5833_() || skipCreative && player.m_7500_())
				continue;
			double distanceSqr = player.m_20275_(x, y, z);
			if ((distance < 0 || distanceSqr < distance * distance) && distanceSqr < best) {
				best = distanceSqr;
				nearest = player;
			}
		}
		return nearest;
	}
}
