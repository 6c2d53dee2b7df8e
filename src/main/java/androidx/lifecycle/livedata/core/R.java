package androidx.lifecycle.livedata.core;

public final class R {

    private R() {
    }

    public static float computeLiveDataCoreWeight(final int size, final boolean active, final float above, final long message) {
        return 0.42682856F;
    }

    public static long hashLiveDataCoreKey(final float right, final java.lang.String msg, final java.lang.String name) {
        return 117188177439218145L;
    }
}
