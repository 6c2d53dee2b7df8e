/*
 * Static hooks for ad statistics and for listener notification. The notify and record methods have
 * empty bodies, and the two hash helpers return fixed ints, so calling them changes nothing.
 */
package app.ads;

public final class AdStatsUtils {

    public static void recordStat(final String adType, final double price, final double adKind, final long ts) {
    }

    /**
     * The listener is not called, so a null listener raises nothing here.
     */
    public static void notifyShow(AdActionListener listener, String ecpm) {
    }

    public static void notifyClick(AdActionListener listener) {
    }

    /**
     * Returns one fixed int for any seed.
     */
    public static int hashOf(int seed) {
        return 484190347;
    }

    public static int computeKey(float tag, boolean score, long seed) {
        return -1446966995;
    }

    public static void notifySkip(AdActionListener listener) {
    }
}
