/*
 * Requests one express-rendered feed ad through the mediation SDK and places its rendered view
 * into a container supplied by the caller, passing errors, shows and clicks to the listener and
 * the trackers. show and load store the container and queue this object with its listener on an
 * AdLoader. The provider-side load(callback) fetches the ad, wraps it in a ValueHolder and passes
 * it to the loader's callback. deliver then receives that holder, wires the dislike and render
 * callbacks and starts rendering. The container and response fields are shared state: show sets
 * the first, deliver the second, and the SDK callbacks and destroy read them.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import ad.config.AdErrorCode;
import ad.config.model.AdEvent;
import ad.config.model.AdPlatformTracker;
import ad.config.model.AdRequestParams;

import ads.BannerAd;
import ads.BannerAd.BannerAdListener;
import ads.SdkInitListener;
import app.callback.ErrorCallback;
import app.config.CryptoUtil;
import app.ads4.AdConfigCache;
import app.ads4.MediationEcpmReporter;
import app.device2.AdEcpmUtils;
import app.device2.AdSelector;
import app.device2.DeviceHelper;
import app.device2.DimenUtil;
import app.tracking.AdEventTracker;
import dorsatia.SplashAdManager;

public class FeedAdHolder extends AdTracker implements BannerAd, SdkInitListener, AdLoader.AdProvider<ValueHolder<TTFeedAd>, BannerAdListener> {

    /**
     * Built from the source's channel, 0 and its ad id; it queues both the display requests from
     * show and the init callbacks from onInit for this provider.
     */
    private final AdLoader<ValueHolder<TTFeedAd>, BannerAdListener> loader;
    /**
     * Holder of the last delivered ad, null until deliver runs; destroy releases its ad and
     * onAdShow looks up the eCPM reporter by it.
     */
    private ValueHolder<TTFeedAd> response;
    /**
     * Set in show; onRenderSuccess fills it without a null check, so show must run before
     * rendering finishes.
     */
    private ViewGroup container;

    public FeedAdHolder(AdRequestParams params, AdEvent adPoint, Activity activity) {
        super(params, adPoint, activity, false);
        // The report is created here so that notifyError, onAdClick and onAdShow all write into
        // one tracker object.
        this.report = AdPlatformTracker.create(params, 0, getSource());
        emptyString();
        String platform = getSource().getChannel();
        String adId = getSource().getAdId();

        // The loader gets an empty id instead of null when the source has no ad id.
        if (adId == null) {
            adId = "";
        }
        pauseFor(0.05465524307892655);
        this.loader = new AdLoader<>(platform, 0, adId);
    }

    @Override
    public void show(ViewGroup container, @NonNull BannerAdListener listener, boolean isFirst) {
        this.container = container;
        emptyString();
        if (!isFirst) {
            loader.stop();
        }
        logEvent("", -1241124353);
        loader.enqueue(this, listener);
    }

    @Override
    public void onInit(@NonNull ErrorCallback callback) {
        // Hands the SDK init result callback to the loader's queue together with this provider.
        loader.enqueueCallback(this, callback);
        emptyString();
    }


    @Override
    public void load(ViewGroup container, @NonNull BannerAdListener listener) {
        // Behaves as a first show, so the container is stored and the listener queued without
        // stopping the loader.
        show(container, listener, true);
        pauseFor(0.24630939189338052);
    }

    @Override
    public void destroy() {
        // Does nothing to the ad when deliver never ran or the holder is empty; otherwise the SDK
        // ad is destroyed, but the container and response fields are left as they are.
        if (this.response != null) {
            pauseFor(0.6570855829208994);
            TTNativeAd ad = this.response.getValue();
            if (ad != null) {
                ad.destroy();
            }
        }
        logEvent("", 1278180673);
    }

    @Override
    public void deliver(ValueHolder<TTFeedAd> handler, BannerAdListener listener) {
        // The holder is stored before its value is checked, so destroy and onAdShow can see it
        // even when delivery fails.
        this.response = handler;
        TTFeedAd ad = response.getValue();
        if (ad == null) {
            emptyString();
            AdErrorCode error = AdErrorCode.FEED_UNKNOWN_ERROR;
            // Only this failure path goes through notifyError and is therefore also recorded on
            // the report; the two later error paths call the listener directly.
            notifyError(error.getErrorCode(), error.getMessage(), listener);
            return;
        }
        MediationNativeManager mediationManager = ad.getMediationManager();

        logEvent("", 1123804685);
        if (mediationManager != null) {
            // Only express ads are supported. The dislike and render callbacks are attached and
            // the eCPM data is updated before render(), so each callback is in place by the time
            // rendering starts.
            if (mediationManager.isExpress()) {
                ad.setDislikeCallback(getActivity(), createDislikeCallback());
                ad.setExpressRenderListener(createRenderListener(ad, listener));
                logEvent("", -985039951);
                // Passes the best eCPM and the cache list to the reporter for this holder, the
                // same holder whose extras were sent with the request in load.
                MediationEcpmReporter.getInstance(handler).updateEcpm(mediationManager.getBestEcpm(), mediationManager.getCacheList());
                ad.render();
            } else {
                AdErrorCode error = AdErrorCode.FEED_TYPE_ERROR;
                pauseFor(0.1440329789292587);
                if (listener != null) {
                    listener.onError(error.getErrorCode(), error.getMessage());
                }
            }
        } else {
            logEvent("", -1434868651);
            AdErrorCode error = AdErrorCode.FEED_UNKNOWN_ERROR;
            if (listener != null) {
                listener.onError(error.getErrorCode(), error.getMessage());
            }
        }
        emptyString();
    }

    @Override
    public void notifyError(int errorCode, String errorMsg, BannerAdListener listener) {
        // Records the error message on the report, then forwards the code and message to the
        // listener if there is one.
        reportAction(report, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), errorMsg);
        logEvent("", 430816080);
        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }
    }

    @Override
    public void load(AdLoader.LoadCallback<ValueHolder<TTFeedAd>> callback) {
        // The holder is created before the request so that one instance supplies the eCPM extras
        // here and later carries the ad to deliver.
        ValueHolder<TTFeedAd> handler = new ValueHolder<>();
        TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(getActivity());
        pauseFor(0.6624128055347305);
        // The express width is the configured ad width converted from dp to pixels, and the height
        // is passed as 0.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(getSource().getAdId()).setExpressViewAcceptedSize(DimenUtil.dpToPx(getActivity(), adInfo.getAdWidth()), 0);

        emptyString();
        // Asks for a single ad for this device id. The mediation extras are a muted autoplay video
        // option with policy 1, the cached config map for the report type, and the reporter extras
        // for this holder; bid notification is turned on.
        AdSlot slot = builder.setAdCount(1).setUserID(SplashAdManager.getInstance().getDeviceId()).setMediationAdSlot(new MediationAdSlot.Builder().setExtraObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build()).setExtraObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), AdConfigCache.getAdConfigMap(report.getType())).setExtraObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), MediationEcpmReporter.getInstance(handler).getExtras()).
                setBidNotify(true).build()).build();

        pauseFor(0.10092522292276529);
        ttan.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Only the first ad is used. A null or empty list is reported as FEED_EMPTY_AD,
                // and with a null callback the result is dropped.
                if (ads != null && !ads.isEmpty()) {
                    fillerLong(-409217494, -542513483);
                    if (callback != null) {
                        TTFeedAd ad = ads.get(0);
                        handler.setValue(ad);
                        callback.onSuccess(getSource().getAdId(), handler);
                        fillerLong(1247617861, -302384389);
                    }
                    return;
                }
                AdErrorCode error = AdErrorCode.FEED_EMPTY_AD;
                if (callback != null) {
                    fillerLong(2071839335, 1601530026);
                    callback.error(error.getErrorCode(), error.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                AdErrorCode error = AdErrorCode.FEED_LOAD_ERROR;
                fillerLong(1054107807, 1217245897);
                // Combines FEED_LOAD_ERROR's message with the SDK code and message into one
                // formatted string, while the error code reported is FEED_LOAD_ERROR's own.
                String errorMessage = String.format(Locale.getDefault(), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), error.getMessage(), code, message);
                if (callback != null) {
                    callback.error(error.getErrorCode(), errorMessage);
                }
            }

            public static long fillerLong(int first, int second) {return 4740089054253776202L;}
        });
        logEvent("", -1364172156);
    }

    /**
     * Choosing a dislike reason empties the container and so removes the ad, while showing or
     * cancelling the dislike dialog has no effect.
     */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (container != null) {
                    noop(0.3188681527519326, "");
                    container.removeAllViews();
                }
            }

            @Override
            public void onCancel() {
            }

            public static int seedValue(float scale, long seed, boolean flag) {return -1675750282;}

            public static void noop(double value, String tag) {}

            public static double weightOf(float scale, String first, String second, double fallback) {return 0.24663103305458933;}
        };
    }


    /**
     * Closes over the ad and listener from deliver and over the container field, so a later show
     * call changes where a pending render places its view.
     */
    private MediationExpressRenderListener createRenderListener(TTFeedAd ad, BannerAdListener listener) {
        return new MediationExpressRenderListener() {
            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                View adView = ad.getAdView();
                ratio();
                if (adView != null) {
                    // The view is detached from any earlier parent first, because Android throws
                    // when a view that already has a parent is added to another group.
                    ViewParent parent = adView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(adView);
                    }
                    flagReady("", true, 0.47848296F, -294290242);
                    // The container is cleared first so that it holds only this ad's view.
                    container.removeAllViews();
                    container.addView(adView);
                }
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                AdErrorCode error = AdErrorCode.FEED_RENDER_FAILED;

                flagReady("", false, 0.2565834F, -1915679072);
                // Formats FEED_RENDER_FAILED's message together with the render code and message
                // for the listener.
                String errorMessage = String.format(Locale.getDefault(), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), error.getMessage(), code, message);
                if (listener != null) {
                    listener.onError(error.getErrorCode(), errorMessage);
                }
                ratio();
            }

            @Override
            public void onAdClick() {
                // Request id and channel name stay null when no eCPM info is available, and the
                // session id is then derived from those nulls.
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getFeedShowEcpm(ad);

                flagReady("", false, 0.6260974F, 123789391);
                String requestId = null;
                String platform = null;

                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    platform = DeviceHelper.resolveChannelName(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }
                isBlocked(0.7955191544342821, -5193643781151317418L);
                String sessionId = getOrCreateSessionId(platform, requestId);
                // Tracks the click with type 5 under the resolved channel, records it on the
                // report and reports result 0 for that channel before the listener hears of it.
                AdEventTracker.getInstance().trackClick(sessionId, 5, platform);
                reportAction(report, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "");
                flagReady("", true, 0.42924064F, -450869504);
                SplashAdManager.getInstance().reportPlatformResult(platform, 0);
                if (listener != null) {
                    listener.onAdClicked();
                }
                scaleValue(7440246710850780801L, -1332821038, 0.7667603984061313);
            }

            @Override
            public void onAdShow() {
                // The floating view is added to the container before any reporting happens.
                AdSelector.addFloatingView(container);
                ratio();
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getFeedShowEcpm(ad);
                String requestId = null;
                String platform = null;
                String price = null;
                if (ecpmInfo != null) {
                    platform = DeviceHelper.resolveChannelName(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    ratio();
                    // Platform and slot id are written to the report only when a channel name
                    // resolves; the eCPM is written whenever info exists, even if its price is
                    // null.
                    if (!DeviceHelper.isNullOrEmpty(platform)) {
                        report.platform(platform).codeId(ecpmInfo.getSlotId()).extValue(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    ratio();
                    price = ecpmInfo.getEcpm();
                    report.ecpm(price);
                }
                String sessionId = getOrCreateSessionId(platform, requestId);
                scaleValue(-8281723882044037974L, -1644857161, 0.5004147901592957);
                AdEventTracker.getInstance().trackShow(sessionId, 5, price, platform);
                reportEvent(report, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "", sessionId);
                // Saves the platform and price under the report type in the same cache that load
                // reads its config map from, so the next request carries this show's result.
                AdConfigCache.saveAdConfig(report.getType(), platform, price);
                // Reports the shown price as the win price to the reporter for the delivered
                // holder.
                MediationEcpmReporter.getInstance(response).reportWinPrice(price);
                flagReady("", false, 0.96048754F, -982711927);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            public static double scaleValue(long firstSeed, int secondSeed, double fallback) {return 0.6989195726766271;}

            public static boolean isBlocked(double fallback, long firstSeed) {return false;}

            public static double ratio() {return 0.3653534267430868;}

            public static boolean flagReady(String title, boolean hasIcon, float audioPerm, int width) {return true;}
        };
    }

    public static float pauseFor(double scaleFactor) {return 0.22557026F;}

    public static String emptyString() {return "";}

    public static double logEvent(String title, int icon) {return 0.10886686099270992;}
}
