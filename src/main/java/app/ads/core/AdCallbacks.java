package app.ads.core;

import androidx.annotation.MainThread;

/**
 * 广告回调接口定义
 */
public interface AdCallbacks {

    interface RewardAdCallback {

        @MainThread
        void onAdClicked();


        @MainThread
        void onAdClose();


        @MainThread
        void onAdShow();


        @MainThread
        void onError(int code, String msg);


        @MainThread
        void onAdComplete();
    }


    interface SplashAdCallback {

        @MainThread
        void onAdShow();


        @MainThread
        void onAdClicked();


        @MainThread
        void onError(int code, String msg);
    }


    /** Callers implement the callbacks they need; the others do nothing. */
    interface InterstitialAdCallback {

        @MainThread
        default void onAdShow() {
        }


        @MainThread
        default void onError(int code, String msg) {
        }


        default void onResponse(boolean success, String msg) {
        }


        default void onSkip() {
        }


        @MainThread
        default void onAdClicked() {
        }


        @Deprecated
        default void onAdHidden(boolean result) {
        }
    }


    interface BannerAdCallback {

        @MainThread
        <T> void onAdShow(T data);


        @MainThread
        void onError(int code, String msg);


        void onDislike();


        @MainThread
        void onAdClicked();


        @Deprecated
        @MainThread
        void onAdShow(int code, String msg);
    }


    /** Callers implement the callbacks they need; the others do nothing. */
    interface VideoAdCallback {

        default void onResponse(boolean success, String msg) {
        }


        default void onVideoShow(String msg) {
        }


        default void onRewardVerify() {
        }


        default void onVideoSkip() {
        }


        default void onAdVideoBarClick() {
        }
    }


    interface AdLoadCallback {

        void onLoadError(int code);


        void onLoadSuccess(String t, String t1, String t2);
    }
}
