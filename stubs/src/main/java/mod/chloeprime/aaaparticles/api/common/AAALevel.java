// Stand-in for AAA Particles: an emitted effect is recorded, not drawn.
package mod.chloeprime.aaaparticles.api.common;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.Level;

public final class AAALevel {
	// Every effect emitted so far, as it was when emitted.
	public static final List<ParticleEmitterInfo> EMITTED = new ArrayList<>();

	private AAALevel() {
	}

	public static void addParticle(Level level, ParticleEmitterInfo info) {
		EMITTED.add(info.copy());
	}
}
