package net.mcreator.horizonsrobots.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Client options (accessibility): each one, when on, turns off an effect that may bother a player.
 */
public class HorizonClientConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.ConfigValue<Boolean> LIGHTSENSITIVE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SENSITIVEHEARING;
	static {
		// Keys sit under this section, so renaming it or a key leaves saved player choices under
		// the old path.
		BUILDER.push("Accessibility");
		LIGHTSENSITIVE = BUILDER.comment("When true, being flashbanged does not flash the screen").define("light_sensitive", false);
		SENSITIVEHEARING = BUILDER.comment("When true, hearing loss does not play its ringing sound").define("sensitive_hearing", false);
		BUILDER.pop();

		// Built last, after pop, so both defines above belong to SPEC.
		SPEC = BUILDER.build();
	}
}
