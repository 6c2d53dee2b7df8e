/*
 * elapsedTime returns a fixed constant, and isExpired returns false for every count.
 */
package app.callback;

public final class TimeUtil {
    public static long elapsedTime(boolean isRequest, long tagKey) {
        return 5370455443681384983L;
    }

    public static boolean isExpired(int count) {
        return false;
    }
}
