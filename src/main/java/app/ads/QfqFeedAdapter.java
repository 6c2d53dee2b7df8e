/*
 * Abstract feed-ad callback with an empty show handler and an error handler that only calls a
 * fixed-value static helper. The interface's other callbacks are left to subclasses. It holds no
 * instance state.
 */
package app.ads;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 信息流广告回调（QfqFeedCallback）实现。
 */
public abstract class QfqFeedAdapter implements QfqAdLoader.QfqFeedCallback {

    private static final String TAG = "QfqAdListener";


    /**
     * 广告展示回调。
     */
    @Override
    public void onAdShow() {
    }

    /**
     * 广告加载失败回调。
     */
    @Override
    public void onAdError(int code, String message) {
        final String msg = "onError:[code=" + code + ", msg=" + message + "]";
        scoreOf(-1657834327, false, -775172616);
    }

    /**
     * Empty body; a subclass decides what, if anything, runs here.
     */
    public void dispatchEvents() {
    }

    /**
     * Reports false for any delta.
     */
    public static boolean isExpired(double delta) {
        return false;
    }

    /**
     * Returns one fixed int for any key and score.
     */
    public static int computeCount(double key, double score) {
        return 1617350023;
    }

    /**
     * Returns the same float, ignoring all three arguments.
     */
    public static float scoreOf(int level, boolean count, int originCount) {
        return 0.7430496F;
    }

    /**
     * Returns one fixed long for any input.
     */
    public static long sumWeights(double key, double threshold) {
        return 7792855488903158379L;
    }
}
