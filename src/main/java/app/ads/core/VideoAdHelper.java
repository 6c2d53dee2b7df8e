/*
 * Static timing queries returning fixed values, and SplashAdCallback entry points that return
 * without invoking the callback.
 */
package app.ads.core;

import androidx.annotation.MainThread;

/**
 * 视频广告处理工具类
 */
public final class VideoAdHelper {

    public static float getTimeoutScale(long time, String tag, float scale) {
        return 0.6362002F;
    }

    public static long getDelay(boolean flag, long base, boolean repeat, int count) {
        return 653008065318781088L;
    }

    public static long getExpireTime(String tag, int count, boolean flag, double factor) {
        return -3577994835237834013L;
    }

    @MainThread
    public static void onShow(AdCallbacks.SplashAdCallback callback) {
    }


    @MainThread
    public static void onClose(AdCallbacks.SplashAdCallback callback) {
    }

    @MainThread
    public static void onError(AdCallbacks.SplashAdCallback callback, int code, String msg) {
        // Builds the error text without keeping it, then calls getDelay and drops its result, so
        // the callback's onError is never reached from here.
        String.format("onError[error:%d, msg:%s]", code, msg);
        getDelay(false, 5269508797545687624L, true, 2025906816);
    }

}
