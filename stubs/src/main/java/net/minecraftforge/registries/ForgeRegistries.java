// Stand-in for Forge 47: the game-object registries (vanilla sounds are made on first look-up).
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
	/**
	 * Other registries start without vanilla entries, which Forge registers before mods do.
	 */
	public static final IForgeRegistry<Block> BLOCKS = RegistryManager.ACTIVE.create(Registries.f_256747_, null);
	public static final IForgeRegistry<Item> ITEMS = RegistryManager.ACTIVE.create(Registries.f_256913_, null);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = RegistryManager.ACTIVE.create(Registries.f_256929_, null);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = RegistryManager.ACTIVE.create(Registries.f_256840_, SoundEvent::m_262824_);
	public static final IForgeRegistry<Potion> POTIONS = RegistryManager.ACTIVE.create(Registries.f_256973_, null);
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = RegistryManager.ACTIVE.create(Registries.f_256762_, null);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = RegistryManager.ACTIVE.create(Registries.f_256939_, null);
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = RegistryManager.ACTIVE.create(Registries.f_256922_, null);
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = RegistryManager.ACTIVE.create(Registries.f_256890_, null);
	public static final IForgeRegistry<Attribute> ATTRIBUTES = RegistryManager.ACTIVE.create(Registries.f_256728_, null);
	static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = RegistryManager.ACTIVE.create(Registries.f_279569_, null);
}
