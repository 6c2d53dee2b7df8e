/*
 * Turns each PayProvider call into an ad request built from the fields of an AdConfig2: reward and
 * full-screen videos, interstitials, banners, feed ads, a JSON-driven dialog and a pop window,
 * loaded through AdSdk, AdDispatcher or VelmeTro. Most entries first check that the activity, and
 * where a view is needed the container, is still usable, and otherwise report failure straight to
 * the caller's callback. Loader events are then relayed to that callback, and the video and
 * interstitial paths end in onResponse with a success flag and an ad code. The only state kept
 * between calls is bannerLoaders, which notifyPay fills when auto load is on and an activity
 * lifecycle observer prunes on destroy. Several paths retry by calling themselves again when the
 * config's auto play flag is set.
 */
package ads.mediation.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ad.config.model.CacheAdInfo;
import ad.config.model.AdRequestParams;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.login.PayProvider;
import sdk.login.ProviderUtil;
import sdk.login.SdkManager;

import ads.AdSdk;
import ads.BannerAd;
import ads.DialogAdLoader;
import ads.FeedAd;
import ads.FullScreenAdLoader;
import ads.FullScreenVideoLoader;
import ads.InterstitialAd;
import ads.RewardAdListener;
import ads.RewardVideoLoader;

import ad.config.AdConfig2;
import ad.config.RewardInfo;

import app.util9.DisplayUtils;

import app.velmetro.VelmeTro;

import app.ads.adapter.AbstractAdAdapter;
import app.ads.adapter.VideoAdListenerAdapter;

import app.ads.core.AdResultListener;
import app.ads.core.AdCallbacks.AdLoadCallback;
import app.ads.core.AdCallbacks.BannerAdCallback;
import app.ads.core.AdCallbacks.InterstitialAdCallback;
import app.ads.core.AdCallbacks.RewardAdCallback;
import app.ads.core.AdCallbacks.SplashAdCallback;
import app.ads.core.AdCallbacks.VideoAdCallback;

import app.permission2.EventSink;
import app.privacy2.SplashManager;
import ad.facade.AdDispatcher;

import vch.qqf.common.loader.QfqAdLoader;

public class MediationAdAdapter implements PayProvider {

    private final String className = getClass().getSimpleName();
    /**
     * Cache of feed loaders used by notifyPay, keyed by the decimal string of an AdConfig2's
     * hashCode, so the same config instance gets the same loader back; entries are only added when
     * creation returns non-null and are removed by value when the owning activity is destroyed.
     */
    private Map<String, FeedAd> bannerLoaders = new HashMap<>();

    @Override
    public String getName() {
        return ProviderUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * Treats a null, finishing or destroyed activity as unusable; only initPay calls it, because
     * that entry receives a bare Activity rather than an AdConfig2 with its own isActivityGone
     * check.
     */
    private boolean isActivityUnavailable(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Empty here, so the calls to it at the end of prepayOrder, notifyPay and requestPay have no
     * effect.
     */
    @Override
    public void bindView(View container) {}

    /**
     * Shows a reward ad through a RewardAdListener loader and reports the outcome through
     * onResponse; failures before loading report the isIgnoreAdOnDebug flag as the success value
     * with a null code, so they only read as success when that flag is true.
     */
    @Override
    public void pausePay(AdConfig2 adConfig2, VideoAdCallback videoAdCallback) {
        if (adConfig2.isActivityGone()) {
            if (videoAdCallback != null) {
                videoAdCallback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        final String title = adConfig2.getTitle();

        // The orientation is chosen by isReloadOnFail: true requests vertical video, false
        // horizontal; the accepted size is the fixed 1080 by 1920 pair whatever the orientation.
        final AdRequestParams params = new AdRequestParams.Builder()
                .adCode(title)
                .adViewAcceptedSize(1080, 1920)
                .userId(VelmeTro.getSdkVersion())
                .orientation(adConfig2.isReloadOnFail() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        final RewardAdListener loader;
        // isLoaded picks between the two AdSdk factory methods; either may return null, which is
        // handled right below.
        if (adConfig2.isLoaded()){
            loader = AdSdk.getInstance().createRewardAdLoader(params, adConfig2.getActivity());
        }else {
            loader = AdSdk.getInstance().createRewardAdLoaderDefault(params, adConfig2.getActivity());
        }

        if (loader == null) {
            if (videoAdCallback != null) {
                videoAdCallback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Each SDK event is passed to the superclass first and then forwarded to the caller's
        // callback if one was given, so the adapter's own bookkeeping runs before the caller
        // reacts.
        final VideoAdListenerAdapter callback = new VideoAdListenerAdapter() {
            @Override
            public void onAdShow(String code) {
                super.onAdShow(code);
                if (videoAdCallback != null) {
                    videoAdCallback.onVideoShow(code);
                }
            }

            @Override
            public void onError(int code, String info) {
                super.onError(code, info);
                // 是否自动加载
                if (adConfig2.isAutoPlay()){
                    // Clearing the content and calling pausePay again starts a fresh request with
                    // a new loader and listener; the caller's callback is not told about this
                    // error, and hears only from the retried request.
                    adConfig2.setContent(null, null);
                    pausePay(adConfig2, videoAdCallback);
                    return;
                }
                if (videoAdCallback != null) {
                    videoAdCallback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            // Unlike onError, this error path never retries, even with auto play on.
            @Override
            public void onAdError(int code, String info) {
                super.onAdError(code, info);
                if (videoAdCallback != null) {
                    videoAdCallback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (videoAdCallback != null) {
                    videoAdCallback.onRewardVerify();
                }
            }

            @Override
            public void onAdSkip(String code) {
                super.onAdSkip(code);
                if (videoAdCallback != null) {
                    // The video closing is the only success path, and it carries the ad code.
                    videoAdCallback.onResponse(true, code);
                }
            }

            // A skip only reports onVideoSkip; the final onResponse still has to come from
            // onAdSkip.
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (videoAdCallback != null) {
                    videoAdCallback.onVideoSkip();
                }
            }
        };

        // Nothing is delivered to the callback until the loader fires one of the listener methods
        // above, so a loader that never calls back leaves the caller waiting.
        loader.loadAd(callback, adConfig2.isEnabled2());
    }

    /**
     * Shows a dialog whose content is a JSON string assembled from the config, then answers the
     * caller once the dialog reports an action or a close.
     */
    @Override
    public void queryPay(AdConfig2 adConfig2, VideoAdCallback videoAdCallback) {
        if (adConfig2.isActivityGone()) {
            if (videoAdCallback != null) {
                videoAdCallback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // The mode selects the extra JSON fields: 1 adds a textInfo object, 2 adds text1 and text2
        // at the root, and any other value adds neither; the same mode is passed on to showDialog.
        final int mode = adConfig2.getMode();
        final JSONObject root = new JSONObject();
        final JSONObject adConfig = new JSONObject();
        // If any put fails, the exception is only printed and the partly built root is still sent
        // to the dialog, so later keys such as accountInfo may be missing.
        try {
            adConfig.put("time", 3);
            adConfig.put("adType", adConfig2.getStyleCode());
            adConfig.put("adCode", adConfig2.getTitle());
            root.put("adConfig", adConfig);
            if (mode == 1) {
                final JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", adConfig2.getPlacementId());
                textInfo.put("number", adConfig2.getSlotCount());
                textInfo.put("unit", adConfig2.getTargetUrl());
                root.put("textInfo", textInfo);
            } else if (mode == 2) {
                root.put("text1", adConfig2.getSlotTitle());
                root.put("text2", adConfig2.getSubtitle());
            }

            final JSONObject accountInfo = new JSONObject();
            // The balance is cast to int, dropping any fraction, and shown both as-is and divided
            // by 10000 with one decimal: a balance of 25000 gives "25000≈2.5元", and 1234 gives
            // "1234≈0.1元". Locale.ENGLISH keeps the decimal separator a dot on every device.
            int points = (int) SdkManager.getUserService().getBalance();
            accountInfo.put(
                "accountDesc",
                String.format(
                    Locale.ENGLISH,
                    "%d≈%.1f元",
                    points,
                    1.0F * points / 10000
                )
            );
            root.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A new dialog loader is created per call and released in whichever listener method fires,
        // so each call owns and frees exactly one loader.
        final DialogAdLoader dialogLoader = VelmeTro.createNativeAdapter();
        dialogLoader.showDialog(
            adConfig2.getActivity(),
            mode,
            root.toString(),
            new DialogAdLoader.DialogListener() {
                // An action in the dialog reports the isIgnoreAdOnDebug flag with a null code,
                // while closing it reports true; the two branches differ only in that success
                // value.
                @Override
                public void onDialogAction(String msg) {
                    dialogLoader.release();
                    if (videoAdCallback != null) {
                        videoAdCallback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }

                @Override
                public void onDialogClose() {
                    dialogLoader.release();
                    if (videoAdCallback != null) {
                        videoAdCallback.onResponse(true, null);
                    }
                }
            }
        );
    }

    /**
     * Interstitial entry: a gone activity produces, in order, onError 404, onAdHidden(false) and
     * onResponse(false, null); otherwise the work is delegated to showInterstitialAd.
     */
    @Override
    public void cancelPay(AdConfig2 adConfig2, InterstitialAdCallback interstitialAdCallback) {
        if (adConfig2.isActivityGone()) {
            if (interstitialAdCallback != null) {
                interstitialAdCallback.onError(404, "Activity is destroyed");
                interstitialAdCallback.onAdHidden(false);
                interstitialAdCallback.onResponse(false, null);
            }
            return;
        }
        showInterstitialAd(adConfig2, interstitialAdCallback);
    }

    /**
     * Loads an interaction ad through AdDispatcher using the config's retry count, ad code and
     * header flag, and maps its listener onto the interstitial callback.
     */
    private void showInterstitialAd(AdConfig2 adConfig2, InterstitialAdCallback callback) {
        AdDispatcher.loadInteractionAd(
            adConfig2.getActivity(),
            adConfig2.getRetryCount(),
            adConfig2.getTitle(),
            adConfig2.isShowHeader(),
            new InterstitialAd.InterstitialAdListener() {
                @Override
                public void onAdShow() {
                    if (callback != null) {
                        callback.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                }

                // An error ends the ad in the same three-step order as the gone-activity case in
                // cancelPay, so callers always see hidden and response after the error.
                @Override
                public void onError(int i, String s) {
                    if (callback != null) {
                        callback.onError(i, s);
                        callback.onAdHidden(false);
                        callback.onResponse(false, null);
                    }
                }

                // Dismissal is the only success path here: hidden(true) then onResponse(true,
                // null), with no ad code passed on.
                @Override
                public void onDismiss() {
                    if (callback != null) {
                        callback.onAdHidden(true);
                        callback.onResponse(true, null);
                    }
                }
            }
        );
    }

    /**
     * Only asks AdDispatcher to preload an ad for later; there is no callback, and a gone activity
     * makes it return silently.
     */
    @Override
    public void closePay(AdConfig2 adConfig2) {
        if (adConfig2.isActivityGone()) {
            return;
        }
        AdDispatcher.preloadAd(adConfig2.getActivity(), adConfig2.getTitle(), adConfig2.isFullScreen());
    }

    /**
     * Loads a content ad into the config's container; both a gone activity and a null container
     * are reported as the same 404 error.
     */
    @Override
    public void prepayOrder(AdConfig2 adConfig2, SplashAdCallback splashAdCallback) {
        final ViewGroup container = adConfig2.getContainer();
        if (adConfig2.isActivityGone() || container == null) {
            if (splashAdCallback != null) {
                splashAdCallback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // The ad id and timeout come from the config; only show and error events are passed on, so
        // the callback gets no completion or close signal on this path.
        AdDispatcher.loadCpuAd(
            adConfig2.getActivity(),
            container,
            adConfig2.getAdId(),
            adConfig2.getTimeout(),
            new QfqAdLoader.QfqCpuAdCallback() {
                @Override public void onAdShow() { if (splashAdCallback != null) { splashAdCallback.onAdShow(); } }
                @Override public void onAdError(int i, String s) { if (splashAdCallback != null) { splashAdCallback.onError(i, s); } }
            }
        );

        bindView(adConfig2.getContainer());
    }

    /**
     * Loads a feed ad into the container, sized to the full screen width with a height of 0, and
     * reports its events through the RewardAdCallback given by the caller.
     */
    @Override
    public void notifyPay(AdConfig2 adConfig2, RewardAdCallback rewardAdCallback) {
        final ViewGroup container = adConfig2.getContainer();
        if (adConfig2.isActivityGone() || container == null) {
            if (rewardAdCallback != null) {
                rewardAdCallback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        final AdRequestParams.Builder builder = new AdRequestParams.Builder()
                .adCode(adConfig2.getTitle())
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(adConfig2.getActivity()), 0)
                .userId(VelmeTro.getSdkVersion());

        final AdRequestParams params = builder.build();
        // Stays true unless an existing cached loader is reused; it later decides whether a
        // destroy observer is registered, so each cached loader gets one observer instead of one
        // per call.
        boolean isNewAdLoader = true;
        FeedAd loader;
        // With auto load on, a second call for the same config instance reuses the cached loader
        // after calling destroy on it, so the previous ad is torn down before the next load; with
        // auto load off every call creates a new, uncached loader.
        if (adConfig2.isAutoLoad()) {
            // loaders are cached per config instance
            final String key = String.valueOf(adConfig2.hashCode());
            isNewAdLoader = !bannerLoaders.containsKey(key);
            if (isNewAdLoader) {
                loader = AdSdk.getInstance().createFeedAd(params, adConfig2.getActivity());
                if (loader != null) {
                    bannerLoaders.put(key, loader);
                }
            } else {
                loader = bannerLoaders.get(key);
                loader.destroy();
                isNewAdLoader = false;
            }
        } else {
            loader = AdSdk.getInstance().createFeedAd(params, adConfig2.getActivity());
        }

        // A null loader can only come from creation, since cached entries are never null; it is
        // reported as a 404 error.
        if (loader == null) {
            if (rewardAdCallback != null) {
                rewardAdCallback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        loader.load(adConfig2.getContainer(), new FeedAd.FeedAdListener() {

            @Override
            public void onAdShow() {
                if (rewardAdCallback != null) {
                    rewardAdCallback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (rewardAdCallback != null) {
                    rewardAdCallback.onAdClicked();
                }
            }

            @Override
            public void onError(int i, String s) {
                if (rewardAdCallback != null) {
                    rewardAdCallback.onError(i, s);
                }
            }

            // A finished render is reported as onAdComplete; when the config is skippable the
            // container is then emptied straight away.
            @Override
            public void onRenderSuccess() {
                if (rewardAdCallback != null) {
                    rewardAdCallback.onAdComplete();
                }
                // 是否能够手动关闭/跳过
                if (adConfig2.isSkippable()){
                    container.removeAllViews();
                }
            }

            // Closing always empties the container after the callback, whatever the skippable
            // flag.
            @Override
            public void onAdClose() {
                if (rewardAdCallback != null) {
                    rewardAdCallback.onAdClose();
                }
                container.removeAllViews();
            }
        });

        // The observer is registered only for ComponentActivity hosts; for other activities
        // nothing destroys the loader or removes it from bannerLoaders.
        if (isNewAdLoader){
            final FeedAd loader1 = loader;
            if (adConfig2.getActivity() instanceof ComponentActivity) {
                ((ComponentActivity) adConfig2.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);

                            if (loader1 != null) {
                                loader1.destroy();
                            }
                            // Removal goes by value through the map's values view, which drops the
                            // first entry holding this loader; the observer also unregisters
                            // itself first so it runs only once.
                            bannerLoaders.values().remove(loader1);
                        }
                    }
                });
            }
        }
        bindView(adConfig2.getContainer());
    }

    /**
     * Shows a banner in the config's container, sized to the screen width minus a 76 dp margin,
     * and relays its events to the splash callback.
     */
    @Override
    public void requestPay(AdConfig2 adConfig2, SplashAdCallback splashAdCallback) {
        final ViewGroup container = adConfig2.getContainer();
        final Activity activity = adConfig2.getActivity();
        if (adConfig2.isActivityGone() || container == null) {
            if (splashAdCallback != null) {
                splashAdCallback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // falls back to the activity name when no ad code is set
        final String code;
        if (TextUtils.isEmpty(adConfig2.getTitle())) {
            code = activity.getClass().getSimpleName();
        } else {
            code = adConfig2.getTitle();
        }

        // Width is the screen width minus 76 dp converted to pixels: on a 1080 px wide screen
        // where 76 dp is 228 px, the width is 852. A height of 0 is passed as is to the request.
        int div = DisplayUtils.dp2px(activity, 76.0F);
        int width = DisplayUtils.getScreenWidth(activity) - div;
        int height = 0;
        final AdRequestParams params = new AdRequestParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(width, height)
                .userId(VelmeTro.getSdkVersion())
                .build();

        // As in pausePay, isLoaded chooses between the two banner factory methods, and a null
        // result is reported as a 404 error.
        final BannerAd loader;
        if (adConfig2.isLoaded()){
            loader = AdSdk.getInstance().createBannerAd(params, activity);
        }else {
            loader = AdSdk.getInstance().createBannerAdDefault(params, activity);
        }
        if (loader == null) {
            if (splashAdCallback != null) {
                splashAdCallback.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }

        loader.show(container, new BannerAd.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (splashAdCallback != null) {
                    splashAdCallback.onAdShow();
                }
            }

            // When the config is clickable, the container is emptied before the click is reported,
            // so the banner disappears on its first click.
            @Override
            public void onAdClicked() {
                if (adConfig2.isClickable()){
                    container.removeAllViews();
                }
                if (splashAdCallback != null) {
                    splashAdCallback.onAdClicked();
                }
            }

            @Override
            public void onError(int i, String s) {
                // 属否自动加载
                if (adConfig2.isAutoPlay()){
                    // The content is cleared and requestPay runs again with the same container and
                    // callback; the failed attempt's error is not passed to the caller.
                    adConfig2.clearContent();
                    requestPay(adConfig2, splashAdCallback);
                    return;
                }
                if (splashAdCallback != null) {
                    splashAdCallback.onError(i, s);
                }
            }

        }, adConfig2.isEnabled2());

        bindView(adConfig2.getContainer());

        // Registered on every call for a ComponentActivity host, so each banner created here is
        // destroyed when that activity is destroyed; other activity types get no cleanup.
        if (activity instanceof ComponentActivity) {
            final BannerAd bannerRef = loader;
            ((ComponentActivity) activity).getLifecycle().addObserver(
                new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            bannerRef.destroy();
                        }
                    }
                }
            );
        }
    }

    /**
     * Loads a native feed ad into the container through AdDispatcher, passing padding,
     * clickability, width, height and ad code from the config.
     */
    @Override
    public void checkPay(AdConfig2 adConfig2, final BannerAdCallback bannerAdCallback) {
        final Activity activity = adConfig2.getActivity();
        final ViewGroup container = adConfig2.getContainer();
        if (adConfig2.isActivityGone() || container == null) {
            if (bannerAdCallback != null) {
                bannerAdCallback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        AdDispatcher.loadFeedAdInternal(
            activity,
            adConfig2.getPadding(),
            container,
            adConfig2.isClickable(),
            adConfig2.getWidth(),
            adConfig2.getHeight(),
            adConfig2.getTitle(),
            new QfqAdLoader.QfqNativeFeedCallback() {
                @Override public void onAdShow() { }
                // The object must be a TTFeedAd or the cast throws ClassCastException; the
                // callback first gets the interaction type and button text, then the raw object.
                // The no-argument onAdShow above is ignored.
                @Override public void onAdShow(Object object) {
                    if (bannerAdCallback != null) {
                        final TTNativeAd ad = (TTFeedAd) object;
                        bannerAdCallback.onAdShow(ad.getInteractionType(), ad.getButtonText());
                        bannerAdCallback.onAdShow(object);
                    }
                }

                @Override public void onDislike() {
                    if (bannerAdCallback != null) {
                        bannerAdCallback.onDislike();
                    }
                }

                @Override public void onAdError(int i, String s) { if (bannerAdCallback != null) {
                    bannerAdCallback.onError(i, s);
                }
            }
        });
    }

    /**
     * The listener is added before startSplash so events raised while starting are not missed;
     * event codes become onLoadError and event details become onLoadSuccess. With a null callback
     * no listener is added and the splash still starts.
     */
    @Override
    public void startPay(Context context, String str2, AdLoadCallback adLoadCallBack) {
        if (adLoadCallBack != null) {
            SplashManager.getInstance().addListener(
                new EventSink() {
                    @Override public void onEvent(int i) { adLoadCallBack.onLoadError(i); }
                    @Override public void onEventDetail(String str, String str2, String str3) { adLoadCallBack.onLoadSuccess(str, str2, str3); }
                }
            );
        }
        SplashManager.startSplash(context, str2);
    }

    /**
     * Opens a pop window for the given activity; an unusable activity yields an empty-string
     * result. The RewardInfo must not be null, since its button type and toString are read
     * unconditionally.
     */
    @Override
    public void initPay(Activity adConfig2, String payType, RewardInfo str2, AdResultListener resultListener) {
        if (isActivityUnavailable(adConfig2)) {
            if (resultListener != null) {
                resultListener.onResult("");
            }
            return;
        }
        AdDispatcher.loadPopWindow(
                adConfig2,
                payType,
                str2.getButtonType(),
                str2.toString(),
                str -> {
                    if (resultListener != null) {
                        resultListener.onResult(str);
                    }
                }
        );
    }

    /**
     * Shows a reward video through a RewardVideoLoader; pre-load failures report the
     * isIgnoreAdOnDebug flag, while a reward reports true with the ad code.
     */
    @Override
    public void refundPay(AdConfig2 adConfig2, VideoAdCallback videoAdCallback) {
        if (adConfig2.isActivityGone()) {
            if (videoAdCallback != null) {
                videoAdCallback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        final String placementId = adConfig2.getTitle();

        // The request matches the one in pausePay: fixed 1080 by 1920 size, with the orientation
        // taken from isReloadOnFail.
        final AdRequestParams params = new AdRequestParams.Builder()
                .adCode(placementId)
                .adViewAcceptedSize(1080, 1920)
                .userId(VelmeTro.getSdkVersion())
                .orientation(adConfig2.isReloadOnFail() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        final RewardVideoLoader loader;
        if (adConfig2.isLoaded()) {
            loader = AdSdk.getInstance().createRewardVideoLoader(params, adConfig2.getActivity());
        } else {
            loader = AdSdk.getInstance().createRewardVideoLoaderDefault(params, adConfig2.getActivity());
        }
        if (loader == null) {
            if (videoAdCallback != null) {
                videoAdCallback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        final AbstractAdAdapter callback = new AbstractAdAdapter() {
            @Override
            public void onAdShow(String adId) {
                super.onAdShow(adId);
                if (videoAdCallback != null) {
                    videoAdCallback.onVideoShow(adId);
                }
            }

            // With auto play on, an error clears the content and restarts refundPay with a new
            // loader; otherwise the caller gets the isIgnoreAdOnDebug flag and a null code.
            @Override
            public void onError(int code, String info) {
                super.onError(code, info);
                if (adConfig2.isAutoPlay()) {
                    adConfig2.clearContent();
                    refundPay(adConfig2, videoAdCallback);
                } else {
                    if (videoAdCallback != null) {
                        videoAdCallback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            // Success here is tied to the reward event, not to the video closing, and the reward's
            // code is passed through as the ad code.
            @Override
            public void onReward(String code) {
                super.onReward(code);
                if (videoAdCallback != null) {
                    videoAdCallback.onResponse(true, code);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (videoAdCallback != null) {
                    videoAdCallback.onVideoSkip();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (videoAdCallback != null) {
                    videoAdCallback.onAdVideoBarClick();
                }
            }

        };

        // This loader is driven through showAd rather than loadAd, so loading and showing happen
        // in one call.
        loader.showAd(callback, adConfig2.isEnabled2());
    }

    /**
     * Routes a video request by config flags, checked in order: a title goes to retryPay,
     * otherwise a dialog style goes to refundPay, otherwise pausePay; a config with both a title
     * and a dialog style therefore uses retryPay.
     */
    @Override
    public void resumePay(AdConfig2 adConfig2, VideoAdCallback videoAdCallback) {
        if (adConfig2.isHasTitle()) {
            retryPay(adConfig2, videoAdCallback);
        } else if (adConfig2.isDialogStyle()){
            refundPay(adConfig2, videoAdCallback);
        } else {
            pausePay(adConfig2, videoAdCallback);
        }
    }

    /**
     * Plays a full-screen video; unlike the reward paths, a loader error reports false rather than
     * the isIgnoreAdOnDebug flag, and there is no auto play retry.
     */
    @Override
    public void retryPay(AdConfig2 adConfig2, VideoAdCallback videoAdCallback) {
        if (adConfig2.isActivityGone()) {
            if (videoAdCallback != null) {
                videoAdCallback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // The enabled flag is passed both to the factory and again to loadAd below.
        FullScreenVideoLoader fullScreenVideoLoader = AdSdk.getInstance().createFullScreenVideoLoader(adConfig2.getActivity(), adConfig2.getTitle(), adConfig2.isEnabled2());
        if (fullScreenVideoLoader == null) {
            if (videoAdCallback != null) {
                videoAdCallback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        FullScreenVideoLoader.FullScreenVideoListener fullScreenVideoListener = new FullScreenVideoLoader.FullScreenVideoListener() {
            @Override
            public void onAdShow(String adId) {
                if (videoAdCallback != null) {
                    videoAdCallback.onVideoShow(adId);
                }
            }

            // Closing is the success path and reports the code of the ad actually shown, read from
            // the CacheAdInfo; a null adInfo would throw here.
            @Override
            public void onAdClose(CacheAdInfo adInfo) {
                if (videoAdCallback != null) {
                    videoAdCallback.onResponse(true, adInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                if (videoAdCallback != null) {
                    videoAdCallback.onVideoSkip();
                }
            }

            @Override
            public void onClick() {
                if (videoAdCallback != null) {
                    videoAdCallback.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String info) {
                if (videoAdCallback != null) {
                    videoAdCallback.onResponse(false, null);
                }
            }
        };
        fullScreenVideoLoader.loadAd(fullScreenVideoListener, adConfig2.isEnabled2());
    }

    /**
     * Shows a full-screen interstitial; note that the failure order here is onError,
     * onResponse(false), then onAdHidden(false), which differs from cancelPay's order.
     */
    @Override
    public void confirmPay(AdConfig2 adConfig2, InterstitialAdCallback interstitialAdCallback) {
        if (adConfig2.isActivityGone()) {
            if (interstitialAdCallback != null) {
                interstitialAdCallback.onError(404, "Activity is destroyed");
                interstitialAdCallback.onResponse(false, null);
                interstitialAdCallback.onAdHidden(false);
            }
            return;
        }

        final String placementId = adConfig2.getTitle();

        final AdRequestParams params = new AdRequestParams.Builder()
                .adCode(placementId)
                .adViewAcceptedSize(1080, 1920)
                .userId(VelmeTro.getSdkVersion())
                .build();

        // No orientation is set for this request, unlike the video paths; a null loader is
        // reported as a 404 error with the same three failure calls.
        final FullScreenAdLoader loader = AdSdk.getInstance().createFullScreenAdLoader(params, adConfig2.getActivity());
        if (loader == null) {
            if (interstitialAdCallback != null) {
                interstitialAdCallback.onError(404, "InteractionFullAdLoader is null");
                interstitialAdCallback.onResponse(false, null);
                interstitialAdCallback.onAdHidden(false);
            }
            return;
        }

        loader.showAd(new FullScreenAdLoader.FullScreenAdListener() {

            @Override
            public void onAdShow(String adId) {
                if (interstitialAdCallback != null) {
                    interstitialAdCallback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (interstitialAdCallback != null) {
                    interstitialAdCallback.onAdClicked();
                }
            }

            @Override
            public void onSkip() {
                if (interstitialAdCallback != null) {
                    interstitialAdCallback.onSkip();
                }
            }


            // Errors keep the same onError, response, hidden order as the early failures in this
            // method.
            @Override
            public void onError(int i, String errorMessage) {
                if (interstitialAdCallback != null) {
                    interstitialAdCallback.onError(i, errorMessage);
                    interstitialAdCallback.onResponse(false, null);
                    interstitialAdCallback.onAdHidden(false);
                }
            }

            // A reward is the success signal: onResponse(true) with the ad id, then
            // onAdHidden(true); onSkip is only relayed and does not end the request.
            @Override
            public void onReward(String adId) {
                if (interstitialAdCallback != null) {
                    interstitialAdCallback.onResponse(true, adId);
                    interstitialAdCallback.onAdHidden(true);
                }
            }
        });
    }

}
