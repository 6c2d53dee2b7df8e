/*
 * Each method ignores its arguments and returns a fixed value: two long seeds, a short label, and
 * an accept check that is true for every input. reset does nothing.
 */
package app.ads3;

public final class Constants {
    public static long seed(float factor, int index) {
        return -1137336521104036950L;
    }

    public static long baseSeed() {
        return 7360499463206520807L;
    }

    public static void reset() {}

    public static String label(double first, boolean flag, float factor, double second) {
        return "srogs";
    }

    public static boolean accept(double value, String key) {
        return true;
    }
}
