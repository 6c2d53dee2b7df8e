/*
 * Static entry points that build an ad request from an ad code or an AdRequestConfig, ask AdSdk's
 * provider factory for the matching ad object, and adapt that object's callbacks onto the caller's
 * listener types. Several video, interstitial and feed paths reload themselves with the same
 * config when an error arrives while the config's top-bar flag is set, clearing desc/ext first.
 * Three static maps are shared by every call: pop-up dialogs cached per activity class name plus
 * key, pending result listeners keyed by key plus description hash, and the activity class names
 * that already carry a destroy observer. When the activity is a ComponentActivity, a lifecycle
 * observer destroys the created ad object on ON_DESTROY.
 */
package ad.facade;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ad.config.model.AdRequestParams;

import app.ads.AdRequestConfig;
import app.ads.FeedVideoListener;
import app.ads.AdRewardInfo;
import app.ads.AdResultListener;
import app.ads.BaseAdListener;
import app.ads.QfqFeedAdapter;
import app.ads.AdCallbackWrapper;
import app.ads.ConsoleListener;
import app.ads.adapter.AbstractAdAdapter;
import app.ads.NativeFeedBinder;
import app.ads.ConfigEntity;
import app.ads.adapter.VideoAdListenerAdapter;

import ads.RewardAdListener;
import ads.SplashAd;
import ads.AdSdk;
import ads.InterstitialAd;
import ads.DialogAd;
import ads.BannerAd;
import ads.FeedAd;
import ads.FullScreenAdLoader;
import ads.RewardVideoLoader;
import ads.DialogAdLoader;
import ads.NativeAdLoader;

import app.util9.DisplayUtils;

import app.feed.UserCenterViewModel;

import app.device2.AdSelector;

import app.velmetro.VelmeTro;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告分发器
 * 统一处理广告加载流程
 */
public class AdDispatcher {
    /**
     * Returned unchanged by getTag.
     */
    private static final String tag = "sbtiyrua1";

    /**
     * Cached pop-up dialogs keyed by activity class name followed by the caller's key. On that
     * activity's ON_DESTROY, every entry whose key starts with the class name is destroyed and
     * removed.
     */
    private static Map<String, DialogAd> dialogCache = new HashMap<>();
    /**
     * Pending pop-up result listeners keyed by key plus desc.hashCode(). An entry is removed as
     * soon as its listener has received one close or one result callback.
     */
    private static Map<String, AdResultListener> callbackCache = new HashMap<>();
    /**
     * Used as a set of activity class names that already have a destroy observer; every stored
     * value is the empty string.
     */
    private static Map<String, String> registeredActivities = new HashMap<>();

    /**
     * The rest of the fresh AdRequestConfig keeps its defaults, so whether the draw or full-screen
     * factory method is used and whether errors retry depend on those defaults.
     */
    public static void loadFullScreenVideoByCode(Activity activity, String adCode, BaseAdListener listener) {
        loadFullScreenVideo(activity, new AdRequestConfig().setTitle(adCode), listener);
    }

    /**
     * Returns the live static map itself, so changes made by a caller change the dispatcher's own
     * bookkeeping.
     */
    public static Map getRegisteredActivities() {
        return registeredActivities;
    }

    /**
     * Shows a dialog ad and reports its outcome once through the listener. activity and desc must
     * be non-null, because the class name and desc.hashCode() are read unguarded. With an empty or
     * null key nothing is cached and the dialog is destroyed after it closes.
     */
    public static void loadPopWindow(Activity activity, String key, int adType, String desc, AdResultListener listener) {
        DialogAd ad = null;
        // A cached dialog is reused only when a non-empty key is found in the cache under the
        // activity class name followed by the key; otherwise a new adapter is created.
        if (!TextUtils.isEmpty(key) && dialogCache.containsKey(activity.getClass().getName() + key)) {
            ad = dialogCache.get(activity.getClass().getName() + key);
        } else {
            ad = VelmeTro.createAdapter();
        }
        final DialogAd adRef = ad;
        if (!TextUtils.isEmpty(key)) {
            String activityName = activity.getClass().getName();
            // Stores only the first instance for this key; on a cache hit the same object is
            // already stored here.
            if (!dialogCache.containsKey(activityName + key)) {
                dialogCache.put(activityName + key, ad);
            }
            // Registers at most one observer per activity class name. Only a ComponentActivity
            // exposes a Lifecycle, so other activities are never added to registeredActivities.
            if (!registeredActivities.containsKey(activityName)) {
                if (activity instanceof ComponentActivity) {
                    registeredActivities.put(activityName, "");
                    ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                // The observer removes itself and forgets the class name, so a
                                // later instance of the same activity class can register again.
                                source.getLifecycle().removeObserver(this);
                                registeredActivities.remove(activityName);
                                // The iterator's remove is used so entries can be dropped while
                                // the map is being walked without a
                                // ConcurrentModificationException.
                                Iterator<Map.Entry<String, DialogAd>> it = dialogCache.entrySet().iterator();
                                while (it.hasNext()) {
                                    Map.Entry<String, DialogAd> entry = it.next();
                                    if (entry.getKey().startsWith(activityName)) {
                                        entry.getValue().destroy();
                                        it.remove();
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
        // Example: key "home" and a desc whose hashCode is 12345 give "home12345". A null key is
        // concatenated as the text "null", giving "null12345".
        String cacheKey = key + desc.hashCode();
        if (listener != null) {
            // If a listener is already waiting under the same key, the new listener is not stored,
            // and only the earlier one hears the outcome.
            if (!callbackCache.containsKey(cacheKey)) {
                callbackCache.put(cacheKey, listener);
            }
        }

        // Both callbacks look up cacheKey and then remove it, so whichever fires first delivers
        // the outcome and the other finds nothing.
        ad.show(activity, adType, desc, new DialogAd.DialogAdListener() {
            @Override
            public void onDialogClose() {
                // A close without a result is reported as the empty string.
                if (callbackCache.containsKey(cacheKey)) {
                    callbackCache.get(cacheKey).onResult("");
                    callbackCache.remove(cacheKey);
                }
                // Only uncached dialogs (empty key) are destroyed here. Cached ones are reused
                // until their activity's ON_DESTROY.
                if (TextUtils.isEmpty(key) && adRef != null) {
                    adRef.destroy();
                }
            }

            @Override
            public void onDialogResult(String deviceKey, String msg) {
                // The device key is stored globally before the listener is told. A null or empty
                // msg is reported as "".
                VelmeTro.setDeviceKey(deviceKey);
                if (callbackCache.containsKey(cacheKey)) {
                    callbackCache.get(cacheKey).onResult(TextUtils.isEmpty(msg)?"":msg);
                    callbackCache.remove(cacheKey);
                }
            }
        });
    }

    /**
     * true selects the full-screen video path; false selects the rewarded video path. Both wrap
     * adCode into a new AdRequestConfig.
     */
    public static void loadVideoAd(Activity activity, boolean fullScreen, String adCode, BaseAdListener listener) {
        if (fullScreen) {
            loadFullScreenVideoByCode(activity, adCode, listener);
        } else {
            loadRewardedVideoByCode(activity, adCode, listener);
        }
    }

    public static Map getCallbackCache() {
        return callbackCache;
    }

    /**
     * Width 0 lets loadFeedAdInternal fall back to its screen-based default width.
     */
    public static void loadFeedAdWithFlag(Activity activity, int layoutId, ViewGroup container, boolean sticky, int heightInPixels, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdInternal(activity, layoutId, container, sticky, 0, heightInPixels, adCode, callback);
    }

    /**
     * With a null key and a null listener, the dialog is not cached, is destroyed on close, and no
     * result is delivered to anyone.
     */
    public static void loadPopWindowByParam(Activity activity, AdRewardInfo param){
        loadPopWindowWithParam(activity, null, param, null);
    }

    public static Map getDialogCache() {
        return dialogCache;
    }

    /**
     * Forwards with the fixed adType 1022.
     */
    public static void loadCpuAdDefault(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqCpuAdCallback callback) {
        loadCpuAd(activity, container, adCode, 1022, callback);
    }

    /**
     * Goes through loadFeedAdSized, so sticky is true and a width of 0 falls back to the default.
     */
    public static void loadFeedAdAt(Activity activity, int layoutId, ViewGroup container, int heightInPixels, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdSized(activity, layoutId, container, 0, heightInPixels, adCode, callback);
    }

    /**
     * Only rewardType 5 picks the full-screen path; every other value picks the rewarded path.
     */
    public static void loadVideoAdByType(Activity activity, int rewardType, String adCode, BaseAdListener listener) {
        loadVideoAd(activity, rewardType == 5, adCode, listener);
    }

    /**
     * Forwards to AdSdk's preload with a fixed true third argument.
     */
    public static void preloadAd(Activity activity, String adCode, boolean sticky) {
        AdSdk.getInstance().preload(activity, adCode, true);
    }

    /**
     * Both sizes are 0, so the width is derived from the screen and the height is half that width;
     * sticky is true.
     */
    public static void loadFeedAdDefault(Activity activity, int layoutId, ViewGroup container, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdSized(activity, layoutId, container, 0, 0, adCode, callback);
    }

    /**
     * param must be non-null; its title is the ad code and isLoaded chooses between the popup and
     * interstitial factory methods. A null result is reported as error 404 and nothing else
     * happens.
     */
    public static void loadInterstitialAd(Activity activity, int adType, AdRequestConfig param, InterstitialAd.InterstitialAdListener externalListener) {
        final String codeRef = param.getTitle();
        final AdRequestParams adParam = new AdRequestParams.Builder()
                .adCode(codeRef)
                .interactionType(adType)
                .build();
        InterstitialAd adObj;
        if (param.isLoaded()) {
            adObj = AdSdk.getProviderFactory().createPopupAd(adParam, activity);
        } else {
            adObj = AdSdk.getProviderFactory().createInterstitialAd(adParam, activity);
        }
        if (adObj == null) {
            if (externalListener != null) {
                externalListener.onError(404, "no adloader");
            }
            return;
        }
        adObj.setListener(new InterstitialAd.InterstitialAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // While isShowTopBar is true, an error triggers a reload with the same config and
                // listener after desc/ext are cleared, and the caller is not told of that error.
                // Otherwise the error is forwarded.
                if (param.isShowTopBar()) {
                    param.clearDescAndExt();
                    loadInterstitialAd(activity, adType, param, externalListener);
                } else {
                    if (externalListener != null) {
                        externalListener.onError(errorCode, errorMsg);
                    }
                }
            }

            @Override
            public void onDismiss() {
                if (externalListener != null) {
                    externalListener.onDismiss();
                }
            }

            @Override
            public void onAdClicked() {
                if (externalListener != null) {
                    externalListener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (externalListener != null) {
                    externalListener.onAdShow();
                }
            }
        });
    }

    /**
     * Passes a listener whose methods are all empty, so every outcome is ignored. isFull becomes
     * showBar, where true opens the detail activity instead of loading an interstitial.
     */
    public static void loadInteractionAdByCode(Activity activity, int adType, String adCode, boolean isFull) {
        loadInteractionAd(activity, adType, adCode, isFull, new InterstitialAd.InterstitialAdListener() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }
        });
    }

    /**
     * A null activity or param is reported as onResponse(false, null) immediately. The request
     * asks for 1080x1920 with the channel as user id and portrait or landscape from isVertical;
     * isLoaded picks the draw factory method over the full-screen one.
     */
    public static void loadFullScreenVideo(Activity activity, AdRequestConfig param, BaseAdListener listener) {
        if (activity == null || param == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        final String codeRef = param.getTitle();
        final AdRequestParams adParam = new AdRequestParams.Builder()
                .adCode(codeRef)
                .adViewAcceptedSize(1080, 1920)
                .userId(VelmeTro.getChannel())
                .orientation(param.isVertical() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        RewardVideoLoader loaderInst = null;
        if (param.isLoaded()) {
            loaderInst = AdSdk.getProviderFactory().createDrawAd(adParam, activity);
        } else {
            loaderInst = AdSdk.getProviderFactory().createFullScreenAd(adParam, activity);
        }
        if (loaderInst == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        loaderInst.loadAd(new AbstractAdAdapter() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // The base adapter's handling runs before the result is mapped onto the caller's
                // listener.
                super.onError(errorCode, errorMsg);
                if (param.isShowTopBar()) {
                    param.clearDescAndExt();
                    loadFullScreenVideo(activity, param, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onReward(String rewardData) {
                super.onReward(rewardData);
                if (listener != null) {
                    listener.onResponse(true, rewardData);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdShow(String reportData) {
                super.onAdShow(reportData);
                if (listener != null) {
                    // Only these two listener types hear about the show: ConsoleListener without
                    // data, FeedVideoListener with the report data. Other listener types get
                    // nothing.
                    if (listener instanceof ConsoleListener) {
                        ((ConsoleListener) listener).onVideoShow();
                    } else if (listener instanceof FeedVideoListener) {
                        ((FeedVideoListener) listener).onVideoShow(reportData);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }
        });
    }

    public static void loadFeedAdSimple(Activity activity, int layoutId, ViewGroup container, boolean sticky, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdInternal(activity, layoutId, container, sticky, 0, 0, adCode, callback);
    }

    /**
     * Requests a 1080x1920 splash into container. callback is null-checked only when no loader is
     * created; once the listener is attached, its methods call callback directly, so callback must
     * be non-null from then on.
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        final AdRequestParams adParam = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        SplashAd loaderInst = AdSdk.getProviderFactory().createSplashAdLite(adParam, activity);
        if (loaderInst == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        loaderInst.load(container, new SplashAd.SplashAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onError();
            }

            @Override
            public void onAdShow(String showCode, String adId) {
                // 回调使用请求时的广告位代码
                callback.onAdShow(adCode, adId);
            }

            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onAdClose() {
                callback.onClose();
            }

            // Timeout, skip and close all reach the caller as onClose, so the caller sees one exit
            // signal for all three.
            @Override
            public void onTimeout() {
                callback.onClose();
            }

            @Override
            public void onSkip() {
                callback.onClose();
            }
        });
        // The splash object is destroyed with its activity only for a ComponentActivity; otherwise
        // nothing here destroys it.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        loaderInst.destroy();
                    }
                }
            });
        }
    }

    public static String getTag() {
        return tag;
    }

    /**
     * dialogType 1 adds a textInfo block with text as preDesc, value as number and unit.
     */
    public static void loadVideoWithDialogText(Activity activity, int adType, String adCode, String text, int value, String unit, BaseAdListener listener) {
        loadVideoWithDialog(activity, 1, adType, adCode, text, value, unit, null, null, listener);
    }

    /**
     * Builds a JSON config and shows it through a native dialog adapter. Resulting shape:
     * {"adConfig":{"time":3,"adType":..,"adCode":..}, then textInfo or text1/text2, then
     * "accountInfo":{"accountDesc":..}}. dialogType values other than 1 and 2 add only adConfig
     * and accountInfo. A null activity is reported as onResponse(false, null) at once.
     */
    private static void loadVideoWithDialog(Activity activity, int dialogType, int adType, String adCode, String text, int seconds, String unit, String desc1, String desc2, BaseAdListener listener) {
        if (activity == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        JsonObject halfJson = new JsonObject();
        JsonObject p1 = new JsonObject();
        p1.addProperty("time", 3);
        p1.addProperty("adType", adType);
        p1.addProperty("adCode", adCode);
        halfJson.add("adConfig", p1);
        if (dialogType == 1) {
            JsonObject p2 = new JsonObject();
            p2.addProperty("preDesc", text);
            p2.addProperty("number", seconds);
            p2.addProperty("unit", unit);
            halfJson.add("textInfo", p2);
        }
        if (dialogType == 2) {
            halfJson.addProperty("text1", desc1);
            halfJson.addProperty("text2", desc2);
        }
        JsonObject p3 = new JsonObject();
        int coinVal = UserCenterViewModel.getInstance().getCoin();
        // Locale.ENGLISH keeps '.' as the decimal separator. Example: 12345 coins gives 12345 /
        // 10000.0 = 1.2345, formatted with one decimal as "12345≈1.2元".
        p3.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coinVal, coinVal / 10000.0F));
        halfJson.add("accountInfo", p3);

        // Each call creates its own adapter, and both callbacks release it before the listener is
        // told.
        final DialogAdLoader dialogLoader = VelmeTro.createNativeAdapter();
        dialogLoader.showDialog(activity, dialogType, halfJson.toString(), new DialogAdLoader.DialogListener() {
            @Override
            public void onDialogClose() {
                dialogLoader.release();
                if (listener != null) {
                    listener.onResponse(true, null);
                }
            }

            @Override
            public void onDialogAction(String action) {
                dialogLoader.release();
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }
        });
    }

    /**
     * Same null handling and 1080x1920 request as the video paths, but no orientation, no isLoaded
     * choice and no retry. isEnabled is passed as the second argument of loadAd.
     */
    public static void loadFullInteractionAd(Activity activity, AdRequestConfig param, IAdCallback.IInteractionAdCallback listener) {
        if (activity == null || param == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        final String codeRef = param.getTitle();
        final AdRequestParams adParam = new AdRequestParams.Builder()
                .adCode(codeRef)
                .adViewAcceptedSize(1080, 1920)
                .userId(VelmeTro.getChannel())
                .build();
        FullScreenAdLoader loaderInst = AdSdk.getProviderFactory().createEmbeddedAd(adParam, activity);
        if (loaderInst == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        FullScreenAdLoader.FullScreenAdListener internalListener = new FullScreenAdLoader.FullScreenAdListener() {
            @Override
            public void onReward(String rewardData) {
                if (listener != null) {
                    listener.onResponse(true, rewardData);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    listener.onSkip();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow(String reportData) {
                if (listener != null) {
                    listener.onAdShow(reportData);
                }
            }
        };
        // Callbacks reach the caller only through internalListener, which null-checks listener on
        // every event.
        loaderInst.loadAd(internalListener, param.isEnabled());
    }

    /**
     * param must be non-null, since getRewardType is read before the called methods check for
     * null. Only 5 selects full-screen.
     */
    public static void loadVideoAuto(Activity activity, AdRequestConfig param, BaseAdListener listener) {
        if (param.getRewardType() == 5) {
            loadFullScreenVideo(activity, param, listener);
        } else {
            loadRewardedVideo(activity, param, listener);
        }
    }

    /**
     * A null or finishing activity returns silently and the callback is not told. A width of 0 or
     * less becomes screen width minus 76dp; a height of 0 or less becomes half the width. Example:
     * if the screen is 1080px and dp2px gives 228 for 76dp, the width is 852 and the height is
     * 426. An empty adCode falls back to the activity's simple class name.
     */
    public static void loadFeedAdInternal(Activity activity, int layoutId, ViewGroup container, boolean sticky, int containerW, int containerH, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (containerW <= 0) {
            containerW = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 76f);
        }
        if (containerH <= 0) {
            containerH = containerW / 2;
        }
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }
        final AdRequestParams adParam = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(containerW, containerH)
                .userId(VelmeTro.getChannel())
                .build();
        NativeAdLoader loader = AdSdk.getProviderFactory().createNativeAd(adParam, activity);
        if (loader == null) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }
        loader.setAdListener(new NativeAdLoader.NativeAdListener() {
            @Override
            public <T> void onAdShow(T adData) {
                // The container is made visible before the ad view is bound into it.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                // The provider's ad data is cast to TTFeedAd, so this path works only when the
                // loader delivers that type.
                NativeFeedBinder.bindNativeAd(activity, layoutId, container, (TTFeedAd) adData, loader, callback);
                AdSelector.addFloatingView(container);
                // callback must be non-null here. The plain onAdShow is always called; callbacks
                // of the native subtype also receive the raw ad data.
                callback.onAdShow();
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(adData);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onAdError(errorCode, errorMsg);
            }

            @Override
            public void onAdClicked() {
                // With sticky set, a click empties the container. QfqFeedAdapter callbacks then
                // get dispatchEvents; other callback types hear nothing about the click.
                if (sticky) {
                    container.removeAllViews();
                }
                if (callback instanceof QfqFeedAdapter) {
                    ((QfqFeedAdapter) callback).dispatchEvents();
                }
            }
        });
        // Existing children of the container are removed on every call that reaches a loader.
        container.removeAllViews();
    }

    /**
     * dialogType 2 adds text1 and text2 at the top level of the JSON, with no textInfo block.
     */
    public static void loadVideoWithDialogTexts(Activity activity, int adType, String adCode, String text1, String text2, BaseAdListener listener) {
        loadVideoWithDialog(activity, 2, adType, adCode, null, 0, null, text1, text2, listener);
    }

    /**
     * Bundles the container and ad code into a fresh AdRequestConfig; its other flags keep their
     * defaults.
     */
    public static void loadFeedWithGroup(Activity activity, ViewGroup container, String adCode, ConfigEntity listener) {
        loadFeed(activity, new AdRequestConfig().setContainer(container).setTitle(adCode), listener);
    }

    /**
     * With showBar true the detail activity is opened and the listener receives no callbacks on
     * that path.
     */
    public static void loadInteractionAd(Activity activity, int adType, String adCode, boolean showBar, InterstitialAd.InterstitialAdListener listener) {
        if (showBar) {
            VelmeTro.openDetailActivity(activity, adType, adCode);
        } else {
            final AdRequestConfig reqConfig = new AdRequestConfig()
                    .setTitle(adCode);
            loadInterstitialAd(activity, adType, reqConfig, listener);
        }
    }

    /**
     * A null param, null container or finishing activity returns silently. Width is screen width
     * minus 76dp and height 0; isLoaded picks the Ex banner factory method over the plain one.
     */
    public static void loadFeed(Activity activity, AdRequestConfig param, ConfigEntity listener) {
        ViewGroup container = param == null ? null : param.getContainer();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        final String codeRef = param.getTitle();
        final String adCode = TextUtils.isEmpty(codeRef) ? activity.getClass().getSimpleName() : codeRef;
        final AdRequestParams adParam = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 76f), 0)
                .userId(VelmeTro.getChannel())
                .build();
        BannerAd adLoader = null;
        if (param.isLoaded()) {
            adLoader = AdSdk.getProviderFactory().createBannerAdEx(adParam, activity);
        } else {
            adLoader = AdSdk.getProviderFactory().createBannerAd(adParam, activity);
        }
        // Wraps the caller's listener: errors reload the same config while isShowTopBar is true,
        // and clicks empty the container when isShowBanner is true.
        AdCallbackWrapper feedCallback = new AdCallbackWrapper(listener) {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (param.isShowTopBar()) {
                    param.clearDescAndExt();
                    loadFeed(activity, param, listener);
                } else {
                    super.onError(errorCode, errorMsg);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (param.isShowBanner()) {
                    container.removeAllViews();
                }
            }
        };
        // A missing loader is routed through feedCallback, so it follows the same retry-or-forward
        // rule as a provider error.
        if (adLoader == null) {
            feedCallback.onError(404, "AppCompatFeedAdLoader is null");
        } else {
            adLoader.show(container, feedCallback, param.isEnabled());
            container.removeAllViews();
            // Destroy-on-ON_DESTROY is attached only when a loader exists and the activity is a
            // ComponentActivity.
            if (activity instanceof ComponentActivity) {
                final BannerAd bannerRef = adLoader;
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            bannerRef.destroy();
                        }
                    }
                });
            }
        }
    }

    /**
     * Each call makes a new custom user id: a random UUID loses its four dashes, leaving 32 hex
     * characters, and the first 16 are kept. Content clicks, exits and content impressions are
     * ignored; only load errors (code 0) and ad impressions reach the callback.
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String adCode, int adType, QfqAdLoader.QfqCpuAdCallback callback) {
        final String uniqueId = UUID.randomUUID().toString().replace("-", "");
        final String hashIds = uniqueId.substring(0, 16);
        CPUWebAdRequestParam cpuParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(hashIds)
                .build();
        CpuAdView cpuView = new CpuAdView(activity, adCode, adType, cpuParam, new CpuAdView.CpuAdViewInternalStatusListener() {

            @Override
            public void loadDataError(final String msg) {
                if (callback != null) {
                    callback.onAdError(0, msg);
                }
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdImpression(String impressionAdNums) {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
            }

            // Builds a status text only from entries of the expected type: String for type,
            // contentId and act; Integer for the rest. Missing or differently typed entries are
            // skipped. Example: type "video" and contentId "42" give "type = video,contentId =
            // 42".
            @Override
            public void onLpContentStatus(Map<String, Object> contentStateMap) {
                if (null != contentStateMap) {
                    Object type = contentStateMap.get("type");
                    Object contentId = contentStateMap.get("contentId");
                    Object act = contentStateMap.get("act");
                    Object vduration = contentStateMap.get("vduration");
                    Object vprogress = contentStateMap.get("vprogress");
                    Object webContentH = contentStateMap.get("webContentH");
                    Object webScroolY = contentStateMap.get("webScroolY");
                    StringBuilder stringBuilder = new StringBuilder();
                    if (type instanceof String) {
                        stringBuilder.append("type = ").append(type);
                    }

                    if (contentId instanceof String) {
                        stringBuilder.append(",").append("contentId = ").append(contentId);
                    }

                    if (act instanceof String) {
                        stringBuilder.append(",").append("act = ").append(" ").append(act);
                    }

                    if (vduration instanceof Integer) {
                        stringBuilder.append(",").append("vduration = ").append(" ").append(vduration);
                    }

                    if (vprogress instanceof Integer) {
                        stringBuilder.append(",").append("vprogress = ").append(vprogress);
                    }

                    if (webContentH instanceof Integer) {
                        stringBuilder.append(",").append(" webContentH = ").append(webContentH);
                    }
                    if (webScroolY instanceof Integer) {
                        stringBuilder.append(",").append("webScroolY = ").append(webScroolY);
                    }
                    String status = "onLpCustomEventCallBack: " + stringBuilder.toString();
                }
            }

            @Override
            public void onExitLp() {
            }
        });
        // Data is requested before the view is attached; the container's previous children are
        // then replaced by this single view.
        cpuView.requestData();
        container.removeAllViews();
        container.addView(cpuView);
    }

    /**
     * Asks for a full-screen-width ad with height 0 and hands the caller's listener straight to
     * the provider. A missing loader is reported as error 404; otherwise the ad is destroyed with
     * a ComponentActivity.
     */
    public static void loadBannerAd(Activity activity, String adCode, ViewGroup container, FeedAd.FeedAdListener listener) {
        final AdRequestParams adParam = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity), 0)
                .userId(VelmeTro.getChannel())
                .build();
        FeedAd adInstance = AdSdk.getProviderFactory().createFeedAd(adParam, activity);
        if (adInstance == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        adInstance.load(container, listener);
        if (activity instanceof ComponentActivity) {
            final FeedAd adRef = adInstance;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        adRef.destroy();
                    }
                }
            });
        }
    }

    /**
     * Fixes sticky to true, so any click on the ad empties the container.
     */
    public static void loadFeedAdSized(Activity activity, int layoutId, ViewGroup container, int width, int height, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdInternal(activity, layoutId, container, true, width, height, adCode, callback);
    }

    public static void loadRewardedVideoByCode(Activity activity, String adCode, BaseAdListener listener) {
        loadRewardedVideo(activity, new AdRequestConfig().setTitle(adCode), listener);
    }

    /**
     * param must be non-null. Its type becomes adType and its toString() becomes desc, so the
     * text's hash is part of the callback key.
     */
    public static void loadPopWindowWithParam(Activity activity, String key, AdRewardInfo param, AdResultListener listener){
        loadPopWindow(activity, key, param.getType(), param.toString(), listener);
    }

    /**
     * Same null handling, size and user id as the full-screen path, but orientation comes straight
     * from the config, and isLoaded picks the video factory method over the reward one. The retry
     * clears desc and ext through setDescAndExt(null, null).
     */
    public static void loadRewardedVideo(Activity activity, AdRequestConfig param, BaseAdListener listener) {
        if (activity == null || param == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        final String codeRef = param.getTitle();
        final AdRequestParams adParam = new AdRequestParams.Builder()
                .adCode(codeRef)
                .adViewAcceptedSize(1080, 1920)
                .userId(VelmeTro.getChannel())
                .orientation(param.getOrientation())
                .build();
        RewardAdListener loaderInst = null;
        if (param.isLoaded()) {
            loaderInst = AdSdk.getProviderFactory().createVideoAd(adParam, activity);
        } else {
            loaderInst = AdSdk.getProviderFactory().createRewardAd(adParam, activity);
        }
        if (loaderInst == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        VideoAdListenerAdapter callback = new VideoAdListenerAdapter() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                if (param.isShowTopBar()) {
                    param.setDescAndExt(null, null);
                    loadRewardedVideo(activity, param, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onAdSkip(String rewardData) {
                super.onAdSkip(rewardData);
                if (listener != null) {
                    listener.onResponse(true, rewardData);
                }
            }

            @Override
            public void onAdError(int errorCode, String errorMsg) {
                // Unlike onError, onAdError never reloads; it always reports failure when a
                // listener exists.
                super.onAdError(errorCode, errorMsg);
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdShow(String reportData) {
                super.onAdShow(reportData);
                if (listener != null) {
                    // Same show dispatch as the full-screen path: only ConsoleListener and
                    // FeedVideoListener are told.
                    if (listener instanceof ConsoleListener) {
                        ((ConsoleListener) listener).onVideoShow();
                    } else if (listener instanceof FeedVideoListener) {
                        ((FeedVideoListener) listener).onVideoShow(reportData);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }
        };
        // isEnabled is passed as the second argument of loadAd, just as in the embedded and feed
        // paths.
        loaderInst.loadAd(callback, param.isEnabled());
    }
}
