// Stand-in for Forge 47: a registry kept as maps both ways; an id is registered once.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.tags.ITag;
import net.minecraftforge.registries.tags.ITagManager;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceKey<Registry<V>> key;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
	@Nullable
	private final Function<ResourceLocation, V> missing;

	ForgeRegistry(ResourceKey<Registry<V>> key, @Nullable Function<ResourceLocation, V> missing) {
		this.key = key;
		this.missing = missing;
	}

	@Override
	public ResourceKey<Registry<V>> getRegistryKey() {
		return key;
	}

	@Override
	public synchronized void register(ResourceLocation id, V value) {
		if (values.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
		values.put(id, value);
		keys.put(value, id);
	}

	@Nullable
	@Override
	public synchronized V getValue(ResourceLocation id) {
		V value = values.get(id);
		// An absent id outside the minecraft namespace, or in a registry without a maker, gives
		// null, where Forge gives a defaulted registry's default value.
		if (value == null && missing != null && id.m_135827_().equals("minecraft")) {
			value = missing.apply(id);
			register(id, value);
		}
		return value;
	}

	@Nullable
	@Override
	public ResourceLocation getKey(V value) {
		// An unknown value likewise gives null here rather than a defaulted registry's default id.
		return keys.get(value);
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return values.containsKey(id);
	}

	@Override
	public Collection<V> getValues() {
		return values.values();
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return values.keySet();
	}

	@Override
	public ITagManager<V> tags() {
		return tag -> new ITag<>() {
			@Override
			public boolean contains(V value) {
				return tag.contains(ForgeRegistry.this.getKey(value));
			}

			@Override
			public Stream<V> stream() {
				return values.values().stream().filter(this::contains);
			}

			@Override
			public boolean isEmpty() {
				return stream().findAny().isEmpty();
			}

			@Override
			public Optional<V> getRandomElement(RandomSource random) {
				List<V> members = stream().toList();
				return members.isEmpty() ? Optional.empty() : Optional.of(members.get(random.m_188503_(members.size())));
			}

			@Override
			public TagKey<V> getKey() {
				return tag;
			}
		};
	}
}
