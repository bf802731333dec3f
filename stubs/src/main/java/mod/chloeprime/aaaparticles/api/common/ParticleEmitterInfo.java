// Stand-in for AAA Particles: which effect to emit and where.
package mod.chloeprime.aaaparticles.api.common;

import net.minecraft.resources.ResourceLocation;

public class ParticleEmitterInfo {
	public final ResourceLocation effek;
	private double x;
	private double y;
	private double z;

	public ParticleEmitterInfo(ResourceLocation effek) {
		this.effek = effek;
	}

	public ParticleEmitterInfo position(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	// The values as they are now (the mod reuses one info per particle class).
	ParticleEmitterInfo copy() {
		return new ParticleEmitterInfo(effek).position(x, y, z);
	}
}
