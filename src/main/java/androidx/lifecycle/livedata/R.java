package androidx.lifecycle.livedata;

public final class R {

    private R() {
    }

    public static long nextLiveDataVersion(final int right) {
        return -1093729866385204051L;
    }

    public static int computeLiveDataSlot(final long version, final boolean active, final long offset, final java.lang.String key) {
        return 1262867512;
    }

    public static long computeLiveDataHash(final java.lang.String payload, final int above, final int top, final boolean msg) {
        return 3220423856339075639L;
    }

    public static double getLiveDataRatio(final int count) {
        return 0.2408008428399243;
    }
}
