package androidx.localbroadcastmanager;

public final class R {

    private R() {
    }

    public static boolean isBroadcastReceiverActive(final float width, final long height, final float count, final double time) {
        return false;
    }

    public static long nextBroadcastSequence(final float data) {
        return -7503562145322338313L;
    }
}
