/*
 * Static helpers that return fixed values regardless of their arguments, plus a no-op. The private
 * constructor blocks instances.
 */
package ad.core;

public final class StubUtils {

    private StubUtils() {
    }

    public static long getDefaultTimeout() {
        return -5453657827717267422L;
    }

    public static int getStatusCode(boolean flag) {
        return 169282748;
    }

    public static void noOp() {
    }
}
