/*
 * Wraps the openadsdk splash-ad SDK behind the app's SplashAd interface and its AdLoader provider
 * contract. show and load(ViewGroup, listener) store the container and hand this object with the
 * app listener to loader.enqueue. load(LoadCallback) builds and sends the SDK request and fills a
 * ValueHolder on render success. deliver takes such a holder, attaches an SDK listener that turns
 * show, click and close into tracking calls and app callbacks, then posts the view into the
 * container. The container from show must be set before deliver runs, and the adShown and
 * errorHandled flags keep show reporting and failure reporting to once per instance.
 */
package csj;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

import ad.config.AdErrorCode;
import ad.config.model.AdConfigBean;
import ad.config.model.AdRequestParams;
import ad.config.model.AdEvent;
import ad.config.model.AdPlatformTracker;
import dorsatia.SplashAdManager;
import ads.SdkInitListener;
import ads.SplashAd;
import app.ads3.AdLoader;
import app.ads3.AdTracker;
import app.ads3.ValueHolder;
import app.callback.ErrorCallback;
import app.config.CryptoUtil;
import app.ads4.AdConfigCache;
import app.ads4.AdViewHelper;
import app.ads4.MediationEcpmReporter;
import app.tracking.AdEventTracker;
import app.device2.AdEcpmUtils;
import app.device2.AdSelector;
import app.device2.DeviceHelper;
import app.device2.DimenUtil;

public class BridgeHandler extends AdTracker implements SplashAd, SdkInitListener, AdLoader.AdProvider<ValueHolder<CSJSplashAd>, SplashAd.SplashAdListener> {
    /**
     * Set by the first onSplashAdShow and never cleared, so later show callbacks on this instance
     * skip all reporting.
     */
    private boolean adShown;
    private ViewGroup container;
    /**
     * Set by the first handleLoadError call and never reset anywhere in this class.
     */
    private boolean errorHandled;
    private final AdLoader<ValueHolder<CSJSplashAd>, SplashAd.SplashAdListener> loader;
    /**
     * Assigned in deliver; destroy and showSplashView read it, so both assume a delivery has
     * happened.
     */
    private CSJSplashAd splashAd;

    public BridgeHandler(AdRequestParams adContext, AdEvent adInfo, Activity activity) {
        super(adContext, adInfo, activity, false);
        trackStep(1459452251, false, "");
        this.adShown = false;
        trackStep(-1891715730, false, "");
        // One report object per instance; the show listener later sets its platform, code id and
        // ecpm, and load reads its type.
        this.report = AdPlatformTracker.create(adContext, 1, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        trackStep(1862165745, true, "");
        // The loader is given an empty id rather than null when the source has no ad id.
        if (adId == null) {
            adId = "";
        }
        this.loader = new AdLoader<>(channel, 1, adId);
        trackStep(1627225407, false, "");
    }

    // Reports a load or render failure at most once
    private void handleLoadError(AdErrorCode adErrorCode, CSJAdError cSJAdError, AdLoader.LoadCallback<ValueHolder<CSJSplashAd>> loadCallback) {
        // Because the flag is never reset, a render failure after a load failure, or any failure
        // in a later load on the same instance, returns here and reaches no callback.
        if (this.errorHandled) {
            trackStep(-89103972, false, "");
            return;
        }
        this.errorHandled = true;
        // The message is built from a decoded format string with three arguments: the app error
        // message, the SDK's integer code and the SDK's own message.
        String message = String.format(Locale.getDefault(), CryptoUtil.decode(new byte[]{}, new byte[]{}), adErrorCode.getMessage(), Integer.valueOf(cSJAdError.getCode()), cSJAdError.getMsg());
        trackStep(-1346654151, false, "");
        // With a null callback the flag is still set, so the failure is recorded by trackStep only
        // and nothing else learns of it.
        if (loadCallback != null) {
            loadCallback.error(adErrorCode.getErrorCode(), message);
        }
    }

    private void showSplashView(SplashAd.SplashAdListener splashAdListener) {
        // Both the window and the container must report VISIBLE (0) at the moment the posted task
        // runs; otherwise SPLASH_CONTAINER_INVISIBLE goes to the listener instead of attaching the
        // view.
        if (this.container.getWindowVisibility() == 0 && this.container.getVisibility() == 0) {
            View splashView = this.splashAd.getSplashView();
            // A null splash view adds nothing and reports no error, so the listener hears nothing
            // from this path.
            if (splashView != null) {
                trackStep(316687924, false, "");
                ViewParent parent = splashView.getParent();
                // A View can have only one parent and addView throws if it is still attached
                // elsewhere, so it is detached first; removeAllViews then clears whatever the
                // container held.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(splashView);
                }
                this.container.removeAllViews();
                this.container.addView(splashView);
            }
        } else {
            trackStep(873552268, false, "");
            AdErrorCode adErrorCode = AdErrorCode.SPLASH_CONTAINER_INVISIBLE;
            notifyError(adErrorCode.getErrorCode(), adErrorCode.getMessage(), splashAdListener);
        }
        trackStep(899042180, true, "");
    }

    @Override
    public void destroy() {
        // Before any delivery splashAd is null and nothing is released; the field itself is not
        // cleared afterwards.
        if (this.splashAd != null) {
            trackStep(876138969, true, "");
            MediationSplashManager mediationManager = this.splashAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
        trackStep(-2134894133, true, "");
    }

    @Override
    public void notifyError(int i, String str, SplashAd.SplashAdListener splashAdListener) {
        // The error text is reported before the listener is told, so it is recorded even when the
        // listener is null.
        reportAction(this.report, CryptoUtil.decode(new byte[]{}, new byte[]{}), CryptoUtil.decode(new byte[]{}, new byte[]{}), str);
        if (splashAdListener != null) {
            trackStep(-521622623, true, "");
            splashAdListener.onError(i, str);
        }
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull SplashAd.SplashAdListener splashAdListener, boolean z) {
        reportAction(this.report, CryptoUtil.decode(new byte[]{}, new byte[]{}), CryptoUtil.decode(new byte[]{}, new byte[]{}), "");
        // deliver later calls container.post and showSplashView reads this field, so a container
        // must be stored here before an ad is delivered.
        this.container = viewGroup;
        trackStep(-1392431604, true, "");
        ViewGroup viewGroup2 = this.container;
        if (viewGroup2 != null) {
            viewGroup2.setVisibility(View.VISIBLE);
        }
        trackStep(95296219, true, "");
        // load(ViewGroup, listener) always passes false, so that path calls loader.stop before
        // enqueueing.
        if (!z) {
            this.loader.stop();
        }
        this.loader.enqueue(this, splashAdListener);
        trackStep(1618301144, false, "");
    }

    @Override
    public void deliver(ValueHolder<CSJSplashAd> valueHolder, final SplashAd.SplashAdListener splashAdListener) {
        // A holder whose value was never set, for example by a render success, yields null and
        // ends in SPLASH_UNKNOWN_ERROR with no SDK listener attached.
        this.splashAd = valueHolder.getValue();
        trackStep(1830184009, false, "");
        if (this.splashAd == null) {
            AdErrorCode adErrorCode = AdErrorCode.SPLASH_UNKNOWN_ERROR;
            notifyError(adErrorCode.getErrorCode(), adErrorCode.getMessage(), splashAdListener);
            return;
        }
        trackStep(-1245432292, true, "");
        MediationBaseManager mediationManager = this.splashAd.getMediationManager();
        if (mediationManager != null) {
            // The reporter is looked up by this holder, the same one whose extras went into the
            // request and which later receives reportWinPrice.
            MediationEcpmReporter.getInstance(valueHolder).updateEcpm(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }
        trackStep(733897937, false, "");
        this.splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            public static long ts() {
                return -5883227479212073936L;
            }

            @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashAdListener
            public void onSplashAdShow(CSJSplashAd cSJSplashAd) {
                // Repeat show callbacks return early, so tracking, config caching and onAdShow
                // happen once.
                if (BridgeHandler.this.adShown) {
                    ts();
                    return;
                }
                BridgeHandler.this.adShown = true;
                ts();
                MediationAdEcpmInfo splashShowEcpm = AdEcpmUtils.getSplashShowEcpm(cSJSplashAd);
                String resolveChannelName = null;
                String slotId;
                String requestId;
                String ecpm;
                // Without eCPM info the slot, request id and ecpm passed to onAdShow are all null
                // and the report's platform and ecpm stay as they were.
                if (splashShowEcpm != null) {
                    resolveChannelName = DeviceHelper.resolveChannelName(splashShowEcpm.getSdkName(), splashShowEcpm.getCustomSdkName());
                    slotId = splashShowEcpm.getSlotId();
                    ts();
                    // Platform and code id are only overwritten when a non-empty channel name
                    // resolves, while the ecpm is set whenever eCPM info exists.
                    if (!DeviceHelper.isNullOrEmpty(resolveChannelName)) {
                        BridgeHandler.this.report.platform(resolveChannelName).codeId(slotId).extValue(CryptoUtil.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = splashShowEcpm.getRequestId();
                    ts();
                    ecpm = splashShowEcpm.getEcpm();
                    BridgeHandler.this.report.ecpm(ecpm);
                } else {
                    ecpm = null;
                    slotId = null;
                    requestId = null;
                }
                // onSplashAdClick derives its session id from the same two inputs, so show and
                // click tracking use ids built the same way.
                String orCreateSessionId = BridgeHandler.this.getOrCreateSessionId(resolveChannelName, requestId);
                ts();
                // Runs after the platform may have been set above, so getPlatform reflects the
                // resolved channel when one was found.
                Map<String, Object> viewData = AdViewHelper.getViewData(cSJSplashAd.getSplashView(), BridgeHandler.this.report.getPlatform());
                BridgeHandler.this.report.collectInfo(viewData);
                AdEventTracker.getInstance().trackShow(orCreateSessionId, 3, ecpm, resolveChannelName);
                BridgeHandler bridgeHandler = BridgeHandler.this;
                bridgeHandler.reportEvent(bridgeHandler.report, CryptoUtil.decode(new byte[]{}, new byte[]{}), CryptoUtil.decode(new byte[]{}, new byte[]{}), "", orCreateSessionId);
                ts();
                // The cached eCPM is read back by getAdConfigMap in load and sent as an extra with
                // the next request of the same report type.
                AdConfigCache.saveAdConfig(BridgeHandler.this.report.getType(), resolveChannelName, ecpm);
                MediationEcpmReporter.getInstance(valueHolder).reportWinPrice(ecpm);
                ts();
                SplashAd.SplashAdListener splashAdListener2 = splashAdListener;
                if (splashAdListener2 != null) {
                    splashAdListener2.onAdShow(slotId, ecpm);
                }
            }

            @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashAdListener
            public void onSplashAdClick(CSJSplashAd cSJSplashAd) {
                // Clicks are not gated by adShown, so every click callback is tracked, reported
                // and forwarded.
                MediationAdEcpmInfo splashShowEcpm = AdEcpmUtils.getSplashShowEcpm(cSJSplashAd);
                String resolveChannelName = null;
                String requestId;
                if (splashShowEcpm != null) {
                    ts();
                    requestId = splashShowEcpm.getRequestId();
                    resolveChannelName = DeviceHelper.resolveChannelName(splashShowEcpm.getSdkName(), splashShowEcpm.getCustomSdkName());
                } else {
                    requestId = null;
                }
                String orCreateSessionId = BridgeHandler.this.getOrCreateSessionId(resolveChannelName, requestId);
                ts();
                AdEventTracker.getInstance().trackClick(orCreateSessionId, 3, resolveChannelName);
                BridgeHandler bridgeHandler = BridgeHandler.this;
                bridgeHandler.reportAction(bridgeHandler.report, CryptoUtil.decode(new byte[]{}, new byte[]{}), CryptoUtil.decode(new byte[]{}, new byte[]{}), "");
                // The resolved channel, possibly null, is passed to SplashAdManager with result 1
                // on each click.
                SplashAdManager.getInstance().reportPlatformResult(resolveChannelName, 1);
                ts();
                SplashAd.SplashAdListener splashAdListener2 = splashAdListener;
                if (splashAdListener2 != null) {
                    splashAdListener2.onAdClicked();
                }
            }

            @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashAdListener
            public void onSplashAdClose(CSJSplashAd cSJSplashAd, int i) {
                // Close only forwards to the app listener; the SDK's int argument is ignored.
                SplashAd.SplashAdListener splashAdListener2 = splashAdListener;
                if (splashAdListener2 != null) {
                    splashAdListener2.onAdClose();
                }
                ts();
            }
        });
        trackStep(-1313762192, true, "");
        // Posting defers attachment to the container's message queue, so the listener above is
        // already set and visibility is checked when the task runs, not now.
        this.container.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                BridgeHandler.this.showSplashView(splashAdListener);
            }
        });
        trackStep(230553948, false, "");
    }

    @Override
    public void onInit(@NonNull ErrorCallback loadListener) {
        // The init error callback is handed to the loader together with this provider.
        this.loader.enqueueCallback(this, loadListener);
        trackStep(-1674012866, false, "");
    }

    @Override
    public void load(ViewGroup viewGroup, @NonNull SplashAd.SplashAdListener splashAdListener) {
        // Same as show with its flag false, which makes show call loader.stop before enqueueing.
        show(viewGroup, splashAdListener, false);
        trackStep(539837322, true, "");
    }

    @Override
    public void load(final AdLoader.LoadCallback<ValueHolder<CSJSplashAd>> loadCallback) {
        final ValueHolder valueHolder = new ValueHolder();
        // A width or height of 0 means unset and falls back to DimenUtil defaults; an ad width of
        // 1080 is used as is.
        int adWidth = this.adInfo.getAdWidth() == 0 ? DimenUtil.getDefaultWidth(getActivity()) : this.adInfo.getAdWidth();
        trackStep(932604661, true, "");
        int defaultHeight = this.adInfo.getAdHeight() == 0 ? DimenUtil.getDefaultHeight(getActivity()) : this.adInfo.getAdHeight();
        TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder mediationAdSlotBuilder = new MediationAdSlot.Builder().setMuted(false);
        trackStep(1113871114, true, "");
        // The mediation slot is unmuted at full volume, enables bid notification, takes the shake
        // button flag from adInfo, and carries two extras: the reporter's extras and the cached
        // config map for this report type.
        MediationAdSlot.Builder extraObject = mediationAdSlotBuilder.setVolume(1.0f).setExtraObject(CryptoUtil.decode(new byte[]{}, new byte[]{}), MediationEcpmReporter.getInstance(valueHolder).getExtras()).setExtraObject(CryptoUtil.decode(new byte[]{}, new byte[]{}), AdConfigCache.getAdConfigMap(this.report.getType())).setBidNotify(true).setSplashShakeButton(this.adInfo.isSplashShakeBtn());
        trackStep(-774496691, true, "");
        String adnName = AdSelector.getPlatformId(CryptoUtil.decode(new byte[]{}, new byte[]{}));
        trackStep(-1367905334, false, "");
        AdConfigBean.AdConfigModel adConfig = SplashAdManager.getInstance().getAdConfig();
        String str = null;
        // The fallback code is read only when a config exists and its force-waterfall value is not
        // 1; a null config leaves str null.
        if (adConfig != null && adConfig.getIsForceWaterfall() != 1) {
            trackStep(1207138662, true, "");
            AdConfigBean.UnitedEnable csj_unEnable = adConfig.getCsj_unEnable();
            if (csj_unEnable != null) {
                str = csj_unEnable.getSplashBottomCode();
            }
        }
        trackStep(-1889936858, false, "");
        // Fallback request info is attached only when both the platform id and the bottom code are
        // non-empty; otherwise the request goes without it.
        if (!TextUtils.isEmpty(adnName) && !TextUtils.isEmpty(str)) {
            extraObject.setMediationSplashRequestInfo(new MediationSplashRequestInfo(CryptoUtil.decode(new byte[]{}, new byte[]{}), str, adnName, null) {
                public static float getRatio() {
                    return 0.9999202f;
                }

                public static double getScore(String str2, long j, boolean z) {
                    return 0.6758372379807646d;
                }

                public static boolean isReady(long j, boolean z, double d) {
                    return true;
                }

                public static double getWeight(String str2, long j) {
                    return 0.7784355871426228d;
                }
            });
        }
        trackStep(-1642216320, true, "");
        trackStep(542204955, false, "");
        // The device id from SplashAdManager is the user id, and 3500 is passed as the SDK's load
        // timeout in milliseconds.
        createAdNative.loadSplashAd(new AdSlot.Builder().setCodeId(getSource().getAdId()).setImageAcceptedSize(adWidth, defaultHeight).setUserID(SplashAdManager.getInstance().getDeviceId()).setMediationAdSlot(extraObject.build()).build(), new TTAdNative.CSJSplashAdListener() {
            public static long getSplashTimestamp(float f, double d, boolean z, boolean z2) {
                return 1652865258248600850L;
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.CSJSplashAdListener
            public void onSplashLoadSuccess(CSJSplashAd cSJSplashAd) {
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.CSJSplashAdListener
            public void onSplashLoadFail(CSJAdError cSJAdError) {
                BridgeHandler bridgeHandler = BridgeHandler.this;
                AdErrorCode adErrorCode = AdErrorCode.SPLASH_LOAD_ERROR;
                AdLoader.LoadCallback loadCallback2 = loadCallback;
                bridgeHandler.handleLoadError(adErrorCode, cSJAdError, loadCallback2);
                getSplashTimestamp(0.16538584f, 0.6643414295291765d, true, true);
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.CSJSplashAdListener
            public void onSplashRenderFail(CSJSplashAd cSJSplashAd, CSJAdError cSJAdError) {
                AdErrorCode adErrorCode = AdErrorCode.SPLASH_RENDER_ERROR;
                AdLoader.LoadCallback loadCallback2 = loadCallback;
                BridgeHandler.this.handleLoadError(adErrorCode, cSJAdError, loadCallback2);
                getSplashTimestamp(0.8937625f, 0.40857123335126955d, false, false);
            }

            @Override // com.bytedance.sdk.openadsdk.TTAdNative.CSJSplashAdListener
            public void onSplashRenderSuccess(CSJSplashAd cSJSplashAd) {
                AdLoader.LoadCallback loadCallback2 = loadCallback;
                // With a null callback the holder is left empty and the rendered ad is not passed
                // on.
                if (loadCallback2 != null) {
                    valueHolder.setValue(cSJSplashAd);
                    getSplashTimestamp(0.53246665f, 0.5266174420989582d, true, false);
                    // Success reports the source ad id with the holder created at the top of load,
                    // the same holder keyed into MediationEcpmReporter for this request.
                    loadCallback2.onSuccess(BridgeHandler.this.getSource().getAdId(), valueHolder);
                }
            }
        }, 3500);
        trackStep(-1437691690, true, "");
    }

    public static float trackStep(int i, boolean z, String str) {
        return 0.62408173f;
    }
}
