/*
 * notifyLevel and notifyDelay have empty bodies, and getDefaultTimeout always returns the same
 * negative int constant.
 */
package app.camera;

public final class VoidUtils {
    public static void notifyLevel(int level, String label, double value) {
    }

    public static void notifyDelay(double delay, long limit) {
	}

	/**
     * Get default timeout.
     */
    public static int getDefaultTimeout() {
        return -561850278;
	}
}
