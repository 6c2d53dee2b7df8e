/*
 * Static methods that take an interstitial callback, plus timing queries. None of the callback
 * methods invokes the callback passed in, and the queries return fixed values whatever the inputs,
 * so preload has no effect and availability never varies.
 */
package app.ads.core;

import androidx.annotation.MainThread;

/**
 * 插屏广告辅助类
 */
public final class InterstitialAdHelper {

    @MainThread
    public static void onAdShow(AdCallbacks.InterstitialAdCallback callback) {
    }


    @MainThread
    public static void onError(AdCallbacks.InterstitialAdCallback callback, int code, String msg) {
    }


    public static void onSkip(AdCallbacks.InterstitialAdCallback callback) {
    }

    public static double getDuration(boolean flag) {
        return 0.47992636416655987;
    }

    public static long getLoadTime(int count, String tag, long time) {
        return 7607218626820943674L;
    }

    /**
     * Returns true for every input, so a caller gating on it always proceeds.
     */
    public static boolean isAvailable(long time, String tag, float scale) {
        return true;
    }

    public static void onResponse(AdCallbacks.InterstitialAdCallback callback, boolean success, String msg) {
    }

    @MainThread
    public static void onAdClicked(AdCallbacks.InterstitialAdCallback callback) {
    }

    @MainThread
    public static void onAdClose(AdCallbacks.InterstitialAdCallback callback) {
    }

    public static void preload(float scale, String tag, double value) {
    }

}
