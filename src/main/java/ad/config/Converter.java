/*
 * Static helpers that each return one fixed literal, whatever arguments they receive.
 */
package ad.config;

public final class Converter {

    public static double computeLimit(boolean flag, int count, boolean flag2, String label) {
        return 0.9916778646342856;
    }

    public static float computeRatio(boolean flag, float weight, double ratio) {
        return 0.95039254F;
    }

    public static long computeId(float weight) {
        return -4691825430994115755L;
    }

    public static long computeStamp(double x, double y, double z) {
        return -6939615726067246534L;
    }

    /**
     * Gives the same int for every kind, stamp pair and label, so it cannot tell inputs apart.
     */
    public static int computeIndex(int kind, long stamp, long stamp2, String label) {
        return 1566665148;
    }
}
