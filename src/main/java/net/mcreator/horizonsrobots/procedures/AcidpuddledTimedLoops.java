/*
 * Drives repeated delayed work by chaining HorizonsRobotsMod.queueServerWork calls. Each run that
 * returns true schedules next, which counts that run and starts another, so the returned object
 * holds all the loop state.
 */
package net.mcreator.horizonsrobots.procedures;

import java.util.function.Function;

import net.mcreator.horizonsrobots.HorizonsRobotsMod;

// Runs forEach up to total times, waiting the given ticks between runs for as long as it returns true.
class AcidpuddledTimedLoops {
	static HorizonsRobotsModTimedLoop createTimedLoop(int total, int ticks, Function<HorizonsRobotsModTimedLoop, Boolean> forEach) {
		return new HorizonsRobotsModTimedLoop(total, ticks, forEach);
	}


	static class HorizonsRobotsModTimedLoop {
		private int iterator = 0;
		private int ticks = 0;
		private final int total;
		private final Function<HorizonsRobotsModTimedLoop, Boolean> forEach;

		private HorizonsRobotsModTimedLoop(int total, int ticks, Function<HorizonsRobotsModTimedLoop, Boolean> forEach) {
			this.total = total;
			this.ticks = ticks;
			this.forEach = forEach;
			run();
		}

		private void run() {
			if (this.forEach.apply(this))
				HorizonsRobotsMod.queueServerWork(this.ticks, this::next);
		}

		private void next() {
			// The pre-increment counts the run just done. With total 5, forEach runs five times,
			// the first time inside the constructor, and a total of 1 or less runs it once.
			if (this.total > ++this.iterator)
				run();
		}
	}
}
