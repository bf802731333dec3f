/*
 * Client-only particle that anchors an AAA Particles effect. The provider builds one instance per
 * spawn request and passes it the position, the velocity and the provider's sprite set. Each
 * m_5989_ call runs the superclass logic first, then adds the horizons_robots:acidboom effect
 * through AAALevel at the particle's current coordinates. Every instance uses the same static
 * ParticleEmitterInfo.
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
public class AcidBoomParticle extends TextureSheetParticle {
	/**
	 * Returns a new provider on each call, bound to the given sprite set.
	 */
	public static AcidBoomParticleProvider provider(SpriteSet spriteSet) {
		return new AcidBoomParticleProvider(spriteSet);
	}

	public static class AcidBoomParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public AcidBoomParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * Makes one new particle per call, forwarding the level, the spawn position, the three
		 * speed arguments and the stored sprite set.
		 */
		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new AcidBoomParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	/**
	 * One emitter description per class, shared by every instance. The resource path must match
	 * the effect's registered name exactly, in lower case.
	 */
	private static final ParticleEmitterInfo BILLBOARD = new ParticleEmitterInfo(new ResourceLocation("horizons_robots", "acidboom"));
	private final SpriteSet spriteSet;

	protected AcidBoomParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		m_107250_(0.2f, 0.2f);
		f_107225_ = 1;
		f_107226_ = 0.0f;
		f_107219_ = true;
		// Multiplying by 1.0 keeps each spawn speed as given, so vx = 0.3 stores 0.3.
		f_107215_ = vx * 1.0;
		f_107216_ = vy * 1.0;
		f_107217_ = vz * 1.0;
		m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	/**
	 * The superclass call comes first, so the coordinates read on the next line include any change
	 * it makes.
	 */
	@Override
	public void m_5989_() {
		super.m_5989_();
		AAALevel.addParticle(f_107208_, BILLBOARD.position(f_107212_, f_107213_, f_107214_));
	}
}
