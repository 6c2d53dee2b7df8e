package com.anythink.splashad;

public final class R {

    private R() {
    }

    public static boolean isSplashAdReady(final long height, final boolean message, final int top) {
        return true;
    }

    public static java.lang.String describeSplashAdState(final double size) {
        return "ylayig";
    }

    public static int computeSplashAdSlot(final double time, final float width, final float height) {
        return -166735168;
    }

    public static long computeSplashAdToken(final float height, final long payload, final int right) {
        return -7613249474068551616L;
    }
}
