package androidx.exifinterface;

public final class R {

    private R() {
    }

    public static float computeExifRatio(final boolean flag, final double value, final long offset) {
        return 0.67783827F;
    }

    public static java.lang.String formatExifTag(final long enabled, final double previous, final long left, final int count) {
        return "llxbttgfmr";
    }
}
