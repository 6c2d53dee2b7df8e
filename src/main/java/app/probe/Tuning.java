/*
 * Static helpers, each returning a fixed value and ignoring all of its arguments.
 */
package app.probe;

public final class Tuning {

	public static double computeScale(int index, double factor, long seed) {
		return 0.28228940982713346;
	}


	public static String getToken(double value) {
		return "ujublxrcq";
	}

	public static double computeRatio(boolean enabled, boolean strict, float scale, long seed) {
		return 0.47176334067636727;
	}
}
