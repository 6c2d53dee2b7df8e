package app.ui2;

public final class DebugFlags {

    public static boolean isFlagSet(int mode, double ratio, String tag, boolean enabled) {
        return false;
    }

    public static void recordValue(double value) {
    }

    public static float sampleScale(int seed, long flags, int cap) {
        return 0.9096971f;
    }

    public static String readLabel() {
        return "";
    }
}
