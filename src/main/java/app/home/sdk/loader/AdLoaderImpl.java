/*
 * Implements QfqAdLoader by turning each request into a call on AdDispatcher, AdSdk or
 * AdCacheUtil, wrapping the caller's callback in the listener type those calls expect. The
 * listener adapters check the caller's callback for null before forwarding, so a null callback
 * still lets the ad load. The AdConfig-based loaders first test config.isInvalid() and answer
 * (false, null) without loading. Otherwise they copy AdConfig fields into an AdRequestConfig.
 * loadVideo(AdConfig) routes to mix, full-screen or rewarded loading, while isAdCached and cacheAd
 * share one integer ad-type table. The only field is the tag.
 */
package app.home.sdk.loader;

import android.app.Activity;
import android.view.ViewGroup;

import ad.config.model.CacheAdInfo;

import app.ads.ConfigEntity;
import app.ads.AdRequestConfig;
import app.ads.FeedVideoListener;
import app.ads.ConsoleListener;

import ad.facade.AdDispatcher;

import ads.AdSdk;
import ads.FullScreenVideoLoader;
import ads.InterstitialAd;

import app.util9.AdCacheUtil;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 默认的广告相关能力实现类
 */
public class AdLoaderImpl implements QfqAdLoader {

    /**
     * Built from getClass() rather than a literal, so a subclass instance carries its own simple
     * name.
     */
    private final String TAG = getClass().getSimpleName();


    /**
     * Shorthand for the four-argument loadFeed with a null callback, so the ad is still loaded and
     * ConfigEntity's own handling still runs.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String codeId) {
        loadFeed(activity, container, codeId, null);
    }

    /**
     * Passes zero view width and zero view height to the sized overload; deviceWidth is forwarded
     * unchanged.
     */
    @Override
    public void loadNativeFeed(Activity activity, int deviceWidth, ViewGroup container, String codeId, QfqFeedCallback callback) {
        loadNativeFeed(activity, deviceWidth, container, 0, 0, codeId, callback);

    }

    /**
     * The caller's callback goes to AdDispatcher as is, with no wrapping, unlike the
     * ConfigEntity-based loadFeed.
     */
    @Override
    public void loadNativeFeed(Activity activity, int deviceWidth, ViewGroup container, int viewWidth, int viewHeight, String codeId, QfqFeedCallback callback) {
        AdDispatcher.loadFeedAdSized(activity, deviceWidth, container, viewWidth, viewHeight, codeId, callback);
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback listener) {
        AdDispatcher.loadSplashAd(activity, container, adCode, listener);
    }

    /**
     * The lambda adapts the dispatcher's (success, errorMsg) result to QfqVideoCallback, which
     * takes only the success flag; with a null listener the video is still requested.
     */
    @Override
    public void loadVideo(Activity activity, int type, String adCode, QfqVideoCallback listener) {
        AdDispatcher.loadVideoAdByType(activity, type, adCode, (success, errorMsg) -> {
            if (listener != null) {
                listener.onFinish(success);
            }
        });


    }

    /**
     * A video result for the caller: only the success flag reaches the callback, the message is
     * dropped (ad.video.relay's forwarders hand results on through these).
     */
    public static void notifyFinish(QfqVideoCallback callback, boolean success, String errorMsg) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    /**
     * Same effect as notifyFinish, so errorMsg is ignored here as well.
     */
    public static void notifyFinishQuiet(QfqVideoCallback callback, boolean success, String errorMsg) {
        notifyFinish(callback, success, errorMsg);
    }

    /**
     * Also identical to notifyFinish; the name makes no difference to what the caller receives.
     */
    public static void notifyFinishLogged(QfqVideoCallback callback, boolean success, String errorMsg) {
        notifyFinish(callback, success, errorMsg);
    }

    /**
     * dialogBtnText2 is an int in this overload; the arguments reach loadVideoWithDialogText in
     * order, the same call the AdConfig overload makes with preDesc, number and unit.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int type, String adCode, String dialogBtnText1, int dialogBtnText2, String dialogMsgText, QfqVideoCallback listener) {
        AdDispatcher.loadVideoWithDialogText(activity, type, adCode, dialogBtnText1, dialogBtnText2, dialogMsgText, (success, errorMsg) -> {
            if (listener != null) {
                listener.onFinish(success);
            }
        });

    }

    /**
     * Title-and-message variant; the AdConfig overload reaches this same dispatcher call whenever
     * its dialog type is not 1.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int type, String adCode, String dialogTitle, String dialogMsgText, QfqVideoCallback listener) {
        AdDispatcher.loadVideoWithDialogTexts(activity, type, adCode, dialogTitle, dialogMsgText, (success, errorMsg) -> {
            if (listener != null) {
                listener.onFinish(success);
            }
        });

    }

    /**
     * Interstitial events collapse into two caller events: onAdShow, and onFinish for both an
     * error and a dismissal, so the caller learns the ad is over either way but cannot tell which;
     * clicks are not forwarded.
     */
    @Override
    public void loadInteraction(Activity activity, int deviceWidth, String adCode, QfqInteractionCallback callback) {
        AdDispatcher.loadInteractionAd(activity, deviceWidth, adCode, true, new InterstitialAd.InterstitialAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null){
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int errorCode, String message) {
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null){
                    callback.onFinish();
                }
            }
        });
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String codeId, QfqFeedCallback callback) {
        // super is called first so ConfigEntity's handling runs before the caller's callback.
        AdDispatcher.loadFeedWithGroup(activity, container, codeId, new ConfigEntity() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                if (callback != null) {
                    callback.onAdError(errorCode, msg);
                }
            }
        });
    }

    /**
     * Registers the same ConfigEntity forwarding as the four-argument loadFeed and calls the same
     * loadFeedWithGroup.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, int width, String codeId, QfqFeedCallback callback) {
        AdDispatcher.loadFeedWithGroup(activity, container, codeId, new ConfigEntity() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                if (callback != null) {
                    callback.onAdError(errorCode, msg);
                }
            }
        });
    }

    /**
     * Unlike the QfqVideoCallback overload, this one also reports when the video is shown, through
     * ConsoleListener.onVideoShow.
     */
    @Override
    public void loadVideo(Activity activity, int type, String adCode, QfqVideoCallback2 listener) {
        AdDispatcher.loadVideoAdByType(activity, type, adCode, new ConsoleListener() {
            @Override
            public void onVideoShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean success, String errorMsg) {
                if (listener != null) {
                    listener.onFinish(success);
                }
            }
        });

    }

    /**
     * Type codes are 0 splash, 1 feed, 3 interaction, 4 video, 5 full screen and 6 native feed,
     * the same table cacheAd uses. A code outside it, such as 2, matches no case and reaches
     * return false. Any Throwable from AdCacheUtil also ends in false, so the answer is false
     * whenever the cache state cannot be confirmed.
     */
    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        try {
            switch (adType) {
                case 0:
                    return AdCacheUtil.hasCachedSplash(activity, adCode);
                case 1:
                    return AdCacheUtil.hasCachedFeed(activity, adCode);
                case 3:
                    return AdCacheUtil.hasCachedInteraction(activity, adCode);
                case 4:
                    return AdCacheUtil.hasCachedVideo(activity, adCode);
                case 5:
                    return AdCacheUtil.hasCachedFullscreen(activity, adCode);
                case 6:
                    return AdCacheUtil.hasCachedNativeFeed(activity, adCode);
            }
        } catch (Throwable e) {
            String msg = "check ad cached error:" + e;
        }
        return false;
    }

    /**
     * Starts caching for the given type with the isAdCached codes; an unlisted code does nothing,
     * and any Throwable is caught, so this method does not throw.
     */
    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        try {
            switch (adType) {
                case 0:
                    AdCacheUtil.loadSplashWithKey(activity, adCode);
                    break;
                case 1:
                    AdCacheUtil.loadFeedWithKey(activity, adCode);
                    break;
                case 3:
                    AdCacheUtil.loadInteractionWithKey(activity, adCode);
                    break;
                case 4:
                    AdCacheUtil.loadVideoWithKey(activity, adCode);
                    break;
                case 5:
                    AdCacheUtil.loadFullscreenWithKey(activity, adCode);
                    break;
                case 6:
                    AdCacheUtil.loadNativeFeedWithKey(activity, adCode);
                    break;

            }
        } catch (Throwable e) {
            String msg = "cacheAd error:" + e;
        }
    }


    /**
     * An invalid config short-circuits with (false, null) and sends no request. Otherwise AdConfig
     * maps onto AdRequestConfig: ad code to title, vertical to vertical, auto-cache to enabled and
     * auto-backup to showTopBar. The FeedVideoListener passes show, skip and result straight
     * through.
     */
    @Override
    public void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()){
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        AdDispatcher.loadRewardedVideo(config.getActivity(), new AdRequestConfig()
                .setTitle(config.getAdCode())
                .setVertical(config.isVertical())
                .setEnabled(config.isAutoCache())
                .setShowTopBar(config.isAutoBackup()),
                new FeedVideoListener() {

                    @Override
                    public void onVideoShow(String adKey) {
                        if (callback != null) {
                            callback.onVideoShow(adKey);
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }

                    @Override
                    public void onResponse(boolean isSuccess, String adKey) {
                        if (callback != null) {
                            callback.onResponse(isSuccess, adKey);
                        }
                    }
                });

    }

    /**
     * Builds one forwarding listener and hands it to whichever dialog variant the config selects.
     */
    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()){
            if (callback != null){
                callback.onResponse(false, null);
            }
            return;
        }

        FeedVideoListener l = new FeedVideoListener() {
            @Override
            public void onVideoShow(String adKey) {
                if (callback != null) {
                    callback.onVideoShow(adKey);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }


            @Override
            public void onResponse(boolean isSuccess, String errorMsg) {
                if (callback != null) {
                    callback.onResponse(isSuccess, errorMsg);
                }
            }
        };
        // Dialog type 1 picks the pre-description, number and unit form; every other value, 0
        // included, uses the two-text form with text1 and text2.
        if (config.getDialogType() == 1) {
            AdDispatcher.loadVideoWithDialogText(config.getActivity(), config.getAdType(), config.getAdCode(), config.getPreDesc(), config.getNumber(), config.getUnit(), l);
        } else {
            AdDispatcher.loadVideoWithDialogTexts(config.getActivity(), config.getAdType(), config.getAdCode(), config.getText1(), config.getText2(),
                    l);
        }
    }

    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()){
            if (callback != null){
                callback.onResponse(false, null);
            }
            return;
        }

        String msg = "loadMixVideo:" + config.getAdCode();
        // The AdSdk singleton builds one full-screen loader from both ad codes; a null loader is
        // answered like an invalid config, with (false, null), so the callback still hears a
        // result.
        FullScreenVideoLoader loader = AdSdk.getInstance().getFullScreenLoader(config.getActivity(), config.getAdCode(), config.getAdCode2());
        if (loader == null){
            if (callback != null){
                callback.onResponse(false, null);
            }
            return;
        }
        // isAutoCache is passed as the second loadAd argument, after the listener; clicks are
        // forwarded as onAdVideoBarClick.
        loader.loadAd(new FullScreenVideoLoader.FullScreenVideoListener() {
            @Override
            public void onAdShow(String adKey) {
                if (callback != null){
                    callback.onVideoShow(adKey);
                }
            }

            @Override
            public void onClick() {
                if (callback != null){
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null){
                    callback.onVideoSkip();
                }
            }

            // A close is reported as success, carrying the code id CacheAdInfo records as really
            // shown rather than config.getAdCode().
            @Override
            public void onAdClose(CacheAdInfo cacheAdInfo) {
                String msg = "loadMixVideo adClose:" + QfqStringUtil.toJson(cacheAdInfo);
                if (callback != null){
                    callback.onResponse(true, cacheAdInfo.getRealShowAdCodeId());
                }
            }

            // The error code and message are dropped; the caller gets the same (false, null) as on
            // the invalid-config and null-loader paths.
            @Override
            public void onError(int i, String s) {
                if (callback != null){
                    callback.onResponse(false, null);
                }
            }
        }, config.isAutoCache());
    }

    /**
     * Same guard and AdRequestConfig mapping as loadRewardedVideo, but dispatched to
     * loadFullScreenVideo.
     */
    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()){
            if (callback != null){
                callback.onResponse(false, null);
            }
            return;
        }

        AdDispatcher.loadFullScreenVideo(config.getActivity(),
                new AdRequestConfig()
                .setTitle(config.getAdCode())
                        .setVertical(config.isVertical())
                        .setEnabled(config.isAutoCache())
                        .setShowTopBar(config.isAutoBackup())
                ,
                new FeedVideoListener() {
                    @Override
                    public void onVideoShow(String adKey) {
                        if (callback != null){
                            callback.onVideoShow(adKey);
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null){
                            callback.onVideoSkip();
                        }
                    }

                    @Override
                    public void onResponse(boolean isSuccess, String errorMsg) {
                        if (callback != null){
                            callback.onResponse(isSuccess, errorMsg);
                        }
                    }
                });

    }

    /**
     * Order matters: the mix flag is checked first, so a config with both isLoadMixVideo and
     * isLoadFullScreenVideo true loads as mix. With neither flag set it falls back to rewarded
     * video. Each target runs its own isInvalid check.
     */
    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isLoadMixVideo()){
            loadMixVideo(config, callback);
            return;
        }
        if (config.isLoadFullScreenVideo()){
            loadFullscreenVideo(config, callback);
            return;
        }

        loadRewardedVideo(config, callback);
    }

    /**
     * The interaction callback goes to the dispatcher unwrapped; the request carries the container
     * and, unlike the video requests, no vertical setting.
     */
    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        if (config.isInvalid()){
            if (callback != null){
                callback.onResponse(false, null);
            }
            return;
        }
        AdDispatcher.loadFullInteractionAd(config.getActivity(), new AdRequestConfig()
                        .setTitle(config.getAdCode())
                        .setContainer(config.getContainer())
                        .setEnabled(config.isAutoCache()).setShowTopBar(config.isAutoBackup()),
                callback);
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String codeId, QfqCpuAdCallback callback) {
        AdDispatcher.loadCpuAdDefault(activity, container, codeId, callback);
    }

    /**
     * Caches videoAdCode as a full-screen ad (isAdCached type 5) and then adCode as a video ad
     * (type 4).
     */
    @Override
    public void cacheMixVideo(Activity activity, String adCode, String videoAdCode) {
        AdCacheUtil.loadFullscreenWithKey(activity, videoAdCode);
        AdCacheUtil.loadVideoWithKey(activity, adCode);
    }
}
