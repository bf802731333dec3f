/*
 * Client-only particle that hosts the horizons_robots:deafingblast AAA Particles effect. A
 * provider built around a sprite set answers each spawn request with a single particle, copying
 * the requested position and speeds into it. When m_5989_ is called, the particle runs the
 * superclass behaviour and then adds the effect with AAALevel at f_107212_, f_107213_ and
 * f_107214_, using the one static emitter description.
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
public class DeafingBlastEffectParticle extends TextureSheetParticle {
	/**
	 * Every call returns a separate provider tied to the given sprite set.
	 */
	public static DeafingBlastEffectParticleProvider provider(SpriteSet spriteSet) {
		return new DeafingBlastEffectParticleProvider(spriteSet);
	}

	public static class DeafingBlastEffectParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public DeafingBlastEffectParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * Creates a particle from the level, position and speeds given, together with the
		 * provider's sprite set.
		 */
		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new DeafingBlastEffectParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	/**
	 * One static emitter description is shared by every instance. The path must equal the
	 * registered effect name exactly, in lower case.
	 */
	private static final ParticleEmitterInfo BILLBOARD = new ParticleEmitterInfo(new ResourceLocation("horizons_robots", "deafingblast"));
	private final SpriteSet spriteSet;

	protected DeafingBlastEffectParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		m_107250_(0.2f, 0.2f);
		f_107225_ = 1;
		f_107226_ = 0.0f;
		f_107219_ = true;
		// Each speed is multiplied by 1.0, so a request of vz = -0.4 is stored unchanged as -0.4.
		f_107215_ = vx * 1.0;
		f_107216_ = vy * 1.0;
		f_107217_ = vz * 1.0;
		m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	/**
	 * The superclass call comes before the effect is added, so the position passed to it is the
	 * updated one.
	 */
	@Override
	public void m_5989_() {
		super.m_5989_();
		AAALevel.addParticle(f_107208_, BILLBOARD.position(f_107212_, f_107213_, f_107214_));
	}
}
