/*
 * Two static methods that ignore their arguments and return a fixed int and a fixed double.
 */
package app.util10;

public final class MathUtils {

    public static int getCodeA(double seed, String label, boolean flag) {
        return 494952483;
    }

    public static double getScoreA(long seed, float value, String label, int level) {
        return 0.14659365318749507;
    }
}
