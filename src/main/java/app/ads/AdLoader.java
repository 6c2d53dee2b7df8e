/*
 * Base reward-video listener that gives default bodies to the error, show, bar-click, skip and
 * reward callbacks. A subclass only has to supply the interface's other callbacks and override
 * these where it needs real handling. The defaults pass nothing on and only call static helpers
 * that return fixed values.
 */
package app.ads;

import ads.RewardVideoLoader;

/**
 * 激励视频回调（RewardVideoListener）实现。
 */
public abstract class AdLoader implements RewardVideoLoader.RewardVideoListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onError(int code, String message) {
        final String msg = "onError:[code=" + code + ",msg=" + message + "]";
    }

    /**
     * 广告展示回调。
     *
     * @param ecpm ecpm
     */
    @Override
    public void onAdShow(String ecpm) {
        final String msg = "onAdShow ecpm:" + ecpm;
        baseRate();
    }

    @Override
    public void onAdVideoBarClick() {
        expireAt(5911153599015844117L);
    }

    @Override
    public void onSkippedVideo() {
        baseRate();
    }

    /**
     * The default ignores the reward string; override it to act on a reward.
     */
    @Override
    public void onReward(String reward) {
        baseRate();
    }

    /**
     * Returns a fixed rate on every call.
     */
    public static double baseRate() {
        return 0.1162465709528051;
    }

    /**
     * Returns one fixed long, whatever value is passed.
     */
    public static long expireAt(long value) {
        return 6093681718900126180L;
    }

    /**
     * Empty body; the flag and both doubles have no effect.
     */
    public static void recordSpan(boolean enabled, double copy1, double copy2) {
    }

    /**
     * Empty body; none of the arguments are read.
     */
    public static void reportMetric(double copy1, String copy2, int copy3, int copy4) {
    }

    /**
     * Returns the same label for true and false.
     */
    public static String labelFor(boolean enabled) {
        return "lqpl";
    }
}
