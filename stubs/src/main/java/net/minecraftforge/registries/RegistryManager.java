// Stand-in for Forge 47: the registries by key.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryManager {
	public static final RegistryManager ACTIVE = new RegistryManager();
	private final Map<ResourceKey<?>, ForgeRegistry<?>> registries = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public <V> ForgeRegistry<V> getRegistry(ResourceKey<? extends Registry<V>> key) {
		return (ForgeRegistry<V>) registries.get(key);
	}

	/** The registries in the order Forge fires their RegisterEvents: blocks, items, then the rest by name. */
	public Iterable<ForgeRegistry<?>> all() {
		List<ForgeRegistry<?>> ordered = new ArrayList<>(registries.values());
		ordered.sort(Comparator.comparing((ForgeRegistry<?> r) -> {
			String name = r.getRegistryKey().m_135782_().m_135815_();
			return name.equals("block") ? "0" : name.equals("item") ? "1" : "2" + name;
		}));
		return ordered;
	}

	<V> ForgeRegistry<V> create(ResourceKey<Registry<V>> key, @Nullable Function<ResourceLocation, V> missing) {
		ForgeRegistry<V> registry = new ForgeRegistry<>(key, missing);
		registries.put(key, registry);
		return registry;
	}
}
