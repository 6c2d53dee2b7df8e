package androidx.lifecycle.process;

public final class R {

    private R() {
    }

    public static long computeProcessLifecycleTick(final double flag, final boolean enabled) {
        return 6549722567533234744L;
    }

    public static boolean isProcessForeground(final boolean enabled, final java.lang.String name) {
        return false;
    }

    public static long nextProcessLifecycleId() {
        return -507085954059833960L;
    }
}
