/*
 * The execute method takes no arguments and has an empty body, so calling it has no effect.
 */
package net.mcreator.horizonsrobots.procedures;

public class ProjectleWideProcedure {
	public static void execute() {
	}
}
