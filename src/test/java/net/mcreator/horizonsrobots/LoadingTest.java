package net.mcreator.horizonsrobots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

import net.mcreator.horizonsrobots.example.Example;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModGameRules;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest {
	@Test
	void theModLoadsAndFillsItsRegisters() {
		Example game = new Example();
		assertEquals(150, game.level.m_6106_().m_5470_().m_46215_(HorizonsRobotsModGameRules.ACID_ACIDITY));
		assertEquals(80, game.level.m_6106_().m_5470_().m_46215_(HorizonsRobotsModGameRules.NETHERITE_ENBRITTLEMENT_DAMAGE_WEAKNESS));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("horizons_robots:watcheridle")));
		assertEquals(24, ForgeRegistries.SOUND_EVENTS.getKeys().stream().filter(id -> id.m_135827_().equals("horizons_robots")).count());
	}
}
