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


    /** onAdShow is required; the others do nothing unless the caller implements them. */
    interface SplashAdCallback {

        @MainThread
        void onAdShow();


        @MainThread
        default void onAdClicked() {
        }


        @MainThread
        default void onError(int code, String msg) {
        }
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


    /** onAdShow(T) and onError are required; the others do nothing unless the caller implements them. */
    interface BannerAdCallback {

        @MainThread
        <T> void onAdShow(T data);


        @MainThread
        void onError(int code, String msg);


        default void onDislike() {
        }


        @MainThread
        default void onAdClicked() {
        }


        @Deprecated
        @MainThread
        default void onAdShow(int code, String msg) {
        }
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
