package androidx.tracing;

public final class R {

    private R() {
    }

    public static boolean isTraceEnabled(final float width, final int count, final double length, final float height) {
        return true;
    }

    public static long computeTraceTimestamp(final float width, final int before, final long height, final java.lang.String code) {
        return 1570091456808539449L;
    }

    public static float getTraceDepth() {
        return 0.08980107F;
    }

    public static long mixTraceIds(final long width, final long count) {
        return -1219148236412848769L;
    }

    public static java.lang.String formatTraceLabel(final double count) {
        return "idpnqip";
    }
}
