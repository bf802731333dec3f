/*
 * Boots a full game through Example and checks that the mod's registrations took effect across the
 * game: registry entries, attributes, game-rule values, configs, network messages and the
 * client-side counts Example.CLIENT recorded. It then posts a particle-provider registration event
 * on the mod bus itself and drives each registered provider once, counting what AAALevel records.
 */
package net.mcreator.horizonsrobots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import mod.chloeprime.aaaparticles.api.common.AAALevel;
import net.mcreator.horizonsrobots.example.Example;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModGameRules;
import net.mcreator.horizonsrobots.network.ChangeAmmoLeftMessage;
import net.mcreator.horizonsrobots.network.ChangeAmmoRightMessage;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

class LoadingTest {
	@Test
	@SuppressWarnings("unchecked")
	void theModLoadsAllItsParts() {
		Example game = new Example();
		// Each active registry must hold at least one key in the "horizons_robots" namespace; the
		// assertion message names the registry that has none.
		for (ForgeRegistry<?> registry : RegistryManager.ACTIVE.all())
			assertTrue(registry.getKeys().stream().anyMatch(id -> id.m_135827_().equals("horizons_robots")), registry.getRegistryKey().m_135782_().toString());
		assertTrue(DefaultAttributes.m_22301_(HorizonsRobotsModEntities.WATCHER.get()));
		// A fresh Example world is expected to hold 150 and 80 for these two game rules.
		assertEquals(150, game.level.m_6106_().m_5470_().m_46215_(HorizonsRobotsModGameRules.ACID_ACIDITY));
		assertEquals(80, game.level.m_6106_().m_5470_().m_46215_(HorizonsRobotsModGameRules.NETHERITE_ENBRITTLEMENT_DAMAGE_WEAKNESS));
		assertEquals(2, ModLoadingContext.get().getConfigs().size());
		assertTrue(HorizonsRobotsMod.PACKET_HANDLER.isRegistered(ChangeAmmoLeftMessage.class) && HorizonsRobotsMod.PACKET_HANDLER.isRegistered(ChangeAmmoRightMessage.class));
		// These counts come from what Example.CLIENT recorded during loading, so a registration
		// added or removed on the client side changes them.
		assertEquals(2, Example.CLIENT.get("key mappings"));
		assertEquals(2, Example.CLIENT.get("layer definitions"));
		assertEquals(30, Example.CLIENT.get("entity renderers"));
		assertEquals(20, Example.CLIENT.get("particle providers"));
		// each provider's particle emits its effect on its first tick
		RegisterParticleProvidersEvent particles = new RegisterParticleProvidersEvent();
		// The event is built and posted here, so its sprite sets hold one registration for each
		// particle type the mod registered on the bus.
		FMLJavaModLoadingContext.get().getModEventBus().post(particles);
		particles.getSpriteSets().forEach((type, registration) -> {
			// The provider gets an empty SpriteSet and makes its particle at 1 2 3 with zero
			// velocity; the cast of the registration is the unchecked one the annotation covers.
			int emitted = AAALevel.EMITTED.size();
			((ParticleProvider<SimpleParticleType>) registration.m_107419_(new SpriteSet() {
			})).m_6966_((SimpleParticleType) type, game.client.f_91073_, 1, 2, 3, 0, 0, 0).m_5989_();
			// Exactly one new entry per type: none means the first tick emitted nothing, two means
			// it emitted twice; the message names the type.
			assertEquals(emitted + 1, AAALevel.EMITTED.size(), type.toString());
		});
	}
}
