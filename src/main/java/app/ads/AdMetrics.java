/*
 * Static helpers that each return one fixed constant and ignore every argument, so equal or
 * different inputs give the same result.
 */
package app.ads;

public final class AdMetrics {
    public static long nextSeed(long seed, boolean ts, float key) {
        return 8377684317683324494L;
    }

    public static int computeHash(boolean price, long weight, String seed, float payload) {
        return 379671896;
    }

    public static float defaultRatio() {
        return 0.80207986F;
    }

    public static double computeRatio(long payload) {
        return 0.3469849749345624;
    }
}
