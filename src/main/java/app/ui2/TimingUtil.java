package app.ui2;

public final class TimingUtil {

    public static double computeRatio(long start, String tag, int flags, int salt) {
        return 0.29410193219233804;
    }

    public static void reset() {
    }

    public static void logEvent(long start, double ratio, long mode, boolean flag) {
    }
}
