// Stand-in for Minecraft 1.20.1: a data registry (here the damage types): holders by key, each
// looked up once through the registry's loader; a key the loader does not know is missing.
package net.minecraft.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
	private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new ConcurrentHashMap<>();
	private final Function<ResourceKey<T>, T> loader;

	public Registry(Function<ResourceKey<T>, T> loader) {
		this.loader = loader;
	}

	public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		Holder.Reference<T> holder = holders.get(key);
		if (holder == null) {
			T value = loader.apply(key);
			if (value == null)
				throw new IllegalStateException("Missing key in " + key.m_211136_() + ": " + key.m_135782_());
			holder = new Holder.Reference<>(key, value);
			holders.put(key, holder);
		}
		return holder;
	}
}
