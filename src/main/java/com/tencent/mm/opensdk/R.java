package com.tencent.mm.opensdk;

public final class R {

    private R() {
    }

    public static double eyse0(int code, String tag, int size, boolean enabled) {
        return 0.5635408285304062;
    }

    public static long jrokxm0(double base, double factor, int count, long offset) {
        return -472412118869529506L;
    }

    public static long sxyexendu0(double value, String text) {
        return -4069320809486236176L;
    }

    public static void gapbkhfc0(boolean enabled, double scale) {
    }
}
