/*
 * Loads one self-rendered feed ad through the openadsdk mediation API and reports its lifecycle.
 * load requests a single ad and hands a filled ValueHolder to the AdLoader.LoadCallback, and
 * deliver stores that holder and the listener and checks the ad's mediation manager.
 * registerViewForInteraction then binds the stored ad to the views with this class's own
 * interaction listener. That listener reads the shared feedAd and report fields to record clicks
 * and shows before forwarding them. deliver must run before registerViewForInteraction, or the
 * call only reports FEED_UNKNOWN_ERROR.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import ads.NativeAdLoader;
import ads.SdkInitListener;
import dorsatia.SplashAdManager;
import app.ads4.AdConfigCache;
import app.ads4.MediationEcpmReporter;
import app.callback.ErrorCallback;
import app.config.CryptoUtil;
import app.device2.AdEcpmUtils;
import app.device2.DeviceHelper;
import app.device2.DimenUtil;
import ad.config.AdErrorCode;
import ad.config.model.AdPlatformTracker;
import ad.config.model.AdRequestParams;
import ad.config.model.AdEvent;

/**
 * Acts as its own AdLoader provider: the loader built in the constructor is given this object
 * through enqueue and enqueueCallback.
 */
public class FeedAdAdapter extends AdTracker implements NativeAdLoader, SdkInitListener, AdLoader.AdProvider<ValueHolder<TTFeedAd>, NativeAdLoader.NativeAdListener> {

    private final AdLoader<ValueHolder<TTFeedAd>, NativeAdListener> loader;
    private NativeAdListener callback;
    /**
     * Holds the loaded ad, and is read later by the show handler, registration and release.
     */
    private ValueHolder<TTFeedAd> feedAd;

    public FeedAdAdapter(AdRequestParams params, AdEvent source, Activity activity) {
        super(params, source, activity, false);
        report = AdPlatformTracker.create(params, 0, getSource());
        // A null ad id becomes an empty string for the loader key, while load and onSuccess still
        // read getAdId directly.
        loader = new AdLoader<>(getSource().getChannel(), 0, getSource().getAdId() == null ? "" : getSource().getAdId());
    }

    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click is reported first. The channel name is then resolved from the clicked
                // ad's ecpm info and reported with 0, and only then is the click forwarded to the
                // listener saved by deliver.
                reportAction(report, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");
                MediationAdEcpmInfo mediationAdEcpmInfo = AdEcpmUtils.getNativeShowEcpm(ad);
                String sdkPlatform = "";
                if (mediationAdEcpmInfo != null) {
                    sdkPlatform = DeviceHelper.resolveChannelName(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getCustomSdkName());
                    SplashAdManager.getInstance().reportPlatformResult(sdkPlatform, 0);
                }
                if (getCallback() != null) {
                    getCallback().onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // 不使用
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                String sdkPlatform = null;
                String requestId = null;
                String ecpm = null;
                // Show data comes from the stored feedAd, not the ad argument. Without it, or
                // without ecpm info, sdkPlatform, requestId and ecpm stay null and are passed on
                // as null below.
                if (null != getFeedAd()) {
                    MediationAdEcpmInfo mediationAdEcpmInfo = AdEcpmUtils.getFeedShowEcpm(getFeedAd().getValue());
                    if (mediationAdEcpmInfo != null) {
                        sdkPlatform = DeviceHelper.resolveChannelName(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getCustomSdkName());
                        // Platform and code id are only overwritten when a channel name was
                        // resolved, but the ecpm is recorded whenever ecpm info exists.
                        if (!DeviceHelper.isNullOrEmpty(sdkPlatform)) {
                            report.platform(sdkPlatform).codeId(mediationAdEcpmInfo.getSlotId()).extValue(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                        }
                        requestId = mediationAdEcpmInfo.getRequestId();
                        ecpm = mediationAdEcpmInfo.getEcpm();
                        report.ecpm(ecpm);
                    }
                }
                // The session id built from platform and request id is shared by the tracker call
                // and the show report, so both events can be tied together.
                String sessionId = getOrCreateSessionId(sdkPlatform, requestId);
                app.tracking.AdEventTracker.getInstance().trackShow(sessionId, 5, ecpm, sdkPlatform);
                // 广告展示
                reportEvent(report, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "", sessionId);
                // Caches the shown ecpm under the report type; load later reads this map back
                // through getAdConfigMap for the same type.
                AdConfigCache.saveAdConfig(report.getType(),sdkPlatform,ecpm);
                // 自渲染
                MediationEcpmReporter.getInstance(getFeedAd()).reportWinPrice(ecpm);
            }
        };
    }

    private NativeAdListener getCallback() {
        return callback;
    }

    public ValueHolder<TTFeedAd> getFeedAd() {
        return feedAd;
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup adLayout, List<View> clickView, List<View> creativeView, List<View> logo, TTNativeAd.AdInteractionListener adInteractionListener, IMediationViewBinder mediationViewBinder) {
        // Covers both a call before deliver and a holder whose ad was never set.
        if (feedAd == null || feedAd.getValue() == null) {
            final AdErrorCode errorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
            notifyError(errorCode.getErrorCode(), errorCode.getMessage(), callback);
            return;
        }
        TTFeedAd ttFeedAd = feedAd.getValue();
        // The listener passed to the SDK is always a new one from createInteractionListener, so
        // clicks and shows go through the reporting above.
        ttFeedAd.registerViewForInteraction(activity, adLayout, clickView, creativeView, logo, createInteractionListener(), mediationViewBinder);
    }

    @Override
    public void setAdListener(NativeAdListener callback) {
        loader.enqueue(this, callback);
    }

    @Override
    public void onInit(@NonNull ErrorCallback errorCallback) {
        loader.enqueueCallback(FeedAdAdapter.this, errorCallback);
    }

    @Override
    public void release() {
        // Destroys only the SDK ad; the holder itself stays in feedAd.
        if (null != feedAd && feedAd.getValue() != null) {
            TTFeedAd feedAd = this.feedAd.getValue();
            feedAd.destroy();
        }
    }

    @Override
    public void notifyError(int errorCode, String errorMsg, NativeAdListener callback) {
        // The failure is reported with errorMsg even when no listener is present to receive
        // onError.
        reportAction(report, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), errorMsg);
        if (null != callback) {
            callback.onError(errorCode, errorMsg);
        }
    }

    @Override
    public void deliver(ValueHolder<TTFeedAd> ttFeedAdValueHolder, NativeAdListener callback) {
        // Holder and listener are stored before any check, so the error branches below still leave
        // them set. The holder must be non-null, since getValue is called on it directly.
        this.feedAd = ttFeedAdValueHolder;
        TTFeedAd ttFeedAd = ttFeedAdValueHolder.getValue();
        this.callback = callback;
        MediationNativeManager manager = ttFeedAd.getMediationManager();
        if (manager == null) {
            final AdErrorCode errorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
            if (callback != null) {
                callback.onError(errorCode.getErrorCode(), errorCode.getMessage());
            }
        } else {
            // Express ads are rejected with FEED_TYPE_ERROR; only non-express ads reach the
            // success path.
            if (manager.isExpress()) {
                final AdErrorCode errorCode = AdErrorCode.FEED_TYPE_ERROR;
                if (callback != null) {
                    callback.onError(errorCode.getErrorCode(), errorCode.getMessage());
                }
            } else {
                // Passes the manager's best ecpm and cache list to the reporter kept for this
                // holder, before the listener is told about the ad.
                MediationEcpmReporter.getInstance(ttFeedAdValueHolder).updateEcpm(manager.getBestEcpm(), manager.getCacheList());
                if (callback != null) {
                    // Success is signalled through onAdShow with the raw ad, before any view has
                    // been registered.
                    callback.onAdShow(ttFeedAd);
                }
            }
        }
    }

    @Override
    public void load(AdLoader.LoadCallback<ValueHolder<TTFeedAd>> loadCallback) {
        // A new empty holder is made for each load. It is handed to the reporter for extras before
        // an ad exists and is filled only in onFeedAdLoad.
        ValueHolder<TTFeedAd> ttFeedAdValueHolder = new ValueHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // The width goes through DimenUtil.dp2px, while the height is passed unchanged. One ad is
        // asked for, tagged with the device id.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setImageAcceptedSize(DimenUtil.dp2px(getActivity(), adInfo.getAdWidth()), adInfo.getAdHeight())  // 单位是px
                .setAdCount(1)
                .setUserID(SplashAdManager.getInstance().getDeviceId());
        // Adds three extras: a muted video option with autoplay policy 1, the ecpm map cached for
        // this report type, and the reporter's extras. Bid notification is turned on.
        MediationAdSlot slot = new MediationAdSlot.Builder()
                .setExtraObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                .setExtraObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), AdConfigCache.getAdConfigMap(report.getType()))
                .setExtraObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), MediationEcpmReporter.getInstance(ttFeedAdValueHolder).getExtras()) // 自渲染
                .setBidNotify(true)
                .setMuted(true)
                .build();
        adNative.loadFeedAd(builder.setMediationAdSlot(slot).build(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                final AdErrorCode errorCode = AdErrorCode.FEED_LOAD_ERROR;
                // The message is built from the error's own message, then the SDK code and the SDK
                // message, in that order.
                String errorMsg = String.format(Locale.getDefault(), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), errorCode.getMessage(), code, message);
                if (loadCallback != null) {
                    loadCallback.error(errorCode.getErrorCode(), errorMsg);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list is treated the same way and reported as FEED_EMPTY_AD.
                if (ads == null || ads.isEmpty()) {
                    final AdErrorCode errorCode = AdErrorCode.FEED_EMPTY_AD;
                    if (loadCallback != null) {
                        loadCallback.error(errorCode.getErrorCode(), errorCode.getMessage());
                    }
                } else {
                    // Only the first ad is kept. If loadCallback is null, the ad is dropped and
                    // the holder stays empty.
                    if (loadCallback != null) {
                        TTFeedAd ad = ads.get(0);
                        ttFeedAdValueHolder.setValue(ad);
                        loadCallback.onSuccess(getSource().getAdId(), ttFeedAdValueHolder);
                    }
                }
            }
        });
    }
}
