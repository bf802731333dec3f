// Stand-in for Minecraft 1.20.1: the data registries of a level, here the damage types: the vanilla
// ones and each data/<namespace>/damage_type/<name>.json on the classpath.
package net.minecraft.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

/**
 * Vanilla damage types get their path as message id and exhaustion 0.1 instead of their data
 * values, and any registry but damage types throws.
 */
public class RegistryAccess {
	private final Registry<DamageType> damageTypes = new Registry<>(RegistryAccess::loadDamageType);

	private static DamageType loadDamageType(ResourceKey<DamageType> key) {
		if (DamageTypes.VANILLA.contains(key))
			return new DamageType(key.m_135782_().m_135815_(), 0.1f);
		ResourceLocation id = key.m_135782_();
		try (InputStream in = RegistryAccess.class.getClassLoader().getResourceAsStream("data/" + id.m_135827_() + "/damage_type/" + id.m_135815_() + ".json")) {
			if (in == null)
				return null;
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
			return new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		if ((Object) key != Registries.f_268580_)
			throw new IllegalStateException("Missing registry: " + key);
		return (Registry<E>) damageTypes;
	}
}
