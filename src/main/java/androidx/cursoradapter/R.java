package androidx.cursoradapter;

public final class R {

    private R() {
    }

    public static float computeCursorWeight(final java.lang.String message, final double duration, final long enabled) {
        return 0.7695424F;
    }
}
