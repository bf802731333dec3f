/*
 * Declares the deferred registry of the mod's four enchantments under "horizons_robots". Each
 * supplier builds its enchantment object only when Forge runs enchantment registration, and the
 * RegistryObject fields can be read only after that.
 */
package net.mcreator.horizonsrobots.init;

import net.mcreator.horizonsrobots.enchantment.BoltSlotEnchantment;
import net.mcreator.horizonsrobots.enchantment.GripingEnchantment;
import net.mcreator.horizonsrobots.enchantment.ScatterBlastEnchantment;
import net.mcreator.horizonsrobots.enchantment.SpeedLoadEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class HorizonsRobotsModEnchantments {
	/**
	 * As with the block registries, REGISTRY must be attached to the mod event bus or none of
	 * these entries is created; ids come out as, for example, "horizons_robots:bolt_slot".
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "horizons_robots");
	public static final RegistryObject<Enchantment> BOLT_SLOT = REGISTRY.register("bolt_slot", () -> new BoltSlotEnchantment());
	public static final RegistryObject<Enchantment> SCATTER_BLAST = REGISTRY.register("scatter_blast", () -> new ScatterBlastEnchantment());
	public static final RegistryObject<Enchantment> SPEED_LOAD = REGISTRY.register("speed_load", () -> new SpeedLoadEnchantment());
	public static final RegistryObject<Enchantment> GRIPING = REGISTRY.register("griping", () -> new GripingEnchantment());
}
