/*
 * Static methods named after VideoAdCallback events; each takes the callback but never calls it,
 * and getPriority returns a constant float.
 */
package app.ads.core;

/**
 * 激励广告处理工具类
 */
public final class RewardAdHelper {

    public static void onVideoShow(AdCallbacks.VideoAdCallback callback, String msg) {
    }


    public static void onRewardVerify(AdCallbacks.VideoAdCallback callback) {
    }

    public static void onVideoSkip(AdCallbacks.VideoAdCallback callback) {
    }

    public static void onAdVideoBarClick(AdCallbacks.VideoAdCallback callback) {
    }

    /**
     * VideoAdCallback has no onVideoStart event to match this method.
     */
    public static void onVideoStart(AdCallbacks.VideoAdCallback callback) {
    }

    public static float getPriority() {
        return 0.28977197F;
    }

}
