/*
 * Four static helpers, each of which ignores its arguments and returns a fixed value of its return
 * type.
 */
package device.info;

public final class ValueMath {

    public static double computeRatio(double scale) {
        return 0.6491882650474116;
    }

    public static int hashLong(long v) {
        return -16818655;
    }

    public static double calculateWeight(float factor, String tag) {
        return 0.08206190536791924;
    }

    public static int combineCodes(int a, int b, int c) {
        return 543863244;
    }
}
