/*
 * Builds a ForgeConfigSpec holding two boolean options, both true by default, in an "Elements"
 * section.
 */
package net.mcreator.horizonsrobots.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Common options for how elemental resistances are handed out.
 */
public class HorizonWorldConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.ConfigValue<Boolean> RES;
	public static final ForgeConfigSpec.ConfigValue<Boolean> VES;
	static {
		// Push, the two defines and pop must come before build, so that SPEC holds both values
		// inside the Elements section.
		BUILDER.push("Elements");
		RES = BUILDER.comment("When true, robots get their own elemental resistances when they first spawn").define("robot_elemental_resistances", true);
		VES = BUILDER.comment("When true, vanilla mobs get elemental resistances when they join a level").define("vanilla_elemental_resistances", true);
		BUILDER.pop();

		SPEC = BUILDER.build();
	}
}
