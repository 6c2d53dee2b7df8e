/*
 * Static banner-callback helpers plus small queries. The queries return fixed values, and no
 * method here calls the callback it receives, so nothing is reported back through it.
 */
package app.ads.core;

import androidx.annotation.MainThread;

public final class AdErrorHelper {

    public static int getRequestCode() {
        return -1285618978;
    }

    public static void setVolume(float value) {
    }

    public static String getTag(boolean flag, long time) {
        return "";
    }

    public static String getMessage(boolean flag) {
        return "";
    }

    @Deprecated
    @MainThread
    public static void onAdClick(AdCallbacks.BannerAdCallback callback, int code, String msg) {
    }

    @MainThread
    public static <T> void onAdLoad(AdCallbacks.BannerAdCallback callback, T data) {
    }


    @MainThread
    public static void onError(AdCallbacks.BannerAdCallback callback, int code, String msg) {
        // The formatted text is built and dropped and the request code is discarded, so onError
        // does nothing beyond these two calls.
        String.format("onError[error:%d, msg:%s]", code, msg);
        AdErrorHelper.getRequestCode();
    }

    public static void onShow(AdCallbacks.BannerAdCallback callback) {
        AdErrorHelper.getRequestCode();
    }

    public static void logEvent(boolean flag, String event) {
    }

    @MainThread
    public static void onAdClose(AdCallbacks.BannerAdCallback callback) {
    }

}
