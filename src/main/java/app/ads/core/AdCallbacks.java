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


    interface InterstitialAdCallback {

        @MainThread
        void onAdShow();


        @MainThread
        void onError(int code, String msg);


        void onResponse(boolean success, String msg);


        void onSkip();


        @MainThread
        void onAdClicked();


        @Deprecated
        void onAdHidden(boolean result);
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


    interface VideoAdCallback {

        void onResponse(boolean success, String msg);


        void onVideoShow(String msg);


        void onRewardVerify();


        void onVideoSkip();


        void onAdVideoBarClick();
    }


    interface AdLoadCallback {

        void onLoadError(int code);


        void onLoadSuccess(String t, String t1, String t2);
    }
}
