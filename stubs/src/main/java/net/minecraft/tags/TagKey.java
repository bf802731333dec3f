// Stand-in for Minecraft 1.20.1: the key of a tag, with the members read from
// data/<namespace>/tags/<folder>/<path>.json on the classpath ("#tag" entries included, missing files empty).
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<String, Set<ResourceLocation>> MEMBERS = new ConcurrentHashMap<>();

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	public boolean contains(ResourceLocation id) {
		return id != null && members(folder(), location).contains(id);
	}

	private String folder() {
		String name = registry.m_135782_().m_135815_();
		// Every registry except entity_type just gets an "s" added, so damage_type tags are looked
		// for in a damage_types folder, whereas Minecraft reads them from tags/damage_type.
		return name.equals("entity_type") ? "entity_types" : name + "s";
	}

	private static Set<ResourceLocation> members(String folder, ResourceLocation tag) {
		String file = "data/" + tag.m_135827_() + "/tags/" + folder + "/" + tag.m_135815_() + ".json";
		Set<ResourceLocation> cached = MEMBERS.get(file);
		if (cached != null)
			return cached;
		Set<ResourceLocation> members = new HashSet<>();
		try {
			Enumeration<URL> urls = TagKey.class.getClassLoader().getResources(file);
			// Files are always merged here; a replace flag is not read, unlike Minecraft.
			for (URL url : Collections.list(urls)) {
				try (InputStream in = url.openStream()) {
					for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values")) {
						String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
						if (id.startsWith("#"))
							members.addAll(members(folder, new ResourceLocation(id.substring(1))));
						else
							members.add(new ResourceLocation(id));
					}
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("could not read " + file, e);
		}
		MEMBERS.put(file, members);
		return members;
	}
}
