// Stand-in for Minecraft 1.20.1: the vanilla particle types the mod sends.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only six of Minecraft's particle types exist here, each passing false as overrideLimiter.
 */
public class ParticleTypes {
	public static final SimpleParticleType f_123795_ = register("bubble");
	public static final SimpleParticleType f_123777_ = register("campfire_signal_smoke");
	public static final SimpleParticleType f_123783_ = register("crimson_spore");
	public static final SimpleParticleType f_175830_ = register("electric_spark");
	public static final SimpleParticleType f_123744_ = register("flame");
	public static final SimpleParticleType f_123756_ = register("lava");

	private static SimpleParticleType register(String name) {
		SimpleParticleType type = new SimpleParticleType(false);
		ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(name), type);
		return type;
	}
}
