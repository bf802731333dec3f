/*
 * Client-only particle that places the horizons_robots:blindingorb AAA Particles effect. The
 * provider creates one particle per spawn request from the given position and speeds and passes
 * along its sprite set. Unlike its neighbours, the constructor computes f_107225_ from
 * m_188503_(2) instead of fixing it at 1. Each m_5989_ call runs the superclass logic and then
 * adds the effect at the particle's current coordinates via the static emitter description.
 */
package net.mcreator.horizonsrobots.client.particle;

import mod.chloeprime.aaaparticles.api.common.AAALevel;
import mod.chloeprime.aaaparticles.api.common.ParticleEmitterInfo;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class BlindingOrbPParticle extends TextureSheetParticle {
	/**
	 * Returns a new provider holding the given sprite set.
	 */
	public static BlindingOrbPParticleProvider provider(SpriteSet spriteSet) {
		return new BlindingOrbPParticleProvider(spriteSet);
	}

	public static class BlindingOrbPParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BlindingOrbPParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * Forwards the spawn arguments and stored sprite set into a new particle.
		 */
		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new BlindingOrbPParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	/**
	 * A static emitter description is shared across instances. The path must match the registered
	 * effect name exactly, in lower case.
	 */
	private static final ParticleEmitterInfo BILLBOARD = new ParticleEmitterInfo(new ResourceLocation("horizons_robots", "blindingorb"));
	private final SpriteSet spriteSet;

	protected BlindingOrbPParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		m_107250_(0.2f, 0.2f);
		// Math.max keeps the value at 1 or above. If m_188503_(2) returns 0 or 1, the expression
		// becomes max(1, -1) or max(1, 0), and both give 1.
		f_107225_ = Math.max(1, 0 + (f_107223_.m_188503_(2) - 1));
		f_107226_ = 0.0f;
		f_107219_ = true;
		// A 1.0 factor keeps each speed as passed in.
		f_107215_ = vx * 1.0;
		f_107216_ = vy * 1.0;
		f_107217_ = vz * 1.0;
		m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	/**
	 * The superclass call comes first so the effect is placed at the coordinates as they stand
	 * after it.
	 */
	@Override
	public void m_5989_() {
		super.m_5989_();
		AAALevel.addParticle(f_107208_, BILLBOARD.position(f_107212_, f_107213_, f_107214_));
	}
}
