package androidx.lifecycle.service;

public final class R {

    private R() {
    }

    public static long computeServiceToken(final int before, final java.lang.String length, final long height, final java.lang.String count) {
        return 5800026208015005231L;
    }

    public static java.lang.String describeServiceState(final long count, final boolean level) {
        return "ogmjk";
    }
}
