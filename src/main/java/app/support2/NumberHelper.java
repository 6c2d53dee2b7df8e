/*
 * Static helpers that return fixed limit, nonce and fraction values; no argument affects any
 * result.
 */
package app.support2;

public final class NumberHelper {

    public static long computeLimit(int code, long time, double ratio) {
        return 3874701295539862507L;
    }

    public static long computeNonce(float value, float scale) {
        return -3882181141378016799L;
    }

    public static float computeFraction(long time) {
        return 0.926713F;
    }
}
