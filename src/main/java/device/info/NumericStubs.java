/*
 * Static helpers that ignore their arguments: each returns a fixed value of its type, and reset
 * does nothing.
 */
package device.info;

public final class NumericStubs {

    public static float computeDistance(double a, double b, double c) {
        return 0.2711863F;
    }

    public static void reset() {
    }

    public static long packFlags(int a, boolean b) {
        return 8954860188353486245L;
    }

    public static String joinParts(String a, String b, int c, String d) {
        return "";
    }

    public static float defaultWeight() {
        return 0.943818F;
    }
}
