// Stand-in for Minecraft 1.20.1: the server's level: its tick (due block ticks, then every entity,
// counting its tickCount) and sent particles, which are recorded.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;

/**
 * sendParticles only records the options and returns 1, where Minecraft sends to nearby players
 * and returns how many got it; the tick only advances time, runs due block ticks and ticks
 * entities.
 */
public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	/** The particles sent from here, in order (recorded for tests). */
	public final List<ParticleOptions> particles = new ArrayList<>();

	public ServerLevel(MinecraftServer server, LevelData levelData) {
		super(false, levelData);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	@Override
	public Scoreboard m_6188_() {
		return server.m_129896_();
	}

	public Iterable<Entity> m_8583_() {
		return allEntities();
	}

	public List<ServerPlayer> m_8795_(Predicate<? super ServerPlayer> filter) {
		return m_6443_(ServerPlayer.class, new AABB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7), filter);
	}

	public void m_8834_(ServerPlayer player) {
		m_7967_(player);
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(particle);
		return 1;
	}

	public void m_8793_(BooleanSupplier hasTimeLeft) {
		gameTime++;
		for (ScheduledTick tick : new ArrayList<>(blockTicks)) {
			if (tick.time() > gameTime)
				continue;
			blockTicks.remove(tick);
			if (m_8055_(tick.pos()).m_60734_() == tick.block())
				m_8055_(tick.pos()).m_222963_(this, tick.pos(), m_213780_());
		}
		for (Entity entity : allEntities()) {
			if (entity.m_213877_())
				continue;
			entity.f_19797_++;
			entity.m_8119_();
		}
		entities.removeIf(Entity::m_213877_);
	}
}
