// Stand-in for Forge 47: a tag's members in a registry.
package net.minecraftforge.registries.tags;

import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

public interface ITag<V> {
	TagKey<V> getKey();

	boolean contains(V value);

	Stream<V> stream();

	boolean isEmpty();

	Optional<V> getRandomElement(RandomSource random);
}
