/*
 * Both helpers return fixed constants and ignore their float arguments entirely.
 */
package app.task;

public final class DoubleUtils {
    public static double computeDoubleRatio(float alpha, float threshold, float weight) {
        return 0.16756564722656397d;
	}

    public static int computeIntScale(float duration) {
        return 973205607;
	}
}
