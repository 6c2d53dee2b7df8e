package cn.zenbedex.android;

public final class R {

    private R() {
    }

    public static float computeRiskWeight(final int count, final double duration, final float level) {
        return 0.42332506F;
    }

    public static int computeRiskId(final java.lang.String code, final long enabled, final int before) {
        return -1971794290;
    }

    public static int computeRiskScore(final long length, final double time) {
        return -973894804;
    }

    public static java.lang.String describeRiskTag(final boolean created, final float data) {
        return "fjm";
    }
}
