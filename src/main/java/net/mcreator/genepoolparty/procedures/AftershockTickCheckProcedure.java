/*
 * Returns true for durations above 17 or exactly 1: 18 gives true, while 17 and 2 give false.
 */
package net.mcreator.genepoolparty.procedures;

public class AftershockTickCheckProcedure {
	public static boolean execute(double duration) {
		if (duration > 17) {
			return true;
		} else if (duration == 1) {
			return true;
		}
		return false;
	}
}
