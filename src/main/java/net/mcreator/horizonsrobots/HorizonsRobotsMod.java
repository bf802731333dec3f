/*
 * Mod entry point. Its constructor attaches eleven deferred registers and two config specs, and
 * registers the instance on the Forge bus so tick gets server ticks. A static network channel
 * gives message IDs in call order. A static work queue lets code schedule a Runnable a set number
 * of server ticks ahead, counted down in tick.
 */
package net.mcreator.horizonsrobots;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.horizonsrobots.configuration.HorizonClientConfiguration;
import net.mcreator.horizonsrobots.configuration.HorizonWorldConfiguration;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModAttributes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModBlockEntities;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModBlocks;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModEnchantments;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModItems;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModMobEffects;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModParticleTypes;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModPotions;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModSounds;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("horizons_robots")
public class HorizonsRobotsMod {
	public static final String MODID = "horizons_robots";

	public HorizonsRobotsMod() {
		// Registers the instance, not the class, because tick is an instance method.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		HorizonsRobotsModSounds.REGISTRY.register(bus);
		HorizonsRobotsModBlocks.REGISTRY.register(bus);
		HorizonsRobotsModBlockEntities.REGISTRY.register(bus);
		HorizonsRobotsModItems.REGISTRY.register(bus);
		HorizonsRobotsModEntities.REGISTRY.register(bus);
		HorizonsRobotsModEnchantments.REGISTRY.register(bus);
		HorizonsRobotsModTabs.REGISTRY.register(bus);
		HorizonsRobotsModMobEffects.REGISTRY.register(bus);
		HorizonsRobotsModPotions.REGISTRY.register(bus);
		HorizonsRobotsModParticleTypes.REGISTRY.register(bus);
		HorizonsRobotsModAttributes.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, HorizonClientConfiguration.SPEC, "horizon_client.toml");
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, HorizonWorldConfiguration.SPEC, "horizon_world.toml");
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A peer is accepted only if its version string equals "1", checked the same way on client and
	 * server.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * IDs follow registration order, so client and server must call addNetworkMessage in the same
	 * order for their IDs to match.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * A concurrent queue, so work can be added from other threads while tick walks it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * tick is a delay in server ticks: 2 counts down to 1 at the first END phase and to 0 at the
	 * second, when the action runs; 0 or less goes below zero before the check and never runs.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Due entries are collected first and run only after the countdown pass, so work
			// queued by an action is not counted down in the same tick.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			// Removal comes after every due action has run.
			workQueue.removeAll(actions);
		}
	}
}
