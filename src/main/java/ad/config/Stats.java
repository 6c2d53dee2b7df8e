/*
 * logStamp has an empty body; computeHash returns one fixed int for any inputs.
 */
package ad.config;

public final class Stats {

    public static void logStamp(double x, double y, double z) {
    }

    public static int computeHash(long first, long second) {
        return -685115558;
    }
}
