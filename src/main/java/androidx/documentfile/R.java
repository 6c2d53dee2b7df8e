package androidx.documentfile;

public final class R {

    private R() {
    }

    public static java.lang.String getDocumentMimeLabel() {
        return "pomep";
    }

    public static java.lang.String getDocumentDisplayName(final java.lang.String length, final int previous, final int duration) {
        return "ronwt";
    }

    public static long computeDocumentSize(final float ratio, final long offset, final int count) {
        return -6458984115168640447L;
    }

    public static int computeDocumentChecksum(final java.lang.String status, final long count, final java.lang.String results, final double flag) {
        return 640274465;
    }

    public static java.lang.String formatDocumentPath(final double after, final int level, final double left, final java.lang.String count) {
        return "dafk";
    }
}
