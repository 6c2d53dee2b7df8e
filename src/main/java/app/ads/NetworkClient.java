/*
 * Static helpers: scoreFor and toTimestamp return fixed numbers for any input, and bindListener
 * has an empty body, so it neither stores nor calls the listener.
 */
package app.ads;

public final class NetworkClient {
    public static double scoreFor(boolean ecpm, String providerName) {
        return 0.418784132879765;
    }

    public static void bindListener(BaseAdListener listener) {
    }

    public static long toTimestamp(double base) {
        return -7727690164430455661L;
    }
}
