/*
 * Builds the mod's Forge loading and a one-player integrated world without a launcher. load() runs
 * once per JVM, behind a static flag. It scans the mod's package for event-subscriber classes and
 * attaches each to the mod or Forge bus. It then posts registry, attribute, setup and client
 * events on the mod bus in a fixed order, keeping client results in CLIENT and creative-tab events
 * in TAB_CONTENTS. Each Example then builds a server level, a server player, a client level and a
 * local player that share one GameProfile, and tick drives the client and server in step.
 */
package net.mcreator.horizonsrobots.example;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;
import net.mcreator.horizonsrobots.init.HorizonsRobotsModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;

/**
 * Does Forge's part for the mod in an integrated client and server: loads it, makes a world with a
 * player and ticks it. Tests load the mod and make their worlds through this class.
 */
public class Example {
	/**
	 * Root package for modClasses; its dots become slashes to form the class path resource name,
	 * here net/mcreator/horizonsrobots.
	 */
	public static final String PACKAGE = "net.mcreator.horizonsrobots";
	/** What the client registered: entity renderers built, key mappings, particle providers, layers. */
	public static final Map<String, Integer> CLIENT = new HashMap<>();
	/** Each vanilla creative tab's contents event, with what the mod added to it (a mod tab's own items come from CreativeModeTab.m_269498_). */
	public static final Map<ResourceKey<CreativeModeTab>, BuildCreativeModeTabContentsEvent> TAB_CONTENTS = new HashMap<>();
	/**
	 * Set by the first load() call and never cleared, so every later Example reuses the same
	 * registries and subscribers.
	 */
	private static boolean loaded;

	/**
	 * Field initializers run before the constructor body, so the server, its level and the client
	 * already exist when the constructor calls load().
	 */
	public final MinecraftServer server = new MinecraftServer();
	public final ServerLevel level = server.m_129783_();
	public final ServerPlayer player;
	public final Minecraft client = new Minecraft(server);
	public final LocalPlayer localPlayer;

	/** A new world on a new integrated server, the player standing at 0 0 0 and the client joined. */
	public Example() {
		// Must come before the players are built so the registries and subscribers are in place;
		// after the first call it returns at once.
		load();
		// One profile, with a fresh random UUID per Example, is shared by the server player and
		// the local player so both sides name the same player.
		GameProfile profile = new GameProfile(UUID.randomUUID(), "Dev");
		player = new ServerPlayer(server, level, profile);
		level.m_8834_(player);
		// The client level is set first because LocalPlayer is built on it and m_7967_ is called
		// on it below.
		client.f_91073_ = new ClientLevel(new LevelData());
		localPlayer = new LocalPlayer(client.f_91073_, profile);
		client.f_91074_ = localPlayer;
		client.f_91073_.m_7967_(localPlayer);
	}

	/** Constructs the mod and runs the loading events, once per run. */
	public static synchronized void load() {
		// loaded is set before any work, so if a later step throws, following calls return without
		// retrying.
		if (loaded)
			return;
		loaded = true;
		Bootstrap.m_135870_();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// The mod constructor attaches its deferred registers to this same mod bus, so it must run
		// before the RegisterEvent loop below.
		new HorizonsRobotsMod();
		// Classes come back uninitialized; only those carrying Mod.EventBusSubscriber are
		// initialized and registered, each on the bus its annotation names.
		for (Class<?> type : modClasses()) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber == null)
				continue;
			initialize(type);
			(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// One RegisterEvent per active registry; the deferred registers fill their entries during
		// these posts.
		for (ForgeRegistry<?> registry : RegistryManager.ACTIVE.all())
			modBus.post(new RegisterEvent(registry));
		// Mod attribute suppliers are gathered in a fresh map and merged into the defaults, so the
		// modification event after it sees vanilla and mod entries together.
		Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new HashMap<>();
		modBus.post(new EntityAttributeCreationEvent(attributes));
		DefaultAttributes.suppliers().putAll(attributes);
		modBus.post(new EntityAttributeModificationEvent(DefaultAttributes.suppliers()));
		// Posted after registration and attributes, so setup handlers can use the registered
		// objects.
		modBus.post(new FMLCommonSetupEvent());
		// the client side of the integrated game
		RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
		modBus.post(keys);
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		modBus.post(layers);
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(renderers);
		// Each renderer provider is called once with a fresh Context, so an exception from any
		// renderer constructor surfaces here and ends load().
		List<EntityRenderer<?>> built = new ArrayList<>();
		for (EntityRendererProvider<?> provider : renderers.getEntityRenderers().values())
			built.add(provider.m_174009_(new EntityRendererProvider.Context()));
		RegisterParticleProvidersEvent particles = new RegisterParticleProvidersEvent();
		modBus.post(particles);
		// Each registration is handed an empty SpriteSet through m_107419_; the count recorded
		// below is of registrations, not sprites.
		particles.getSpriteSets().values().forEach(registration -> registration.m_107419_(new SpriteSet() {
		}));
		CLIENT.put("key mappings", keys.getKeyMappings().size());
		CLIENT.put("layer definitions", layers.getLayerDefinitions().size());
		CLIENT.put("entity renderers", built.size());
		CLIENT.put("block entity renderers", renderers.getBlockEntityRenderers().size());
		CLIENT.put("particle providers", particles.getSpriteSets().size());
		// Seven vanilla tab keys, each with its own BuildCreativeModeTabContentsEvent; the event
		// object is kept so callers can read what the mod's handlers added.
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.f_256788_, CreativeModeTabs.f_257028_, CreativeModeTabs.f_256869_, CreativeModeTabs.f_256797_, CreativeModeTabs.f_256968_,
				CreativeModeTabs.f_256731_, CreativeModeTabs.f_256837_)) {
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab, true);
			modBus.post(event);
			TAB_CONTENTS.put(tab, event);
		}
	}

	/** Forge loads each subscriber class with its static initializer. */
	private static void initialize(Class<?> type) {
		try {
			// Passing true runs the static initializer, which modClasses skipped by loading with
			// false.
			Class.forName(type.getName(), true, type.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The mod's classes (not initialized), found in its package on the class path, as Forge scans a mod file. */
	private static List<Class<?>> modClasses() {
		List<Class<?>> classes = new ArrayList<>();
		try {
			// getResources returns every class path root holding the package, so several output
			// directories are all scanned; File(URI) takes only file: URIs, so a root inside a jar
			// throws and is rethrown below.
			for (URL root : Collections.list(Example.class.getClassLoader().getResources(PACKAGE.replace('.', '/'))))
				collect(new File(root.toURI()), PACKAGE, classes);
		} catch (Exception e) {
			throw new IllegalStateException("could not scan the mod's classes", e);
		}
		return classes;
	}

	private static void collect(File dir, String pkg, List<Class<?>> classes) throws ClassNotFoundException {
		// listFiles gives null for a non-directory or on an I/O error, and that entry is then
		// skipped.
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File file : files) {
			// Example: block/BurrowerSiterBlock.class yields pkg net.mcreator.horizonsrobots.block
			// and, after cutting the six characters of .class,
			// net.mcreator.horizonsrobots.block.BurrowerSiterBlock; packages ending in .example
			// are skipped, so this class is not scanned.
			if (file.isDirectory())
				collect(file, pkg + "." + file.getName(), classes);
			else if (file.getName().endsWith(".class") && !pkg.endsWith(".example"))
				classes.add(Class.forName(pkg + "." + file.getName().substring(0, file.getName().length() - 6), false, Example.class.getClassLoader()));
		}
	}

	/** Ticks the client and the server the given number of times. */
	public void tick(int ticks) {
		// A count of zero or less runs nothing. Each tick posts client START, ticks the client
		// level with m_104804_, posts client END, then runs m_5705_ on the server with a supplier
		// that always answers true.
		for (int i = 0; i < ticks; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			client.f_91073_.m_104804_();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			server.m_5705_(() -> true);
		}
	}

	public static void main(String[] args) {
		Example game = new Example();
		System.out.println("Loaded horizons_robots:");
		for (ForgeRegistry<?> registry : RegistryManager.ACTIVE.all()) {
			// Counts only keys whose m_135827_ equals MODID, leaving out vanilla entries in the
			// same registry.
			long count = registry.getKeys().stream().filter(id -> id.m_135827_().equals(HorizonsRobotsMod.MODID)).count();
			System.out.println("  " + registry.getRegistryKey().m_135782_().m_135815_() + ": " + count);
		}
		// TreeMap sorts the client counts by name for a stable print order.
		System.out.println("  client: " + new TreeMap<>(CLIENT));
		System.out.println("  configs: " + ModLoadingContext.get().getConfigs().size());
		// as a player's "/team add Robots" would: the robots join that team when they first spawn
		game.level.m_6188_().m_83492_("Robots");
		// The team must exist before this spawn at 4 0 4 runs.
		Mob robot = HorizonsRobotsModEntities.GRAZER.get().m_262496_(game.level, new BlockPos(4, 0, 4), MobSpawnType.MOB_SUMMONED);
		game.tick(1200);
		System.out.println("Ticked 1200 ticks: " + game.level.allEntities().size() + " entities; " + robot + " targets " + robot.m_5448_() + "; player health " + game.player.m_21223_());
	}
}
