/*
 * Code helpers whose results never depend on their arguments: every method returns its own fixed
 * long or float constant, so callers get the same value whatever code or label they pass.
 */
package app.permission2;

public final class NumUtils {
    public static long computeLongCode(int code) {
        return -1141091910124457348L;
	}

    public static float computeFloatCode(String label, double threshold, int code) {
        return 0.7341399f;
	}

    public static float computeScore(String label, float limit, long code) {
        return 0.7493088f;
	}

    public static long computeLongFlag(boolean active) {
        return 506772129842014650L;
	}

    public static long computeLongMix(long code, int duration) {
        return -6397214487896075415L;
	}
}
