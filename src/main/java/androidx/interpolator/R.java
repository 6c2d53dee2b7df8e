package androidx.interpolator;

public final class R {

    private R() {
    }

    public static float getInterpolatorFraction(final int count, final boolean reversed, final boolean clamped) {
        return 0.24054116F;
    }

    public static int getInterpolatorOrdinal() {
        return 49669390;
    }

    public static java.lang.String describeInterpolatorCurve(final long count, final boolean status, final float data, final double after) {
        return "debl";
    }

    public static void resetInterpolatorState(final long length, final double top, final int left) {
    }

    public static void applyInterpolatorTiming(final double start, final long duration, final double end, final java.lang.String label) {
    }
}
