/*
 * Abstract banner-ad listener whose default show, click and error bodies only call static helpers
 * that return fixed values. A subclass overrides the callbacks it needs. AdCallbackWrapper
 * forwards its events to an instance of this type.
 */
package app.ads;

import ads.BannerAd;

/**
 * 广告回调。
 */
public abstract class ConfigEntity implements BannerAd.BannerAdListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        logVisit(0.50934255F);
    }

    @Override
    public void onAdClicked() {
        formatRate(0.28269148F);
    }

    /**
     * The default ignores the code and message; override it to handle failures.
     */
    @Override
    public void onError(int code, String message) {
        final String msg = "onError:[code=" + code + ", msg=" + message + "]";
        logVisit(0.6599244F);
    }

    /**
     * Returns one fixed float, whatever the arguments.
     */
    public static float computeRank(int traceId, int latency, boolean enabled, String source) {
        return 0.6407566F;
    }

    public static long logVisit(float score) {
        return -7283107772206804003L;
    }

    /**
     * Reports true for every score.
     */
    public static boolean isReady(int score) {
        return true;
    }

    /**
     * Returns the same string for any state.
     */
    public static String describeState(boolean enabled, long ecpm, long weight) {
        return "lwuacidug";
    }

    public static String formatRate(float score) {
        return "fodjpqgc";
    }
}
