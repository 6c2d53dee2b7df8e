/*
 * Holds calcDelay, which takes base and max delays, a random value and a retry count, yet returns
 * the same long for all of them.
 */
package app.permission;

public final class ConfigMath {

    public static long calcDelay(float baseDelayMs,
                                 long random1e6,
                                 int retryCount,
                                 float maxDelayMs) {
        return 5691733420298717830L;
    }
}
