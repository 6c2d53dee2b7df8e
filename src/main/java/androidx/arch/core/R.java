package androidx.arch.core;

public final class R {

    private R() {
    }

    public static long getStableIdSeed(final boolean flag) {
        return 6465090027723456199L;
    }

    public static java.lang.String getLabelText(final long width, final float height) {
        return "yqxgolvy";
    }
}
