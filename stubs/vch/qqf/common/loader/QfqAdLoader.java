package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) ad loader, which the app implements over its ad SDKs, with the callbacks it reports through.
 */
public interface QfqAdLoader {

    void loadFeed(Activity activity, ViewGroup container, String codeId);

    void loadFeed(Activity activity, ViewGroup container, String codeId, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int width, String codeId, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int deviceWidth, ViewGroup container, String codeId, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int deviceWidth, ViewGroup container, int viewWidth, int viewHeight, String codeId, QfqFeedCallback callback);

    void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback listener);

    void loadVideo(Activity activity, int type, String adCode, QfqVideoCallback listener);

    void loadVideo(Activity activity, int type, String adCode, QfqVideoCallback2 listener);

    void loadVideoWithDialog(Activity activity, int type, String adCode, String dialogBtnText1, int dialogBtnText2, String dialogMsgText, QfqVideoCallback listener);

    void loadVideoWithDialog(Activity activity, int type, String adCode, String dialogTitle, String dialogMsgText, QfqVideoCallback listener);

    void loadInteraction(Activity activity, int deviceWidth, String adCode, QfqInteractionCallback callback);

    boolean isAdCached(Activity activity, int adType, String adCode);

    void cacheAd(Activity activity, int adType, String adCode);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String codeId, QfqCpuAdCallback callback);

    void cacheMixVideo(Activity activity, String adCode, String videoAdCode);

    interface QfqFeedCallback {

        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqNativeFeedCallback extends QfqFeedCallback {

        void onAdShow(Object ad);

        void onDislike();
    }

    interface QfqCpuAdCallback {

        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqSplashGoCallback {

        void onAdShow(String adCode, String adId);

        void onClick();

        void onClose();

        void onError();
    }

    interface QfqVideoCallback {

        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 extends QfqVideoCallback {

        void onAdShow();
    }

    interface QfqInteractionCallback {

        void onAdShow();

        void onFinish();
    }
}
