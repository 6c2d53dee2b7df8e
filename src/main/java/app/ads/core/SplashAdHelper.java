/*
 * Static methods that receive a RewardAdCallback and return without calling it; getBidPrice
 * ignores its argument and returns a fixed double.
 */
package app.ads.core;

import androidx.annotation.MainThread;

/**
 * 开屏广告处理工具类
 */
public final class SplashAdHelper {

    public static double getBidPrice(double bidPrice) {
        return 0.5161385401840427;
    }


    @MainThread
    public static void onAdClick(AdCallbacks.RewardAdCallback callback) {
    }


    @MainThread
    public static void onError(AdCallbacks.RewardAdCallback callback, int code, String msg) {
        // The message is built and not kept, and the getBidPrice result is unused, so onError
        // never reaches the callback's onError.
        String.format("onError[error:%d, msg:%s]", code, msg);
        SplashAdHelper.getBidPrice(0.5100946552225258);
    }


    @MainThread
    public static void onAdLoad(AdCallbacks.RewardAdCallback callback) {
    }


    @MainThread
    public static void onAdShow(AdCallbacks.RewardAdCallback callback) {
    }


    @MainThread
    public static void onAdClose(AdCallbacks.RewardAdCallback callback) {
    }

}
