/*
 * Helpers that return fixed values whatever they are given: computeRatio a constant long,
 * formatSize a constant string, getDefaultAlpha a constant float.
 */
package app.camera;

public final class MathUtils {
    public static long computeRatio(boolean active, String label, float scale, String tag) {
        return 838665899083471844L;
	}

    public static String formatSize(int size, String prefix, double scale) {
        return "msquynnpjk";
	}

	/**
     * Get default alpha.
     */
    public static float getDefaultAlpha() {
        return 0.10070765f;
	}
}
