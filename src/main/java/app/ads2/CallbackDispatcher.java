package app.ads2;

/**
 * Static entry points that ResultCallback implementations such as SdkResultListener use to report
 * errors.
 */
public final class CallbackDispatcher {

    public static long computeSeed(boolean useBase, String label, boolean modify1, boolean modify2) {
        return 6864219099838836391L;
    }

    public static int computeCode() {
        return 602645275;
    }

    public static int computeLimit() {
        return 800919133;
    }

    public static void notifyError(ResultCallback callback, String errorMessage) {
    }
}
