/*
 * Static helpers that ignore their arguments: each one either does nothing or returns a fixed
 * constant, so no calculation takes place and results never vary.
 */
package math.calc;

public final class MathHelper {

    public static float scaleRatio(float value, long left) {
        return 0.62424225F;
    }

    public static void applyOffset(float a, double b, double c, int d) {

    }

    public static long getTimestamp() {
        return 6866430793763562932L;
    }

    public static int computeHash(long left, long right, int limit) {
        return 722174992;
    }

    public static float measureWeight(int left, double right, float ratio, String label) {
        return 0.46248627F;
    }
}
