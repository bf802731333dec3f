/*
 * Declares the mod's sound events in a deferred register bound to the "horizons_robots" namespace,
 * so the game creates them during its registry phase rather than at class load. Each field pairs a
 * register name with a supplier that builds the SoundEvent from a location in the same namespace
 * and path. Other code reads the events through the returned holders.
 */
package net.mcreator.horizonsrobots.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HorizonsRobotsModSounds {
	/**
	 * This is declared before every entry because static fields initialise top to bottom; moving
	 * it below them would make each register call run on null. Entries are only created once this
	 * register is attached to the mod event bus and the sound registry event has run, so calling
	 * get() on any field below before then fails and callers must read them lazily.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "horizons_robots");
	/**
	 * The register name and the location path are kept identical, so the registered id, e.g.
	 * horizons_robots:watcheridle, is also the location the event itself carries. Changing one
	 * without the other would register the event under an id different from the one it reports.
	 * The supplier is not run here but when the registry is filled.
	 */
	public static final RegistryObject<SoundEvent> WATCHERIDLE = REGISTRY.register("watcheridle", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "watcheridle")));
	public static final RegistryObject<SoundEvent> STRIDERIDLE = REGISTRY.register("strideridle", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "strideridle")));
	public static final RegistryObject<SoundEvent> HEARINGLOSS = REGISTRY.register("hearingloss", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "hearingloss")));
	public static final RegistryObject<SoundEvent> BURROWERIDLE = REGISTRY.register("burroweridle", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "burroweridle")));
	public static final RegistryObject<SoundEvent> ECHOFLARE = REGISTRY.register("echoflare", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "echoflare")));
	public static final RegistryObject<SoundEvent> ROBOHIT = REGISTRY.register("robohit", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "robohit")));
	public static final RegistryObject<SoundEvent> GRAZERIDLE = REGISTRY.register("grazeridle", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "grazeridle")));
	public static final RegistryObject<SoundEvent> SMALLROCK = REGISTRY.register("smallrock", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "smallrock")));
	public static final RegistryObject<SoundEvent> SMALLBLAST = REGISTRY.register("smallblast", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "smallblast")));
	public static final RegistryObject<SoundEvent> SCROUNGERIDLE = REGISTRY.register("scroungeridle", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "scroungeridle")));
	public static final RegistryObject<SoundEvent> FREEZEAPPLY = REGISTRY.register("freezeapply", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "freezeapply")));
	public static final RegistryObject<SoundEvent> FROSTNOISE = REGISTRY.register("frostnoise", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "frostnoise")));
	/**
	 * Names are lowercase because resource paths accept only lowercase letters, digits and
	 * "/._-"; keep new entries in the same form.
	 */
	public static final RegistryObject<SoundEvent> SHOCKNOISE = REGISTRY.register("shocknoise", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "shocknoise")));
	public static final RegistryObject<SoundEvent> ACIDSIZZLE = REGISTRY.register("acidsizzle", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "acidsizzle")));
	public static final RegistryObject<SoundEvent> PURGEWATERSPLASH = REGISTRY.register("purgewatersplash", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "purgewatersplash")));
	public static final RegistryObject<SoundEvent> PURGEWATERDUNK = REGISTRY.register("purgewaterdunk", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "purgewaterdunk")));
	public static final RegistryObject<SoundEvent> PLASMACHARGE = REGISTRY.register("plasmacharge", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "plasmacharge")));
	public static final RegistryObject<SoundEvent> PLASMABURST = REGISTRY.register("plasmaburst", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "plasmaburst")));
	public static final RegistryObject<SoundEvent> BOLTSHOT = REGISTRY.register("boltshot", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "boltshot")));
	public static final RegistryObject<SoundEvent> LOADINGBOLT = REGISTRY.register("loadingbolt", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "loadingbolt")));
	public static final RegistryObject<SoundEvent> BOLTBLASTER = REGISTRY.register("boltblaster", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "boltblaster")));
	public static final RegistryObject<SoundEvent> LEGDASHERIDLE = REGISTRY.register("legdasheridle", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "legdasheridle")));
	public static final RegistryObject<SoundEvent> PLASMAPOP = REGISTRY.register("plasmapop", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "plasmapop")));
	/**
	 * Each new sound needs a field of this same shape, and its name must be unique within this
	 * register, since DeferredRegister rejects a second registration under a name it already
	 * holds.
	 */
	public static final RegistryObject<SoundEvent> SPLASHERIDLE = REGISTRY.register("splasheridle", () -> SoundEvent.m_262824_(new ResourceLocation("horizons_robots", "splasheridle")));
}
